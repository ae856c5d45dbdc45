/*
 * Shows one match's details: it reads the game type, match id and start tab from the launching
 * intent, fetches the detail through the view model under a loading layout, and on success writes
 * it into a Koin-scoped state shared with the tab fragments. It then fills the header and builds
 * the tab pager. The pager and the tab layout are kept in step both ways: a tab selection moves
 * the pager, and a page change moves the tab. The header switches between the match summary, a
 * video player and an animation web view, and back presses restore the summary before the screen
 * is left. setupTabs reads the shared state, so it must run after that state is assigned.
 */
package com.zenderix.match.activity

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.NetResult
import com.zenderix.base.utils.StringTools
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.utils.ttfText
import com.zenderix.base.view.BaseActivity
import com.zenderix.match.R
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.databinding.MtActivityMatchDetailBinding
import com.zenderix.match.fragment.MatchDetailAnaFragment
import com.zenderix.match.fragment.MatchDetailCSGOAnaFragment
import com.zenderix.match.fragment.MatchDetailCSGODataFragment
import com.zenderix.match.fragment.MatchDetailCSGOSituationFragment
import com.zenderix.match.fragment.MatchDetailDataFragment
import com.zenderix.match.fragment.MatchDetailDiscussFragment
import com.zenderix.match.fragment.MatchDetailGuessFragment
import com.zenderix.match.fragment.MatchDetailSituationFragment
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

/**
 * 赛事详情页
 */
@Route(path = "/match/MatchDetailActivity")
class MatchDetailActivity : BaseActivity<MtActivityMatchDetailBinding>() {

    /**
     * Created on first use, which is the fetch in initData.
     */
    val viewModel by lazy { MatchDetailViewModel(this@MatchDetailActivity) }

    // 与详情页各 fragment 共享的比赛数据
    val matchDetailState: MutableState<MatchDetailBo> =
        getKoin().getOrCreateScope("matchDetail", named("matchDetail")).get()

    /**
     * Falls back to "lol" when the extra is missing; any value other than "csgo" gets the general
     * fragment set in setupTabs.
     */
    val gameType by lazy { intent.getStringExtra(GAME_TYPE) ?: "lol" }

    /**
     * May be null; initData turns it into an int with parseIntOrZero before the request.
     */
    val matchId by lazy { intent.getStringExtra(MATCH_ID) }

    /**
     * Only "GUESS_TAB" changes the start tab; any other value, or null, opens tab 0.
     */
    val firstTab by lazy { intent.getStringExtra(FIRST_TAB) }

    /**
     * Adapts the built fragment list to the position-to-fragment creator the pager adapter takes;
     * the position is used directly as a list index, so the creator count must equal the list
     * size, as setupTabs sets.
     */
    inner class FragmentProvider(private val fragments: ArrayList<Fragment>) :
        (Int) -> Fragment {
        override fun invoke(position: Int): Fragment = fragments[position]
    }

    /**
     * Only the first selected index is used, so the tab layout drives the pager one page at a
     * time.
     */
    inner class TabSelectCallback : (Int, List<Int>, Boolean, Boolean) -> Unit {
        override fun invoke(index: Int, selectList: List<Int>, reselect: Boolean, fromUser: Boolean) {
            Logger.d("选择:[${index}]->${selectList} reselect:${reselect} fromUser:${fromUser}")
            // Passing false jumps straight to the page without a scroll animation.
            binding.vpDetailPager.setCurrentItem(selectList[0], false)
        }
    }

    override fun createBinding(): MtActivityMatchDetailBinding =
        MtActivityMatchDetailBinding.inflate(layoutInflater)


    override fun initData() {
        Logger.d("gametype:${gameType}")
        binding.layoutHeader.tvVS.ttfText("VS")
        // INVISIBLE keeps the started group's layout space until the status is known;
        // showMatchDetail then sets it for the actual status.
        binding.layoutHeader.grStart.visibility = View.INVISIBLE
        // Goes through onBackPressed so that an open player or animation is closed before the
        // activity is.
        binding.ivBack.setOnClickListener { onBackPressed() }

        // The fetch runs in lifecycleScope, so it is cancelled with the activity, and the loading
        // layout is shown meanwhile.
        lifecycleScope.launchWithLoading(
            R.layout.view_loading_list_normal_layout
        ) {
            viewModel.fetchDetail(
                gameType,
                StringTools.parseIntOrZero(matchId),
            ).collect(ResultCollector())
        }
    }

