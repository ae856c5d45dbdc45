/*
 * Shows one player's profile screen, using the player id and game type read from the launching
 * intent. initData wires the back and follow buttons, sets the follow state to false, and calls
 * loadMemberInfo. loadMemberInfo runs the fetch flow from the view model behind a skeleton layout.
 * A successful result goes to bindMember, which fills the header, intro, stat ring, kill bar,
 * detail and weapon lists, and a two-page transfer pager. A failed load shows an empty layout, and
 * a tap on it loads again. The follow button is drawn only from the view model's followState flow,
 * which both initData and bindMember write.
 */
package com.briravia.lkr.module_data.activity

import android.graphics.Color
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.DataCSGOMemberBo
import com.briravia.lkr.module_data.data.DataMemberDetailItemBo
import com.briravia.lkr.module_data.data.DataWeaponBo
import com.briravia.lkr.module_data.databinding.ActivityMemberCsgoDataBinding
import com.briravia.lkr.module_data.fragment.DataTeamMemberTransFragment
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.social.browseFrom
import com.zenderix.base.social.reportPlayerBrowse
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.intOrZero
import com.zenderix.base.utils.setImpactText
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.createAdapter
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CSGOMemberDataActivity : BaseActivity<ActivityMemberCsgoDataBinding>() {

    companion object

    /**
     * Built by direct construction on first access, so each activity instance gets its own view
     * model.
     */
    val viewModel: MemberDataViewModel by lazy { MemberDataViewModel() }

    /**
     * Falls back to an empty string when the extra is missing, and that string is still passed to
     * the fetch and follow calls.
     */
    val playerId: String by lazy {
        intent.getStringExtra("PLAYER_ID") ?: ""
    }

    val gameType: String by lazy {
        intent.getStringExtra("GAME_TYPE") ?: ""
    }

    override fun createBinding(): ActivityMemberCsgoDataBinding =
        ActivityMemberCsgoDataBinding.inflate(layoutInflater)

    /**
     * The collector is registered before followState is set to false, so the button first shows
     * the unfollowed state until bindMember writes the server's value.
     */
    override fun initData() {
        binding.tvBack.setOnClickListener { onBackClick() }
        val onFollowChanged = bindFavoriteButton(binding.tvFav)
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        viewModel.followState.onEach { onFollowChanged(it) }.launchIn(lifecycleScope)
        binding.tvFav.setOnClickListener { onFavClick() }
        viewModel.followState.value = false
        loadMemberInfo()
    }

    private fun onBackClick() {
        finish()
    }

    /**
     * The toggle flow is collected only so that it runs, and its values are dropped; any change to
     * the button has to come back through followState.
     */
    private fun onFavClick() {
        lifecycleScope.launch {
            viewModel.toggleFollow(playerId, gameType).collect { }
        }
    }

    /**
     * Three outcomes: success with data binds the screen and reports the browse, success with null
     * data changes nothing, and failure adds a tappable empty layout over the content view.
     */
    private fun loadMemberInfo() {
        viewModel.fetchCsgoMember(playerId).onEach { result ->
                if (result.success) {
                    result.result?.data?.also {
                        bindMember(it)
                        // A missing player name is reported as an empty string.
                        reportPlayerBrowse(this, playerId, it.playerInfo?.name ?: "", browseFrom)
                    }
                } else {
                    android.R.id.content.addLayout(
                        Layout(R.layout.empty_common_layout) {
                            it.setOnClickListener { onEmptyClick() }
                        }
                    )
                }
            }.launchWithLoading(
            R.layout.player_info_skeleton,
            lifecycleScope
        )
    }

    private fun onEmptyClick() {
        loadMemberInfo()
        // The reload starts before the empty layout is removed, so the skeleton from
        // launchWithLoading takes over the screen.
        android.R.id.content.removeLayout( Layout(R.layout.empty_common_layout))
    }

    /**
     * This can run again after a retry, and each call builds new adapters and a new transfer pager
     * adapter.
     */
    fun bindMember(bo: DataCSGOMemberBo) {
        // Only isFollow == 1 counts as followed, so 0, any other number or null shows as
        // unfollowed.
        viewModel.followState.value = bo.playerInfo?.isFollow == 1
        GlideHelper.loadCircleImage(binding.layoutTitle.ivMemberIcon, bo.playerInfo?.icon)
        binding.layoutTitle.tvMemberName.text = bo.playerInfo?.name
        binding.layoutTitle.tvMemberRealName.text = bo.playerInfo?.realName
        binding.layoutTitle.tvBirthDay.text = bo.playerInfo?.birthDay
        binding.layoutTitle.tvCountryLabel.text = "国籍"
        binding.layoutTitle.tvCountry.text = bo.playerInfo?.country
        binding.layoutTitle.tvPosLabel.text = "赛区"
        binding.layoutTitle.tvPos.text = bo.playerInfo?.regionName
        binding.layoutTitle.tvCurTeam.text = bo.playerInfo?.club
        // The intro panel is hidden when the intro is null or empty.
        binding.flMemberIntro.isVisible = !bo.playerInfo?.intro.isNullOrEmpty()
        binding.layoutIntro.tvMemberIntro.text = bo.playerInfo?.intro
        // The panel is hidden without stats, but the lines below still set every view, with
        // fallbacks.
        binding.flMemberBaseData.isVisible = bo.recentStats != null
        binding.layoutBaseData.pbHead.setOuterProgressColor(listOf(Color.parseColor("#14BAFF"), Color.parseColor("#157AFF")))
        // The ring takes the headshot value truncated to an Int, so 47.8 draws 47 while the text
        // below shows 47.8%.
        binding.layoutBaseData.pbHead.setOuterProgress(bo.recentStats?.avgHeadshot?.toInt() ?: 0)
        // With no stats the text reads 0.0%.
        binding.layoutBaseData.tvHead.text = "${bo.recentStats?.avgHeadshot ?: 0.0f}%"
        // Posted so the kill bar is sized after layout, when pbValue has a measured width; read
        // earlier, that width is still 0.
        binding.root.post { bindPlayerStats(this@CSGOMemberDataActivity, bo) }
        binding.layoutBaseData.tvValue.setImpactText(bo.recentStats?.kda.toString())
        binding.layoutBaseData.tvDetailValues.setImpactText(
            "[${bo.recentStats?.k ?: 0}/${bo.recentStats?.d ?: 0}/${bo.recentStats?.a ?: 0}]"
        )
        binding.layoutBaseData.tvADR.setImpactText(bo.recentStats?.adr.toString())
        binding.layoutBaseData.tvRating.setImpactText(bo.recentStats?.rating.toString())
        // 绑定数据
        findViewById<RecyclerView>(R.id.rvDetailValues).createAdapter<DataMemberDetailItemBo, BaseViewHolder>(R.layout.data_card_member_base_data_item) {
            replaceDataFrom {
                // A null list binds as an empty list.
                bo.recentStats?.dataItems.orEmpty().toMutableList()
            }
            setConvertBlock { holder: BaseViewHolder, item: DataMemberDetailItemBo ->
                holder.setText(R.id.tvValueLabel, item.title)
                holder.setText(R.id.tvSubValueLabel, "(" + item.subTitle + ")")
                holder.setText(R.id.tvValue, item.valueStr)
                holder.setText(R.id.tvSubValue, "(" + item.subValueStr + ")")
                // Both the sub label and the sub value are hidden depending on subTitle alone,
                // even when subValueStr has content.
                holder.setGone(R.id.tvSubValueLabel, item.subTitle.isNullOrEmpty())
                holder.setGone(R.id.tvSubValue, item.subTitle.isNullOrEmpty())
            }
        }
        // 绑定武器
        binding.flMemberWeapon.isVisible = CollectionExt.isNotNullOrEmpty(bo.recentEquip)
        findViewById<RecyclerView>(R.id.rvWeapon).createAdapter<DataWeaponBo, BaseViewHolder>(R.layout.data_card_member_weapon_item) {
            replaceDataFrom {
                bo.recentEquip.orEmpty().toMutableList()
            }
            setConvertBlock { holder: BaseViewHolder, item: DataWeaponBo ->
                val iconSize = 29
                GlideHelper.loadCircleImage(
                    holder.getView<ImageView>(R.id.ivWeaponIcon),
                    item.icon.appendPngFormat().appendResize(DensityTools.dpToPxInt(iconSize), DensityTools.dpToPxInt(iconSize))
                )
                // rank and kill are shown through toString.
                holder.setText(R.id.tvOrder, item.rank.toString())
                holder.setText(R.id.tvWeaponName, item.name)
                holder.setText(R.id.tvKillNum, item.kill.toString())
                holder.setText(R.id.tvKillPercent, item.killPercent)
            }
        }
        // 绑定转会
        val showTrans = CollectionExt.isNotNullOrEmpty(bo.transfer?.transIn) ||
            CollectionExt.isNotNullOrEmpty(bo.transfer?.transOut)
        binding.flMemberTrans.isVisible = showTrans
        FragVpAdapter.builder()
            .fragmentManager(supportFragmentManager)
            .creator(SimpleCreator().apply {
                // There are two pages: position 0 builds the incoming list with the flag set to
                // true, and position 1 builds the outgoing list with false.
                setCount(2)
                setCreator { position ->
                    DataTeamMemberTransFragment(
                        gameType,
                        position == 0,
                        if (position == 0) {
                            bo.transfer?.transIn.orEmpty()
                        } else {
                            bo.transfer?.transOut.orEmpty()
                        }
                    )
                }
            })
            .titleCreator { _, _ -> "" }
            .build()
            .also { transferAdapter ->
                binding.layoutTrans.tlTransType
                    .configTabLayoutConfig {
                        // Selecting a tab moves the pager to the first selected index, and
                        // onPageSelected below moves the tab back, which keeps the two in step
                        // both ways.
                        onSelectIndexChange = { index, selectList, reselect, fromUser ->
                            Logger.d("选择:[${index}]->${selectList} reselect:${reselect} fromUser:${fromUser}")
                            binding.layoutTrans.vpTrans.currentItem = selectList[0]
                        }
                        tabSelectColor = Color.parseColor("#3B87EB")
                        tabDeselectColor = Color.parseColor("#666666")
                    }
                binding.layoutTrans.vpTrans.run {
                    adapter = transferAdapter
                    // A limit of 3 is above the two pages, so neither page is destroyed when the
                    // user swipes away.
                    offscreenPageLimit = 3
                    // Opens on the incoming-transfer page.
                    currentItem = 0
                    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageSelected(position: Int) {
                            binding.layoutTrans.tlTransType.setCurrentItem(position)
                        }

                        override fun onPageScrolled(
                            p0: Int,
                            p1: Float,
                            p2: Int
                        ) {
                        }

                        override fun onPageScrollStateChanged(p0: Int) {
                        }
                    })
                }
            }
    }

    // Kill bar width: share of kills among kills plus deaths, relative to the full bar width
    private fun bindPlayerStats(activity: CSGOMemberDataActivity, bo: DataCSGOMemberBo) {
        // The params are assigned back to the view so that the new width is laid out, not just
        // changed on the object.
        activity.binding.layoutBaseData.firstProgress.layoutParams =
            activity.binding.layoutBaseData.firstProgress.layoutParams.apply {
                // Kill bar width is kills / (kills + deaths) × background width, e.g. k=30, d=10,
                // width 400 px gives 300 px. When both k and d are zero or missing, the divisor is
                // 0, and intOrZero turns that case into 0.
                width = intOrZero {
                    ((bo.recentStats?.k ?: 0) * activity.binding.layoutBaseData.pbValue.width) / ((bo.recentStats?.k ?: 0) + (bo.recentStats?.d ?: 0))
                }
            }
    }
}
