/*
 * Shows a CS:GO match's data tab with two parts: a map ban/pick card built row by row from a list
 * of map entries, and a per-round pager whose tabs and pages come from the match's box count. Both
 * read the match from a MutableState shared through the Koin scope named matchDetail, so they show
 * whatever was last written there. initData clears the card, onFirstVisible builds the pager, and
 * onVisibleStart reports a browse event. Tab taps and page swipes are kept in step in both
 * directions.
 */
package com.zenderix.match.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.DslTabLayout
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.social.reportMatchBrowse
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.addTextView
import com.zenderix.base.view.viewpager.LimitMeasureViewPager
import com.zenderix.match.R
import com.zenderix.match.data.MatchCSGOMapBpBo
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.databinding.MtFragmentMatchDetailCsgoDataBinding
import com.zenderix.match.databinding.MtItemMatchDataCsgoBpItemBinding
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

open class MatchDetailCSGODataFragment() : BaseFragment<MtFragmentMatchDetailCsgoDataBinding>() {


    companion object{
        fun newInstance() = MatchDetailCSGODataFragment()
    }

    private val viewModel: MatchCSGODataViewModel by lazy {
        MatchCSGODataViewModel()
    }
    /**
     * Resolved from the Koin scope whose id and qualifier are both matchDetail, and created if
     * absent, so this fragment shares one state object with every other resolver of that scope.
     */
    val matchDetailState: MutableState<MatchDetailBo> =
        getKoin().getOrCreateScope("matchDetail", named("matchDetail")).get()

    /**
     * Appends one row per entry to llBP in list order, with a spacer before and after each row, so
     * adjacent rows end up two spacers apart. Callers must clear llBP first, as showBpList does,
     * or the rows pile up.
     */
    fun renderBpItems(bps: List<MatchCSGOMapBpBo>) {
        // Team logos are requested as PNG at 23x23dp, with ic_team_normal as the placeholder. A
        // missing team or icon passes a null url.
        GlideHelper.loadImage(binding.bpCard.ivHostLogo, matchDetailState.value.host?.icon?.let { it.appendPngFormat() }
            ?.appendResize(DensityTools.dpToPxInt(23),DensityTools.dpToPxInt(23)), R.drawable.ic_team_normal)
        GlideHelper.loadImage(binding.bpCard.ivGuestLogo, matchDetailState.value.guest?.icon?.let { it.appendPngFormat() }
            ?.appendResize(DensityTools.dpToPxInt(23),DensityTools.dpToPxInt(23)
            ), R.drawable.ic_team_normal)
        for (bp in bps) {
            val spaceBefore = View(context)
            // The three-int addView overload takes width and height, not an index, so this appends
            // a spacer that is 0 wide and 5dp high.
            binding.bpCard.llBP.addView(spaceBefore, 0, DensityTools.dpToPxInt(5))
            // Inflated with attachToParent true, so the row is already added to llBP, between the
            // two spacers.
            val itemBinding = MtItemMatchDataCsgoBpItemBinding.inflate(layoutInflater, binding.bpCard.llBP, true)
            GlideHelper.loadImage(
                itemBinding.ivMap,
                bp.image.appendPngFormat().appendResize(DensityTools.dpToPxInt(302),DensityTools.dpToPxInt(63)),
                R.drawable.match_csgo_map_default
            )
            itemBinding.tvMapName.text = bp.name
            // For the host mark, 0 hides the icon and 1 to 3 show the b, p or r icon. Values 2 and
            // 3 also tint the row mask. Any other value leaves the row as inflated.
            when (bp.hostBPR) {
                0 -> {
                    itemBinding.ivHostBpr.isVisible = false
                }
                1 -> {
                    itemBinding.ivHostBpr.isVisible = true
                    itemBinding.ivHostBpr.setImageResource(R.drawable.csgo_b_icon)
                }
                2 -> {
                    itemBinding.ivHostBpr.isVisible = true
                    itemBinding.ivHostBpr.setImageResource(R.drawable.csgo_p_icon)
                    itemBinding.viewMask.setBackgroundColor(Color.parseColor("#77438EEA"))
                }
                3 -> {
                    itemBinding.ivHostBpr.isVisible = true
                    itemBinding.ivHostBpr.setImageResource(R.drawable.csgo_r_icon)
                    itemBinding.viewMask.setBackgroundColor(Color.parseColor("#77ED6091"))
                }
            }
            // The guest mark is applied after the host one, so when both set a mask the guest
            // colour wins. For example, host 2 with guest 3 ends with the guest's mask colour.
            when (bp.guestBPR) {
                0 -> {
                    itemBinding.ivGuestBpr.isVisible = false
                }
                1 -> {
                    itemBinding.ivGuestBpr.isVisible = true
                    itemBinding.ivGuestBpr.setImageResource(R.drawable.csgo_b_icon)
                }
                2 -> {
                    itemBinding.ivGuestBpr.isVisible = true
                    itemBinding.ivGuestBpr.setImageResource(R.drawable.csgo_p_icon)
                    itemBinding.viewMask.setBackgroundColor(Color.parseColor("#77ED6091"))
                }
                3 -> {
                    itemBinding.ivGuestBpr.isVisible = true
                    itemBinding.ivGuestBpr.setImageResource(R.drawable.csgo_r_icon)
                    itemBinding.viewMask.setBackgroundColor(Color.parseColor("#77ED6091"))
                }
            }
            val spaceAfter = View(context)
            binding.bpCard.llBP.addView(spaceAfter, 0, DensityTools.dpToPxInt(5))
        }


    }