    /**
     * Only a successful result with non-null data changes anything; a failure or an empty body
     * leaves the header and tabs as they were.
     */
    inner class ResultCollector : FlowCollector<NetResult<BaseNetBo<MatchDetailBo>>> {
        override suspend fun emit(result: NetResult<BaseNetBo<MatchDetailBo>>) {
            if (result.success) {
                val data = result.result?.data
                if (data != null) {
                    // The state is assigned before setupTabs, which reads its id.
                    matchDetailState.value = data
                    // Set on the shared object so the fragments can tell which game the data
                    // belongs to.
                    matchDetailState.value.gameType = gameType
                    showMatchDetail(data)
                    setupTabs()
                }
            }
        }
    }

    private fun setupTabs() {
        // An id of 0 counts as no match, and no tabs are built.
        if (matchDetailState.value.id == 0) return

        Logger.d("gametype:csgo ${gameType == "csgo"}")
        // Both lists hold five fragments in the same order of roles, so tab indexes mean the same
        // thing for either game type.
        val fragments = when (gameType) {
            "csgo" -> {
                arrayListOf<Fragment>(
                    MatchDetailCSGOAnaFragment.create(),
                    MatchDetailCSGODataFragment.newInstance(),
                    MatchDetailCSGOSituationFragment.newInstance(),
                    MatchDetailGuessFragment.newInstance(),
                    MatchDetailDiscussFragment.newInstance(),
                )
            } else -> {
                arrayListOf<Fragment>(
                    MatchDetailAnaFragment.newInstance(),
                    MatchDetailDataFragment.create(),
                    MatchDetailSituationFragment.newInstance(),
                    MatchDetailGuessFragment.newInstance(),
                    MatchDetailDiscussFragment.newInstance(),
                )
            }
        }

        // The adapter starts at page 0; the real start tab is chosen at the end of this method.
        binding.vpDetailPager.setAdapterAtItem(
            FragVpAdapter.builder()
                .fragmentManager(supportFragmentManager)
                .creator(SimpleCreator().also {
                    it.setCount(fragments.size)
                    it.setCreator(FragmentProvider(fragments))
                }).build(), 0
        )
        // With five pages, a limit of 4 keeps every page within reach of the current one, so no
        // fragment is destroyed when switching tabs.
        binding.vpDetailPager.offscreenPageLimit = 4

        binding.tlTab.configTabLayoutConfig {
            onSelectIndexChange = TabSelectCallback()
        }

        // Reports page changes back to the tab layout, including swipes that did not come from a
        // tab tap.
        binding.vpDetailPager
            .pageChangeAsFlow()
            .onEach {
                binding.tlTab.setCurrentItem(it)
            }
            .launchIn(lifecycleScope)

        // Index 3 is MatchDetailGuessFragment in both fragment lists.
        val tabIndex = when(firstTab) {
            "GUESS_TAB" -> 3
            else -> 0
        }

        binding.tlTab.setCurrentItem(tabIndex)
    }

