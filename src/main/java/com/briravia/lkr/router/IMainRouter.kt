/*
 * Registers this IMainModuleProvider under the ARouter path /main/provider; its init does nothing.
 */
package com.briravia.lkr.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.provider.IMainModuleProvider

@Route(path = "/main/provider")
class IMainRouter: IMainModuleProvider {
    override fun init(context: Context?) {

    }

}
