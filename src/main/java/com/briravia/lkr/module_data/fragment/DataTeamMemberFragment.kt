/*
 * Shows a team's player roster and transfer records for one game. When the fragment first becomes
 * visible it asks the view model for the team's members, using the team id and game type read from
 * the arguments. On success it passes the data to bindData, which fills a horizontal player list,
 * a two-page transfer pager and a pair of scroll arrows. The game type decides how each player's
 * position is drawn and which activity a tap on a player opens. The tab layout and the pager each
 * update the other through listeners, so the selected tab and the visible page stay matched.
 */
package com.briravia.lkr.module_data.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.activity.CSGOMemberDataActivity
import com.briravia.lkr.module_data.activity.MemberDataActivity
import com.briravia.lkr.module_data.data.DataPlayerBo
import com.briravia.lkr.module_data.data.DataTeamMemberBo
import com.briravia.lkr.module_data.data.DataTransItemBo
import com.briravia.lkr.module_data.databinding.DataCardMemberMemberListItemBinding
import com.briravia.lkr.module_data.databinding.FragmentLeagueDataTeamMemberBinding
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.social.browseFrom
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendCircleCrop
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.scrollAsFlow
import com.zenderix.base.utils.setDefaultFontText
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.createAdapter
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ArrayUtils
import unnamed.LazyFactory

class DataTeamMemberFragment : BaseFragment<FragmentLeagueDataTeamMemberBinding>() {

    companion object

    /**
     * The view model is built by its own constructor the first time viewModel is read, and the
     * same instance is reused after that.
     */
    val viewModelLazy: Lazy<DataTeamMemberViewModel> = LazyFactory.create { DataTeamMemberViewModel() }
    val teamIdLazy: Lazy<String> = LazyFactory.create {
        // If the TEAM_ID argument is missing or arguments are null, the team id is an empty string
        // and is still sent to fetchMembers.
        arguments?.get("TEAM_ID") as String? ?: ""
    }

    val gameTypeLazy: Lazy<String> = LazyFactory.create {
        // If no GAME_TYPE argument is given, the game type falls back to "lol", so the LoL
        // position icons are shown.
        arguments?.get("GAME_TYPE") as String? ?: "lol"
    }

    val gameType: String
        get() = gameTypeLazy.value

    val teamId: String
        get() = teamIdLazy.value

    val viewModel: DataTeamMemberViewModel get() = viewModelLazy.value

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentLeagueDataTeamMemberBinding =
        FragmentLeagueDataTeamMemberBinding.inflate(inflater, viewGroup, false)

    override fun initData() {

    }

    /**
     * Builds every view from one response. It runs each time fetchMembers emits a successful
     * result that carries data.
     */
    fun bindData(dataTeamMemberBo: DataTeamMemberBo) {
        // The member block is hidden when players is null or empty.
        binding.flMembers.isVisible = CollectionExt.isNotNullOrEmpty(dataTeamMemberBo.players)
        val rvMember: RecyclerView = binding.root.findViewById(R.id.rvMembers)
        rvMember.addItemDecoration(SpacesItemDecoration(0, DensityTools.dpToPxInt(5)))
        rvMember.createAdapter<DataPlayerBo, BaseViewHolder>(R.layout.data_card_member_member_list_item) {
            // A null players list becomes an empty mutable list, so the adapter always receives a
            // list.
            replaceDataFrom { dataTeamMemberBo.players?.toMutableList() ?: mutableListOf() }
            setConvertBlock { holder, dataVo ->
                val memberListItemBinding = DataCardMemberMemberListItemBinding.bind(holder.itemView)
                val ivMemberIcon: ImageView = holder.getView(R.id.ivMemberIcon)
                GlideHelper.loadImage(
                    ivMemberIcon,
                    dataVo.icon.appendPngFormat()
                        .appendResize(DensityTools.dpToPxInt(40), DensityTools.dpToPxInt(40))
                        .appendCircleCrop(DensityTools.dpToPxInt(40)),
                    R.drawable.ic_player_normal
                )
                holder.setText(R.id.tvMemberName, dataVo.name)

                if (gameType == "lol") {
                    memberListItemBinding.grPos.isVisible = true
                    memberListItemBinding.grDotaPos.isVisible = false
                    // Only posId values "1" to "5" get their own icon. Any other value, including
                    // null, shows the pos1 icon. For example, "7" draws lol_member_pos1_icon.
                    val posIcon = when (dataVo.posId) {
                        "1" -> R.drawable.lol_member_pos1_icon
                        "2" -> R.drawable.lol_member_pos2_icon
                        "3" -> R.drawable.lol_member_pos3_icon
                        "4" -> R.drawable.lol_member_pos4_icon
                        "5" -> R.drawable.lol_member_pos5_icon
                        else -> R.drawable.lol_member_pos1_icon
                    }
                    holder.setImageResource(R.id.ivPosIcon, posIcon)
                    holder.setText(R.id.tvPos, dataVo.pos)
                } else if (gameType == "dota") {
                    memberListItemBinding.grPos.isVisible = false
                    memberListItemBinding.grDotaPos.isVisible = true
                    // In the Dota layout the raw posId is shown as text next to a fixed label, not
                    // as an icon.
                    memberListItemBinding.tvDotaPos.setDefaultFontText(dataVo.posId)
                    memberListItemBinding.tvDotaPosLabel.setDefaultFontText("号位")

                } else {
                    // Any game type other than "lol" or "dota", such as "csgo", hides both
                    // position groups.
                    memberListItemBinding.grPos.isVisible = false
                    memberListItemBinding.grDotaPos.isVisible = false
                }
            }
            setOnItemClickListener { _, playerBo: DataPlayerBo ->
                browseFrom = "战队详情"
                // CSGO players open their own activity with only PLAYER_ID. Every other game type
                // opens MemberDataActivity and also passes GAME_TYPE.
                if (gameType == "csgo") {
                    val intent = Intent(activity, CSGOMemberDataActivity::class.java)
                    intent.putExtra("PLAYER_ID", playerBo.id)
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, MemberDataActivity::class.java)
                    intent.putExtra("PLAYER_ID", playerBo.id)
                    intent.putExtra("GAME_TYPE", gameType)
                    startActivity(intent)
                }
            }
        }