    private fun showMatchDetail(data: MatchDetailBo) {
        //绑定相关视图
        binding.layoutHeader.tvTitle.text = data.title
        // Example: time "20:00" and bo "BO3" show as "20:00 BO3".
        binding.layoutHeader.tvTime.text = "${data.time} ${data.bo}"
        GlideHelper.loadImage(binding.layoutHeader.ivHostIcon, data.host?.icon)
        GlideHelper.loadImage(binding.layoutHeader.ivGuestIcon, data.guest?.icon)
        binding.layoutHeader.tvHostName.text = data.host?.name
        binding.layoutHeader.tvGuestName.text = data.guest?.name
        binding.layoutHeader.tvHostScore.ttfText(data.hostScore)
        binding.layoutHeader.tvGuestScore.ttfText(data.guestScore)

        // The higher score is gold and the other is dimmed white; on a tie both are dimmed. For
        // example, 2 to 1 gives a gold host score, while 1 to 1 dims both.
        if (data.hostScore > data.guestScore) {
            binding.layoutHeader.tvHostScore.setTextColor(Color.parseColor("#E5B979"))
        } else {
            binding.layoutHeader.tvHostScore.setTextColor(Color.parseColor("#80ffffff"))
        }

        if (data.hostScore < data.guestScore) {
            binding.layoutHeader.tvGuestScore.setTextColor(Color.parseColor("#E5B979"))
        } else {
            binding.layoutHeader.tvGuestScore.setTextColor(Color.parseColor("#80ffffff"))
        }

        // Status 1 is not started, 2 is live and 3 is finished; any other value leaves the groups
        // as they were.
        when (data.status) {
            1 -> {
                binding.layoutHeader.tvMatchStatus.text = "未开始"
                binding.layoutHeader.grNotStart.visibility = View.VISIBLE
                binding.layoutHeader.grStart.visibility = View.GONE
            }
            2 -> {
                binding.layoutHeader.tvMatchStatus.text = "进行中"
                binding.layoutHeader.grNotStart.visibility = View.GONE
                binding.layoutHeader.grStart.visibility = View.VISIBLE
            }
            3 -> {
                binding.layoutHeader.tvMatchStatus.text = "已结束"
                binding.layoutHeader.grNotStart.visibility = View.GONE
                binding.layoutHeader.grStart.visibility = View.VISIBLE
                // A finished match also hides the play group.
                binding.layoutHeader.grNotPlay.visibility = View.GONE
            }
        }

        // The divider is hidden when either link is missing, since it only separates the two play
        // buttons.
        if (data.videoUrl.isNullOrEmpty()) {
            binding.layoutHeader.tvPlayLive.visibility = View.GONE
            binding.layoutHeader.line.visibility = View.GONE
        }
        if (data.animUrl.isNullOrEmpty()) {
            binding.layoutHeader.tvPlayAnim.visibility = View.GONE
            binding.layoutHeader.line.visibility = View.GONE
        }

        // With neither link, the whole play group is hidden.
        if (data.videoUrl.isNullOrEmpty() && data.animUrl.isNullOrEmpty()) {
            binding.layoutHeader.grNotPlay.visibility = View.GONE
        }

        // Swaps the summary for the player; onBackPressed detects this through the summary being
        // GONE.
        binding.layoutHeader.tvPlayLive.setOnClickListener {
            binding.layoutHeader.llMatchView.visibility = View.GONE
            binding.layoutHeader.wvAnim.visibility = View.GONE
            binding.layoutHeader.player.visibility = View.VISIBLE

            binding.layoutHeader.player.run {
                backVisible = false
                setTopWidgetOffset(50)

                initPlayer(activity, "type_video")

                val title = ""
                // A null URL becomes an empty string, and the title is left empty.
                setUp(data.videoUrl ?: "", true, title)

                //播放逻辑
                startPlayLogic()
            }
        }

        // Swaps the summary for the animation web view, hiding the player.
        binding.layoutHeader.tvPlayAnim.setOnClickListener {
            binding.layoutHeader.llMatchView.visibility = View.GONE
            binding.layoutHeader.wvAnim.visibility = View.VISIBLE
            binding.layoutHeader.player.visibility = View.GONE

            binding.layoutHeader.wvAnim.run {
                loadUrl(data.animUrl ?: "")
            }
        }
    }

    override fun onBackPressed() {
        // A GONE summary means the player or the animation is showing, so back restores the header
        // instead of leaving.
        if (binding.layoutHeader.llMatchView.visibility == View.GONE
        ) {
            binding.layoutHeader.llMatchView.visibility = View.VISIBLE
            binding.layoutHeader.grStart.visibility = View.GONE
            binding.layoutHeader.wvAnim.visibility = View.GONE
            binding.layoutHeader.player.visibility = View.GONE

            binding.layoutHeader.player.run {
                // Releases the player so the video stops once it is hidden.
                release()
            }

            //恢复初始状态
            when (matchDetailState.value.status) {
                // Repeats the status handling of showMatchDetail, except that grNotPlay is not
                // touched and keeps what showMatchDetail set.
                1 -> {
                    binding.layoutHeader.tvMatchStatus.text = "未开始"
                    binding.layoutHeader.grNotStart.visibility = View.VISIBLE
                    binding.layoutHeader.grStart.visibility = View.GONE
                }
                2 -> {
                    binding.layoutHeader.tvMatchStatus.text = "进行中"
                    binding.layoutHeader.grNotStart.visibility = View.GONE
                    binding.layoutHeader.grStart.visibility = View.VISIBLE
                }
                3 -> {
                    binding.layoutHeader.tvMatchStatus.text = "已结束"
                    binding.layoutHeader.grNotStart.visibility = View.GONE
                    binding.layoutHeader.grStart.visibility = View.VISIBLE
                }
            }
            // The back press is consumed here, so the activity stays open.
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only delegates to the superclass; no header state is rebuilt on a configuration change.
        super.onConfigurationChanged(newConfig)

    }

    companion object {
        /**
         * Intent extra keys read by the lazy gameType, matchId and firstTab properties.
         */
        const val GAME_TYPE = "GAME_TYPE"
        const val MATCH_ID = "MATCH_ID"
        const val FIRST_TAB = "FIRST_TAB"
    }
}
