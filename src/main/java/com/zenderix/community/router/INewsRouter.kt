/*
 * Registers an ICommunityModuleProvider with ARouter at /module_community/provider; its init
 * callback does nothing.
 */
package com.zenderix.community.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.provider.ICommunityModuleProvider

@Route(path = "/module_community/provider")
class INewsRouter : ICommunityModuleProvider {
    override fun init(context: Context?) {

    }

}
