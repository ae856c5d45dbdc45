/*
 * Declares a single no-argument callback, onBackClick, for implementers to handle a back action.
 */
package com.zenderix.player.impl

interface OnBackPlayerClick {

    fun onBackClick()
}
