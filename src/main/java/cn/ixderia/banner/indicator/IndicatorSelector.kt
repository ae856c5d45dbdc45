/*
 * Holds one dot's selected flag, which IndicatorAdapter reads when binding and rewrites in
 * selectPosition.
 */
package cn.ixderia.banner.indicator

data class IndicatorSelector(var selected:Boolean)
