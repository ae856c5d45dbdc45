/*
 * One shared instance, reached through either companion getter, carries the result of the check.
 * Callers start a check with startCheck and read the result with hasNewVersion or by listening for
 * UpdateEvent.
 */
package com.zenderix.base.core

import com.briravia.lkr.net.MainUrlService
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.UpdateBo
import com.zenderix.base.bo.event.UpdateEvent
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Holds the state of the update check: status -1 not checked, 0 checking, 1 done, 2 failed.
 * A check reads the app's cfg.json (MainUrlService.getCdnConfig), whose android_* fields fill
 * updateBo; each change is told with an UpdateEvent.
 */
class AppUpdateManager private constructor() {
    var status: Int = -1
    var updateBo: UpdateBo? = null

    fun startCheck(force: Boolean) {
        // A running check is never doubled, and a finished one is redone only with force; an
        // unchecked or failed state (-1 or 2) always starts a new check.
        if (status == 0 || (status == 1 && !force)) return
        changeStatus(0)
        GlobalScope.launch(Dispatchers.Main) {
            // Any failure of the request, including a missing MainUrlService binding, becomes null
            // and so status 2; updateBo then keeps its previous value.
            val config = runCatching { GlobalContext.get().get<MainUrlService>().getCdnConfig(System.currentTimeMillis()) }.getOrNull()
            // The config is turned into a JSON tree and read back as UpdateBo, so fields carry
            // over by matching JSON names.
            config?.let { updateBo = Gson().run { fromJson(toJsonTree(it), UpdateBo::class.java) } }
            changeStatus(if (config == null) 2 else 1)
        }
    }

    fun hasNewVersion(): Boolean =
        status == 1 && AppUtil.getVersionCode(AppManager.getContext()) < (updateBo?.android_version_code ?: 0)

    private fun changeStatus(value: Int) {
        status = value
        LiveEventBus.get(UpdateEvent::class.java).post(UpdateEvent(value))
    }

    companion object {
        private val manager: AppUpdateManager by lazy { AppUpdateManager() }

        fun requireInstance() = manager

        fun getInstance() = manager
    }
}
