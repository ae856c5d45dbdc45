/*
 * Shows a player's profile page. The page reads a player id and game type from the launching
 * intent, fetches the member detail through MemberDataViewModel and, when the fetch succeeds,
 * fills the header, intro, recent stats, hero list and transfer pager in bindData. The follow
 * button's look is driven only by the view model's followState, which starts as false and is then
 * set from the fetched data. A failed fetch puts an empty-state layout over the content, and
 * tapping it retries the fetch.
 */
package com.briravia.lkr.module_data.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.DataMemberBo
import com.briravia.lkr.module_data.data.DataMemberDetailItemBo
import com.briravia.lkr.module_data.data.DataMemberHeroUserBo
import com.briravia.lkr.module_data.databinding.ActivityMemberDataBinding
import com.briravia.lkr.module_data.fragment.DataTeamMemberTransFragment
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.social.browseFrom
import com.zenderix.base.social.reportPlayerBrowse
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.dpToPx
import com.zenderix.base.utils.dpToPxInt
import com.zenderix.base.utils.isNotEmpty
import com.zenderix.base.utils.setImpactText
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.createAdapter
import com.orhanobut.logger.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Activity whose views come from ActivityMemberDataBinding, created in createBinding.
 */
class MemberDataActivity : BaseActivity<ActivityMemberDataBinding>() {
    
    /**
     * Both extras are read lazily on first use; a missing player id falls back to "0", and a
     * missing game type falls back to an empty string, which takes the non-"lol" branch in
     * bindData.
     */
    val playerId: String by lazy { intent.getStringExtra("PLAYER_ID") ?: "0" }
    val gameType: String by lazy { intent.getStringExtra("GAME_TYPE") ?: "" }
    
    val viewModel: MemberDataViewModel by lazy { MemberDataViewModel() }
    override fun createBinding(): ActivityMemberDataBinding = ActivityMemberDataBinding.inflate(layoutInflater)
    
    override fun initData() {
        binding.tvBack.setOnClickListener { finish() }
        // The returned function is called with every followState emission, so the button reflects
        // the flow rather than the click handler.
        val updateFavoriteState = bindFavoriteButton(binding.tvFav)
        viewModel.followState
            .onEach { updateFavoriteState(it) }
            .launchIn(lifecycleScope)
        // Shows the not-followed state until bindData sets the real value from the server data.
        viewModel.followState.value = false
        
        binding.tvFav.setOnClickListener {
            lifecycleScope.launch {

                // The flow has to be collected for the toggle request to run; its result is
                // ignored here.
                viewModel.toggleFollow(playerId, gameType)
                    .collect{res ->
                        // the response is not used
                    }

            }
        }
        loadData()
    }
    
    private fun loadData() {
        // The flow is started through launchWithLoading with the skeleton layout, in
        // lifecycleScope.
        viewModel.fetchMember(gameType, playerId)
            .onEach { res ->
                if (res.success) {
                    res.result?.data?.let { detail ->
                        bindData(detail)
                        // The browse is reported only when the response holds data; a missing name
                        // is sent as an empty string.
                        reportPlayerBrowse(this, playerId, detail.playerInfo?.name.orEmpty(), browseFrom)
                    }
                } else {
                    // On failure, an empty-state layout is added over the content root. Its click
                    // listener calls loadData again first and then removes that layout.
                    android.R.id.content.addLayout( Layout(R.layout.empty_common_layout) {
                        it.setOnClickListener { loadData()
                        android.R.id.content.removeLayout( Layout(R.layout.empty_common_layout)) }
                    })
                }
            }
            .launchWithLoading(R.layout.player_info_skeleton, lifecycleScope)
    }
    
