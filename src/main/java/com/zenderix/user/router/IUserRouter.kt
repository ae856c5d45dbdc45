/*
 * Exposes an IUserModuleProvider to ARouter under a route path; its init ignores the context.
 */
package com.zenderix.user.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.provider.IUserModuleProvider

@Route(path = "/module_user/provider")
class IUserRouter : IUserModuleProvider {
    override fun init(context: Context?) {
    }
}
