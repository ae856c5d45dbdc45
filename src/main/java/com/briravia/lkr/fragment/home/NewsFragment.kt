/*
 * Page of test buttons that open login, the player list, news, the community feed and the voice
 * screen. MainNetModel is injected through Koin and is resolved only when the login button first
 * sends its two requests. The results of those requests are only logged and never change the
 * screen.
 */
package com.briravia.lkr.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briravia.lkr.activity.VoiceActivity
import com.briravia.lkr.databinding.FragmentNewsBinding
import com.briravia.lkr.model.TestModel
import com.briravia.lkr.net.MainNetModel
import com.zenderix.base.bo.ServiceTimeBo
import com.zenderix.base.net.IRequestCallBack
import com.zenderix.base.view.BaseFragment
import com.zenderix.bridge.bo.CdnConfigBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.bridge.router.launch.LoginLaunch
import com.zenderix.player.PlayerListActivity
import com.orhanobut.logger.Logger
import org.koin.android.ext.android.inject

class NewsFragment : BaseFragment<FragmentNewsBinding>() {

    /**
     * Koin's inject() returns a Lazy, so the model is looked up on the first read of netModel
     * rather than at construction.
     */
    private val netModelLazy: Lazy<MainNetModel> = inject()

    private val netModel get() = netModelLazy.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsBinding {
        return FragmentNewsBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        binding.testBtn01.setOnClickListener { onLoginClick(it) }
        binding.testBtn02.setOnClickListener { onPlayerClick(it) }
        binding.testBtn03.setOnClickListener { onCommunityClick(it) }
        TestModel()
        binding.testBtn04.setOnClickListener { onCommunityFeedClick(it) }
        binding.testBtn05.setOnClickListener { onVoiceClick(it) }
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
    }

    private fun onLoginClick(view: View) {
        LoginLaunch.openLogin()
        // Right after opening login, the CDN config and service time requests are both sent, one
        // after the other without waiting.
        loadCdnConfig()
        loadServiceTime()
    }

    private fun onPlayerClick(view: View) {
        PlayerListActivity.start(activity)
    }

    private fun onCommunityClick(view: View) {
        CommunityLaunch.openNews()
    }

    private fun onCommunityFeedClick(view: View) {
        CommunityLaunch.openCommunity()
    }

    private fun onVoiceClick(view: View) {
        VoiceActivity.start(activity)
    }

    /**
     * 加载CDN配置
     */
    private fun loadCdnConfig() {
        // On success only android_dl_url is logged; on error the code and message are joined with
        // no separator.
        netModel.fetchCdnConfig(object:IRequestCallBack<CdnConfigBo> {
            override fun onSuccess(resultBo: CdnConfigBo?) {
                Logger.d("ximo_cdn_success==" + resultBo?.android_dl_url)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.d("ximo_cdn_failed==$code$msg")
            }
        })
    }

    private fun loadServiceTime() {
        // The callback only logs the returned time or the error code and message.
        netModel.fetchServiceTime(object:IRequestCallBack<ServiceTimeBo> {
            override fun onSuccess(resultBo: ServiceTimeBo?) {
                Logger.d("Koin_test_success==" + resultBo?.time)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.d("Koin_test_failed==$code$msg")
            }
        })
    }

    companion object
}
