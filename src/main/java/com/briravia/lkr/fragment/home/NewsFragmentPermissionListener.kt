/*
 * Permission callback that only writes a debug log when permission is granted.
 */
package com.briravia.lkr.fragment.home

import com.zenderix.base.impl.OnPermissionListener
import com.orhanobut.logger.Logger

internal class NewsFragmentPermissionListener : OnPermissionListener {

    override fun onPermissionGranted() {
        Logger.d("PermissionHelperonGranted")
    }
}
