package com.zenderix.base.impl

import com.flyco.tablayout.listener.OnTabSelectListener

class TlSelectImpl(private val callBack: TabSelectCallback) : OnTabSelectListener {
    override fun b(position: Int) {
        callBack.onTabSelect(position)
    }

    override fun a(position: Int) {

    }


}