    /**
     * 展示地图BP列表
     */
    fun showBpList(bps: List<MatchCSGOMapBpBo>?) {
        // Clearing first stops renderBpItems from appending to the rows of an earlier call.
        binding.bpCard.llBP.removeAllViews()
        binding.flBp.isVisible = CollectionExt.isEmpty(bps).not()
        // Copying into a non-null list lets a null input render as zero rows while the team logos
        // still load.
        val list = ArrayList<MatchCSGOMapBpBo>()
        if (bps != null) {
            list.addAll(bps)
        }
        renderBpItems(list)
    }



    override fun initData() {
        // Starts the card with no ban/pick rows.
        showBpList(null)
    }

    public override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }


    public override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")

    }

    override fun onVisibleStart() {
        super.onVisibleStart()
        // Host and guest names fall back to empty strings when absent. The last argument is the
        // tab label.
        reportMatchBrowse(
            requireContext(), matchDetailState.value.id.toString(), matchDetailState.value.gameType,
            matchDetailState.value.host?.name?:"",
            matchDetailState.value.guest?.name?:"", "数据")
    }


    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): MtFragmentMatchDetailCsgoDataBinding =
        MtFragmentMatchDetailCsgoDataBinding.inflate(inflater, viewGroup,false)


    /**
     * The round pager is built here rather than in initData, so it uses the box count the shared
     * state holds when the fragment is first visible.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        setupRoundPager()
    }

    fun setupRoundPager() {
        // A box count of zero or less shows the empty layout and builds no tabs or pages.
        if (matchDetailState.value.box <= 0) {
            R.id.fragment_root.addLayout(Layout(R.layout.empty_match_data_layout))
            return
        }
        R.id.fragment_root.removeLayout(Layout(R.layout.empty_match_data_layout))

        val viewPager = binding.flRound.findViewById<LimitMeasureViewPager>(R.id.vpRoundDetail)
        // 获取 DslTabLayout
        val tabLayout=binding.flRound.findViewById<DslTabLayout>(R.id.llRoundTab)
        //设置tabLayout背景
        tabLayout.setBackgroundResource(R.drawable.shape_round_white_rect_0100)
        // Adds one text tab per round, numbered from 1: box 3 gives 第1局, 第2局 and 第3局.
        repeat(matchDetailState.value.box.coerceAtLeast(0)) { index ->
            tabLayout.addTextView{
                text =  "第${index + 1}局"
                setTextSize(13f)
                gravity = Gravity.CENTER
                setPadding(DensityTools.dpToPxInt(10),0,DensityTools.dpToPxInt(10),0)
            }
        }
        //viewpager
        val adapter = FragVpAdapter.builder()
            .fragmentManager(childFragmentManager) // 传入 FragmentManager
            .creator(SimpleCreator().apply {
                setCount(matchDetailState.value.box) // 设置 ViewPager 页数
                // Pages count from 0 while rounds count from 1, so position 0 creates the fragment
                // for round 1.
                setCreator { position ->
                    DataCSGORoundFragment(this@MatchDetailCSGODataFragment,matchDetailState.value, position + 1) // 动态创建 RoundFragment
                }
            })
            .build()
        // Opens on the last round: box 3 starts on index 2, which is round 3.
        viewPager.setAdapterAtItem(adapter,matchDetailState.value.box-1)
        // Setting the limit to the page count keeps every round fragment alive once it has been
        // created.
        viewPager.offscreenPageLimit = matchDetailState.value.box
        // 绑定 ViewPager 和 TabLayout
        tabLayout.configTabLayoutConfig {
            // A tab tap moves the pager to the first selected index without animation.
            onSelectIndexChange = { _, selectList, _, _ -> viewPager.setCurrentItem(selectList[0], false) }
        }
        // Selects the tab that matches the pager's starting page.
        tabLayout.setCurrentItem(matchDetailState.value.box.coerceAtLeast(0)-1)
        // Page swipes feed back to the tab. The flow is collected in the fragment's
        // lifecycleScope, so it stops when the fragment is destroyed.
        viewPager.pageChangeAsFlow()
            .onEach { page -> tabLayout.setCurrentItem(page) }
            .launchIn(lifecycleScope)
    }

}