        // The transfer section is shown when at least one of transIn or transOut has items. If
        // transfer is null, both checks fail and the section is hidden.
        binding.flTrans.isVisible = CollectionExt.isNotNullOrEmpty(dataTeamMemberBo.transfer?.transIn) ||
            CollectionExt.isNotNullOrEmpty(dataTeamMemberBo.transfer?.transOut)

        val fragMentAdapter = FragVpAdapter.builder()
            .fragmentManager(childFragmentManager)
            .creator(
                SimpleCreator().apply {
                    // The pager always has two pages, even when one of the lists is empty.
                    setCount(2)
                    setCreator { position ->
                        val transList: List<DataTransItemBo>
                        // Page 0 is built from transIn with isTransIn true. Page 1, or any other
                        // position, is built from transOut with isTransIn false. A missing list
                        // becomes an empty list.
                        val isTransIn = if (position == 0) {
                            transList = dataTeamMemberBo.transfer?.transIn ?: ArrayUtils.emptyList()
                            true
                        } else {
                            transList = dataTeamMemberBo.transfer?.transOut ?: ArrayUtils.emptyList()
                            false
                        }
                        DataTeamMemberTransFragment(gameType, isTransIn, transList)
                    }
                }
            )
            .titleCreator { _, _ -> "" }
            .build()
        val vpTransView: ViewPager = binding.root.findViewById(R.id.vpTrans)
        val tlTransTypeView: DslTabLayout = binding.root.findViewById(R.id.tlTransType)
        tlTransTypeView.configTabLayoutConfig {
            // When a tab is selected, the pager moves to the first index in the selection list, so
            // the tabs drive the pages.
            onSelectIndexChange = { index, selectList, reselect, fromUser ->
                Logger.d("选择:[$index]->$selectList reselect:$reselect fromUser:$fromUser")
                vpTransView.currentItem = selectList[0]
            }
            tabSelectColor = Color.parseColor("#3B87EB")
            tabDeselectColor = Color.parseColor("#666666")
        }
        vpTransView.adapter = fragMentAdapter
        vpTransView.offscreenPageLimit = 3
        // Starting on page 0 matches the first tab, the transfers in.
        vpTransView.currentItem = 0

        vpTransView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swiping the pager selects the matching tab, which closes the two-way link with
            // onSelectIndexChange.
            override fun onPageSelected(position: Int) {
                tlTransTypeView.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        binding.layoutMembers.ivMemberLeftArrow.setOnClickListener {
            // Each arrow tap scrolls the member list 200 pixels horizontally, negative toward the
            // start and positive toward the end.
            binding.layoutMembers.rvMembers.smoothScrollBy(-200, 0)
        }
        binding.layoutMembers.ivMemberRightArrow.setOnClickListener {
            binding.layoutMembers.rvMembers.smoothScrollBy(200, 0)
        }
        // Highlight the arrows while the member list can still scroll in that direction
        binding.layoutMembers.rvMembers.scrollAsFlow().run {
            onEach {
                // A direction of -1 checks for room toward the start of the list, and 1 checks for
                // room toward the end.
                if (binding.layoutMembers.rvMembers.canScrollHorizontally(-1)) {
                    binding.layoutMembers.ivMemberLeftArrow.setImageResource(R.drawable.member_left_arrow_pressed)
                } else {
                    binding.layoutMembers.ivMemberLeftArrow.setImageResource(R.drawable.member_left_arrow)
                }
                if (binding.layoutMembers.rvMembers.canScrollHorizontally(1)) {
                    binding.layoutMembers.ivMemberRightArrow.setImageResource(R.drawable.member_right_arrow_pressed)
                } else {
                    binding.layoutMembers.ivMemberRightArrow.setImageResource(R.drawable.member_right_arrow)
                }
            }
        }.launchIn(lifecycleScope)

    }


    /**
     * Members are fetched only on first visibility, not on every resume. The skeleton layout is
     * passed to launchWithLoading, and the collection is tied to lifecycleScope.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        viewModel.fetchMembers(teamId, gameType).onEach {
            if (it.success) {
                // A successful result with null data leaves the views unbound.
                it.result?.data?.let { data ->
                    bindData(data)
                }
            } else {
                // On failure the shared empty layout is added, and bindData is not called.
                R.id.fragment_root.addLayout( Layout(R.layout.empty_common_layout))
            }
        }.launchWithLoading(R.layout.card_list_skeleton, lifecycleScope)
    }

    /**
     * Only writes a log line. No data is loaded here.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")

    }

    /**
     * Only logs. Reloading is left to onFirstVisible.
     */
    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }
}
