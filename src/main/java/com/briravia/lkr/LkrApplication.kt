/*
 * Sets up the libraries the app uses process-wide, once, when the application is created and
 * before any activity starts. The order matters where later code reads earlier setup: MMKV is
 * initialized before MainActivity reads its default instance, ARouter before screens navigate
 * through it, and Koin starts last with the app's module lists.
 */
package com.briravia.lkr

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.zenderix.base.koin.netModule
import com.zenderix.base.refresh.LottieRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briravia.lkr.net.mainModule
import com.briravia.lkr.router.ProxyMainActivity
import com.briravia.lkr.router.ProxyMatchDetailActivity
import com.briravia.lkr.router.ProxyMessageDetailActivity
import com.briravia.lkr.router.ProxySectionActivity
import com.briravia.lkr.router.ProxyTopicActivity
import com.zenderix.smelt.activity.MixMessageActivity
import com.zenderix.community.net.module as communityModule
import com.zenderix.match.net.module as matchModule
import com.zenderix.user.net.module as userModule
import com.zenderix.smelt.net.netModule as smeltModule
import com.zenderix.login.router.ISmeltRouter
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.Router
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * 应用入口：启动 MMKV、日志、页面跟踪、ARouter、Router 与 Koin。
 */
open class LkrApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        Logger.addLogAdapter(AndroidLogAdapter())
        AppManager.init(this)
        ARouter.init(this)
        // Each route pairs the text of a string resource with the activity it opens; getString
        // works here because resources are ready after super.onCreate.
        Router.instance.init(this) {
            addRoute(getString(R.string.jump_message) to MixMessageActivity::class.java)
            addRoute(getString(R.string.jump_main) to ProxyMainActivity::class.java)
            addRoute(getString(R.string.jump_match_detail) to ProxyMatchDetailActivity::class.java)
            addRoute(getString(R.string.jump_section) to ProxySectionActivity::class.java)
            addRoute(getString(R.string.jump_topic) to ProxyTopicActivity::class.java)
            addRoute(getString(R.string.jump_message_detail) to ProxyMessageDetailActivity::class.java)
        }
        ISmeltRouter.register(this)
        // Lists pull down to refresh (and refresh on autoRefresh) through this header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> LottieRefreshHeader(context) }
        startKoin {
            // Koin gets the Android context first, before the modules that may ask for it.
            androidContext(this@LkrApplication)
            modules(netModule, mainModule, communityModule, matchModule, userModule, smeltModule)
        }
    }
}
