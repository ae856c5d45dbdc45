/*
 * Adapts the tab layout's OnTabSelectListener to TabSelectCallback, forwarding each selection and
 * ignoring reselection of the current tab.
 */
package com.zenderix.base.impl

import com.flyco.tablayout.listener.OnTabSelectListener

class TlSelectImpl(private val callBack: TabSelectCallback) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        callBack.onTabSelect(position)
    }

    override fun onTabReselect(position: Int) {

    }


}
