// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout), which no registry serves: how the
// tabs look when selected and what happens on a selection.
package com.angcyo.tablayout

class DslTabLayoutConfig {
    /** (fromIndex, selectIndexList, reselect, fromUser): called after each selection. */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    /** Text colours of the selected and the other tabs; null leaves the layout's colours. */
    var tabSelectColor: Int? = null
    var tabDeselectColor: Int? = null

    /** The selected tab's text is bold. */
    var tabEnableTextBold = false

    /** Text sizes grow to tabMaxScale on the selected tab and tabMinScale on the others. */
    var tabEnableGradientScale = false
    var tabMaxScale = 1f
    var tabMinScale = 1f
}
