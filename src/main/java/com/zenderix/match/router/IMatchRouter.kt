/*
 * Registers this match module provider under an ARouter path; its init hook does nothing.
 */
package com.zenderix.match.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.provider.IMatchModuleProvider

@Route(path = "/match/IMatchRouter")
class IMatchRouter : IMatchModuleProvider {
    override fun init(context: Context?) {

    }

}