    fun bindData(dataMemberBo: DataMemberBo) {
        // Only isFollow == 1 counts as followed; any other value, or a null playerInfo, gives
        // false.
        viewModel.followState.value = (dataMemberBo.playerInfo?.isFollow == 1)
        
        //加载头像
        GlideHelper.loadCircleCropImage(binding.layoutTitle.ivMemberIcon, dataMemberBo.playerInfo?.icon, R.drawable.ic_player_normal)
        binding.layoutTitle.tvMemberName.text = dataMemberBo.playerInfo?.name
        binding.layoutTitle.tvMemberRealName.text = dataMemberBo.playerInfo?.realName
        // For "lol" the plain text fields are filled. Every other game type hides the grLol group,
        // shows cvMain and renders MemberInfoSection into it.
        if (gameType == "lol") {
            binding.layoutTitle.tvBirthDay.text = dataMemberBo.playerInfo?.birthDay
            binding.layoutTitle.tvCountry.text = dataMemberBo.playerInfo?.country
            binding.layoutTitle.tvPos.text = dataMemberBo.playerInfo?.pos
            binding.layoutTitle.tvCurTeam.text = dataMemberBo.playerInfo?.club
        } else {
            binding.layoutTitle.cvMain.visibility = View.VISIBLE
            binding.layoutTitle.grLol.visibility = View.GONE
            binding.layoutTitle.cvMain.setContent {
                MemberInfoSection(dataMemberBo)
            }
        }
        
        binding.layoutIntro.tvMemberIntro.text = dataMemberBo.playerInfo?.intro
        // The intro card is hidden when the intro is null or empty.
        binding.flMemberIntro.visibility = if(dataMemberBo.playerInfo?.intro.isNullOrEmpty()) {
            View.GONE
        } else{
            View.VISIBLE
        }
        binding.flMemberBaseData.visibility = if(dataMemberBo.recentStats != null) {
            View.VISIBLE
        } else{
            View.GONE
        }
        
        binding.layoutBaseData.tvDetailValues.setImpactText("[${dataMemberBo.recentStats?.k}/${dataMemberBo.recentStats?.d}/${dataMemberBo.recentStats?.a}]")
        binding.layoutBaseData.tvWinLose.text = "${dataMemberBo.recentStats?.win}胜 ${dataMemberBo.recentStats?.lose}负"
        binding.layoutBaseData.tvValue.setImpactText("${dataMemberBo.recentStats?.kda}")
        
        binding.layoutBaseData.pbWin.setOuterProgress(dataMemberBo.recentStats?.winPercent?.toInt() ?: 0)
        binding.layoutBaseData.pbJoin.setOuterProgress(dataMemberBo.recentStats?.joinPercent?.toInt() ?: 0)
        
        binding.layoutBaseData.pbWin.setOuterProgressColor(listOf(
            Color.parseColor("#14BAFF"), // 起点色
            Color.parseColor("#157AFF")  // 终点色
        ))
        binding.layoutBaseData.pbJoin.setOuterProgressColor(listOf(
            Color.parseColor("#14BAFF"), // 起点色
            Color.parseColor("#157AFF")  // 终点色
        ))
        
        binding.layoutBaseData.tvWinValue.text = "${dataMemberBo.recentStats?.winPercent}%"
        binding.layoutBaseData.tvJoinValue.text = "${dataMemberBo.recentStats?.joinPercent}%"
        
        // Posted so the bars are measured after layout; before the first layout pass pbValue.width
        // would still be 0.
        binding.root.post {  adjustBarWidths(dataMemberBo) }
        
        val rvBaseData = findViewById<RecyclerView>(R.id.rvDetailValues)
        rvBaseData.createAdapter<DataMemberDetailItemBo, BaseViewHolder>(R.layout.data_card_member_base_data_item){
            
            // Each row's sub label and sub value are hidden when subTitle is null or empty.
            // Otherwise both are shown and wrapped in parentheses.
            replaceDataFrom { dataMemberBo.recentStats?.dataItems.orEmpty().toMutableList() }
            setConvertBlock{ helper, item ->
                helper.setText(R.id.tvValueLabel,item.title)
                helper.setText(R.id.tvValue,item.valueStr)
                helper.setText(R.id.tvSubValueLabel,"(${item.subTitle})")
                helper.setText(R.id.tvSubValue,"(${item.subValueStr})")
                if (item.subTitle.isNullOrEmpty()) {
                    helper.setGone(R.id.tvSubValueLabel, true)
                    helper.setGone(R.id.tvSubValue, true)
                }else{
                    helper.setVisible(R.id.tvSubValueLabel, true)
                    helper.setVisible(R.id.tvSubValue, true)
                }
            }
        }


        binding.flMemberHero.visibility = if(dataMemberBo.recentHero.isNotEmpty) {
            View.VISIBLE
        } else{
            View.GONE
        }
        
        val rvHero = findViewById<RecyclerView>(R.id.rvHero)
        rvHero.createAdapter<DataMemberHeroUserBo, BaseViewHolder>(R.layout.data_card_member_hero_item){
            
            replaceDataFrom { dataMemberBo.recentHero.orEmpty().toMutableList() }

            setConvertBlock{ helper, item ->
                helper.setText(R.id.tvOrder,item.times.toString())
                helper.setText(R.id.tvHeroName,item.name)
                helper.setText(R.id.tvWinPercent,item.winPercent)
                helper.setText(R.id.tvWinDetail,"${item.win}胜${item.lose}负")
                // Hero icons are requested as PNG, resized to 29dp square, with 4dp rounded
                // corners.
                GlideHelper.loadRadiusImage(helper.getView<ImageView>(R.id.ivHeroIcon),item.icon.appendPngFormat().appendResize(dpToPxInt(29),dpToPxInt(29)),R.drawable.default_hero_icon,dpToPx(4))
            }
        }

        // The transfer section is shown when either the in list or the out list has entries.
        binding.flMemberTrans.visibility = if(dataMemberBo.transfer?.transIn.isNotEmpty || dataMemberBo.transfer?.transOut.isNotEmpty) {
            View.VISIBLE
        } else{
            View.GONE
        }

        val adapter = FragVpAdapter.builder()
            .fragmentManager(supportFragmentManager)
            .creator(
                SimpleCreator().apply {
                    // The pager has two pages: index 0 shows incoming transfers, and any other
                    // index shows outgoing ones. A null transfer gives an empty list.
                    setCount(2)
                    setCreator {
                        when (it) {
                            0 -> DataTeamMemberTransFragment(gameType, true,dataMemberBo.transfer?.transIn ?: emptyList())
                            else -> DataTeamMemberTransFragment(gameType,false,dataMemberBo.transfer?.transOut ?: emptyList())
                        }
                    }
                }
            ).titleCreator {
                // The page titles are blank because the labels come from the DslTabLayout tabs.
                _,position -> ""
            }
            .build()
        val vpTrans = binding.root.findViewById<ViewPager>(R.id.vpTrans)
        val tlTab = binding.root.findViewById<DslTabLayout>(R.id.tlTransType)
        tlTab.configTabLayoutConfig {
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                Logger.d("选择:[$fromIndex]->$selectIndexList reselect:$reselect fromUser:$fromUser")
                vpTrans.setCurrentItem(selectIndexList[0])
            }
            tabSelectColor = Color.parseColor("#3B87EB")
            tabDeselectColor = Color.parseColor("#666666")
        }
        vpTrans.adapter = adapter
        // A limit of 3 is more than the two pages, so neither transfer fragment is destroyed when
        // the user swipes.
        vpTrans.offscreenPageLimit = 3
        vpTrans.setCurrentItem(0)
        vpTrans.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            
            }
            
            override fun onPageSelected(position: Int) {
                tlTab.setCurrentItem(position)
            }
            
            override fun onPageScrollStateChanged(state: Int) {
            
            }
        })
    }
    /**
     * Sizes the two overlaid bars inside pbValue in proportion to kills, and to kills plus deaths,
     * out of k + d + a + 1. For example, with k=3, d=2, a=5 and a width of 220, totalCount is 11,
     * so secondProgress is (3+2)*220/11 = 100 and firstProgress is 3*220/11 = 60. The extra 1
     * keeps the divisor above zero when all three stats are 0. A null stat counts as 1 in the
     * divisor but as 0 in the widths, and integer division rounds the widths down.
     */
    private fun adjustBarWidths(data: DataMemberBo) {
        val totalWidth = binding.layoutBaseData.pbValue.width

        val totalCount = (data.recentStats?.k ?: 1) +
                (data.recentStats?.d ?: 1) +
                (data.recentStats?.a ?: 1) + 1
        binding.layoutBaseData.secondProgress.layoutParams = binding.layoutBaseData.secondProgress.layoutParams.apply {
            width = ((data.recentStats?.k ?: 0) + (data.recentStats?.d ?: 0)) * totalWidth / totalCount
        }
        binding.layoutBaseData.firstProgress.layoutParams = binding.layoutBaseData.firstProgress.layoutParams.apply {
            width = (data.recentStats?.k ?: 0) * totalWidth / totalCount
        }
    }

    companion object
}
