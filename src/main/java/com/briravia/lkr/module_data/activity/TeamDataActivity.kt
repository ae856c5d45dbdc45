/*
 * Shows one team's detail screen, with a header, a follow button and three swipeable tabs. Game
 * type and team id come from intent extras. initData first wires the follow state to the follow
 * button, then fetches team info while a loading layout is shown. On each successful result it
 * calls bindTeamData, which fills the header and builds the tab strip and pager. The tab strip and
 * the pager each drive the other, so tapping a tab and swiping a page stay matched.
 */
package com.briravia.lkr.module_data.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.TeamDataBo
import com.briravia.lkr.module_data.databinding.ActivityTeamDataBinding
import com.briravia.lkr.module_data.fragment.DataTeamCSGODataFragment
import com.briravia.lkr.module_data.fragment.DataTeamCSGOInfoFragment
import com.briravia.lkr.module_data.fragment.DataTeamDataFragment
import com.briravia.lkr.module_data.fragment.DataTeamInfoFragment
import com.briravia.lkr.module_data.fragment.DataTeamMemberFragment
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.social.reportTeamBrowse
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.addTextView
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 战队数据
 */
@Route(path = BridgeRouterPath.AppData.TEAM_DETAIL)
class TeamDataActivity : BaseActivity<ActivityTeamDataBinding>() {
    /**
     * Created on first access, so the follow-state wiring in initData and the fetch share this
     * single instance.
     */
    val model: TeamDataViewModel by lazy { TeamDataViewModel() }
    val gameType: String by lazy {
        // A missing extra falls back to "lol", which leads to the non-CSGO pages below.
        intent.getStringExtra("GAME_TYPE") ?: "lol"
    }
    val teamId: String by lazy {
        // A missing id falls back to "0", and that value is still passed to the fetch and to every
        // page.
        intent.getStringExtra("TEAM_ID") ?: "0"
    }

    override fun createBinding(): ActivityTeamDataBinding {
        return ActivityTeamDataBinding.inflate(layoutInflater)

    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onFollowClick(view: View) {
        // The load flow is collected in lifecycleScope, so the collection is cancelled when the
        // activity is destroyed; each emitted value is discarded.
        lifecycleScope.launch {
            model.loadTeamData(teamId, gameType).collect { }
        }
    }

    fun bindTeamData(teamData: TeamDataBo) {
        // Only an isFollow of exactly 1 counts as followed; 0, 2 or any other value gives false,
        // which the observer set up in initData pushes to the follow button.
        model.followState.value = 1 == teamData.isFollow
        GlideHelper.loadImage(
            binding.ivTeamIcon,
            teamData.icon,
            R.drawable.ic_team_normal
        )
        GlideHelper.loadCircleCropImage(
            binding.ivTopBg,
            teamData.icon,
            0
        )
        binding.tvTeamName.text = teamData.name
        binding.tvFoundDay.text = teamData.foundTime
        binding.tvWorldRank.text = teamData.rankInZone.toString()
        binding.tvLocation.text = teamData.zone
        binding.tlDataTypeTab.setTabLayoutConfig {
            // Only the first entry of selectList is used, and it becomes the pager index, so
            // tapping "队员" moves the pager to page 1.
            onSelectIndexChange = { fromIndex, selectList, reselect, fromUser ->
                Logger.d("选择:[$fromIndex]->$selectList reselect:$reselect fromUser:$fromUser")
                binding.vpDataType.currentItem = selectList[0]
            }
            tabSelectColor = Color.parseColor("#3B87EB")
            tabDeselectColor = Color.parseColor("#666666")
        }
        // These three labels line up by index with the three pages built below, in both game-type
        // branches.
        listOf("数据", "队员", "资料").forEach {
            binding.tlDataTypeTab.addTextView {
                text = it
                textSize = 13f
                gravity = Gravity.CENTER

                val dpPadding = DensityTools.dpToPxInt(10)
                setPadding(dpPadding, 0, dpPadding, 0)
            }
        }
        Logger.d("gametype---:".plus(gameType))
        // Only the exact string "csgo" picks the CSGO fragments; any other value, including the
        // default "lol", picks the generic ones. The member page is the same class in both
        // branches.
        val pages = if (gameType == "csgo") arrayListOf(
            DataTeamCSGODataFragment().apply {
                arguments = Bundle().apply {
                    putString("TEAM_ID", this@TeamDataActivity.teamId)
                }
            },
            DataTeamMemberFragment().apply {
                arguments = Bundle().apply {
                    putString("TEAM_ID", this@TeamDataActivity.teamId)
                    putString("GAME_TYPE", this@TeamDataActivity.gameType)
                }
            },
            DataTeamCSGOInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("TEAM_ID", this@TeamDataActivity.teamId)
                }
            }
        ) else arrayListOf(
            DataTeamDataFragment().apply {
                arguments = Bundle().apply {
                    putString("TEAM_ID", this@TeamDataActivity.teamId)
                    // This page reads the game type under its own key constant rather than the
                    // literal "GAME_TYPE".
                    putString(DataTeamDataFragment.GAME_TYPE, this@TeamDataActivity.gameType)
                }
            },
            DataTeamMemberFragment().apply {
                arguments = Bundle().apply {
                    putString("TEAM_ID", this@TeamDataActivity.teamId)
                    putString("GAME_TYPE", this@TeamDataActivity.gameType)
                }
            },
            DataTeamInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("TEAM_ID", this@TeamDataActivity.teamId)
                    putString(DataTeamInfoFragment.getGameTypeKey(), this@TeamDataActivity.gameType)
                }
            }
        )
        binding.vpDataType.apply {
            adapter = FragVpAdapter.builder()
                .fragmentManager(supportFragmentManager)
                .creator(SimpleCreator().apply {
                    setCount(pages.size)
                    // The creator hands back the prebuilt instances from pages, so position 2
                    // always returns the same info fragment.
                    setCreator { position -> pages[position] }
                })
                .build()
            // With three pages, a limit of 3 keeps every page attached, so swiping never recreates
            // a fragment.
            offscreenPageLimit = pages.size
            currentItem = 0
            // keep the tab selection in sync with the swiped page
            binding.vpDataType.pageChangeAsFlow()
                .onEach {

                    // This is the pager-to-tab half of the sync; the tab listener above handles
                    // the tab-to-pager half.
                    binding.tlDataTypeTab.setCurrentItem(it)
                }
                .launchIn(lifecycleScope)
        }
    }

    override fun initData() {
        binding.tvBack.setOnClickListener(this::onBackClick)
        //关注按钮绑定显示
        val favStateSetter = bindFavoriteButton(binding.tvFav)
        // This is subscribed before the fetch starts, so the follow state set in bindTeamData
        // reaches the button.
        model.followState.onEach { favStateSetter(it) }.launchIn(lifecycleScope)

        binding.tvFav.setOnClickListener(this::onFollowClick)

        // An emission is bound only when success is true and result.data is non-null; failures
        // leave the screen unfilled.
        model.fetchTeamInfo(gameType, teamId).onEach {
                if (it.success) {
                    it.result?.data?.also { teamData ->
                        bindTeamData(teamData)
                        // The browse report is sent only after a successful bind, using the
                        // fetched team name and the "数据首页" source label.
                        reportTeamBrowse(this, teamId, teamData.name, "数据首页")
                    }
                }
            }.launchWithLoading(
            R.layout.view_loading_list_normal_layout,
            lifecycleScope
        )
    }

    companion object
}
