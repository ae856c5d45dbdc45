/*
 * Shows the detailed data of one match round. The first time the fragment becomes visible,
 * loadData asks a view model for the round, using the match id and game type from matchDetailState
 * and the round index stored in the arguments. On success, bindRound stores the round on the base
 * class and renders its header. It then fills the equipment and skill comparison, choosing between
 * the LoL and Dota layouts by gameType, and finishes with the per-position player comparison. Each
 * comparison inflates one row per item into a container of the shared binding, and GlideHelper
 * loads the images with placeholder drawables. The nested mapper objects turn a position index
 * from 1 to 5 into a drawable resource id.
 */
package com.zenderix.match.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.bo.lkr.TeamBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.appendCircleCrop
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.dpToPx
import com.zenderix.base.utils.dpToPxInt
import com.zenderix.base.utils.intOrZero
import com.zenderix.base.utils.isNotEmpty
import com.zenderix.base.utils.setDefaultFontText
import com.zenderix.base.utils.setImpactText
import com.zenderix.base.utils.showCenterToast
import com.zenderix.match.R
import com.zenderix.match.data.MatchDataPositionCompareBo
import com.zenderix.match.data.MatchDataRoundBo
import com.zenderix.match.data.PerfCompareBo
import com.zenderix.match.data.SkillCompareItem
import com.zenderix.match.databinding.MtItemDataCompareFromCenterBinding
import com.zenderix.match.databinding.MtItemMatchDataRoundDetailAllBinding
import com.zenderix.match.databinding.MtItemMatchPlayerDotaEquipCompareBinding
import com.zenderix.match.databinding.MtItemMatchPlayerEquipCompareBinding
import com.zenderix.match.databinding.MtMatchDataPlayerCompareDetailBinding
import kotlinx.coroutines.flow.onEach
import kotlin.math.min

class DataRoundFragment : BaseRoundFragment<MtItemMatchDataRoundDetailAllBinding> {
    constructor() : super()
    /**
     * requireArguments throws if no Bundle is attached, so this needs arguments to exist after the
     * super call. The index is kept in the Bundle so that it is still there when the fragment is
     * recreated through the no-argument constructor.
     */
    constructor(host: TeamBo?, guest: TeamBo?, roundIndex: Int) : super(host, guest) {
        requireArguments().putInt("roundIndex", roundIndex)
    }

    /**
     * Read lazily from the arguments. Bundle.getInt returns 0 when the key is absent, for example
     * when the fragment was built without a round index.
     */
    private val roundIndex by lazy { requireArguments().getInt("roundIndex") }

    /**
     * Created directly rather than through a ViewModelProvider, so each fragment instance gets its
     * own view model and it does not outlive the fragment.
     */
    private val viewModel: MatchDetailDataViewModel by lazy {
        MatchDetailDataViewModel()
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): MtItemMatchDataRoundDetailAllBinding {
        // Uses the fragment's own layoutInflater and the one-argument inflate, so the passed
        // inflater and parent are ignored and the view is not attached here.
        return MtItemMatchDataRoundDetailAllBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    /**
     * Data loads only on first visibility, not on every resume, so switching back to this round
     * does not fetch it again.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        loadData()
    }

    fun loadData(){
        // Takes the current value of matchDetailState at call time, so the id and game type must
        // already be set when the fragment first becomes visible.
        viewModel.fetchRoundData(matchDetailState.value.id,
            matchDetailState.value.gameType ,roundIndex)
            .onEach { result ->
                if (result.success) {
                    // A successful result whose data is null binds nothing and shows no error.
                    result.result?.data?.let { bindRound(it) }
                } else {
                    // On failure the message is shown as a toast, and an empty layout is added
                    // whose click retries the load.
                    showCenterToast(result.msg)
                    //加载失败时显示空页面，点击重新加载
                    R.id.fragment_root.addLayout(Layout(R.layout.empty_match_data_layout){
                        setOnClickListener {
                            loadData()
                            // The retry starts loadData first and then removes the empty layout. A
                            // new failure adds the layout again through the else branch.
                            R.id.fragment_root.removeLayout(Layout(R.layout.empty_match_data_layout))
                        }
                    })
                }
            }.launchWithLoading(R.layout.card_list_skeleton, lifecycleScope)
    }

    private fun bindRound(dataRoundBo: MatchDataRoundBo){
        // Stored on the base-class property before bindRoundView renders the root, then the
        // comparison sections follow.
        matchRound = dataRoundBo
        bindRoundView(binding.root)
        //对比装备
        if (matchDetailState.value.gameType == "lol"){
            bindLolEquips(binding, dataRoundBo.skillCompareItems)
        } else {
            bindDotaSkills(binding, dataRoundBo.skillCompareItems)
        }
        //英雄选手对比
        bindPositionCompare(binding, dataRoundBo.positionCompareItems)

    }

    fun bindDotaSkills(binding: MtItemMatchDataRoundDetailAllBinding, skillCompareItems: List<SkillCompareItem>?) {
        // The frame is visible only when the possibly-null list is not empty. Rows are appended
        // with attachToRoot true, and nothing here clears the container first.
        binding.equipFrame.setVisibility(if (skillCompareItems.isNotEmpty) View.VISIBLE else View.GONE)
        skillCompareItems?.forEach {
            val playerView = MtItemMatchPlayerDotaEquipCompareBinding.inflate(layoutInflater, binding.equipCard.playerCompares, true)
            val holderPlayerIcon = R.drawable.ic_player_normal
            // Placeholders: a player icon for avatars and a generic icon for skills and equipment.
            val holderIcon = R.drawable.user_normal_ic
            //主队选手icon
            GlideHelper.loadImage(playerView.ivHostPlayerAvatar, it.hostPlayer.icon.appendPngFormat()
                .appendCircleCrop(dpToPxInt(35)), holderPlayerIcon)
            playerView.tvHostPlayerName.text = it.hostPlayer.name
            playerView.tvHostKda.text = it.hostKDA
            //主队第一个技能
            val mainSkillIcon = it.hostSkills?.getOrNull(0)
            ?.appendPngFormat()?.appendResize(dpToPxInt(29),dpToPxInt(29))
            // getOrNull(0) yields null for an empty or missing skill list, so the big icon falls
            // back to the placeholder instead of throwing.
            GlideHelper.loadRoundImage(playerView.ivHostBigIcon, mainSkillIcon, holderIcon, dpToPx(4))
            //客队选手icon
            GlideHelper.loadImage(playerView.ivGuestPlayerAvatar, it.guestPlayer.icon.appendPngFormat()
                .appendCircleCrop(dpToPxInt(35)), holderPlayerIcon)
            //主队选手位置
            GlideHelper.loadRoundImage(playerView.ivHostFlagIcon, it.posIcon, DotaPosFlagIconMapper.flagIconRes(it.posIndex), dpToPx(4))
            playerView.tvGuestPlayerName.text = it.guestPlayer.name
            playerView.tvGuestKda.text = it.guestKDA
            //客队第一个技能
            val guestMainSkillIcon = it.guestSkills?.getOrNull(0)
                ?.appendPngFormat()?.appendResize(dpToPxInt(29),dpToPxInt(29))
            // The guest side follows the host steps in the same order. The position flag uses the
            // same posIcon for both sides because both players in a row share a position.
            GlideHelper.loadRoundImage(playerView.ivGuestBigIcon, guestMainSkillIcon, holderIcon, dpToPx(4))
            //此处复用一下iv_flag_icon
            GlideHelper.loadRoundImage(playerView.ivGuestFlagIcon, it.posIcon, DotaPosFlagIconMapper.flagIconRes(it.posIndex), dpToPx(4))
            //技能图标
            val hostSkillList = arrayListOf(playerView.ivHostSkill1, playerView.ivHostSkill2,
                playerView.ivHostSkill3, playerView.ivHostSkill4)
            // Four fixed skill slots per side. Only slots that receive an icon are made visible,
            // and the rest keep the visibility set in the layout.
            val guestSkillList = arrayListOf(playerView.ivGuestSkill1, playerView.ivGuestSkill2,
                playerView.ivGuestSkill3, playerView.ivGuestSkill4)
            // The list is capped at four to match the slots. For example, 6 skills fill slots 1 to
            // 4, and 2 skills fill only slots 1 and 2.
            it.hostSkills?.subList(0, min(4, it.hostSkills.size))?.forEachIndexed { index, s ->
                GlideHelper.loadRoundImage(hostSkillList[index], s.appendPngFormat().appendResize(dpToPxInt(13),dpToPxInt(13))
                    , R.drawable.user_normal_ic, dpToPx(4))
                hostSkillList[index].visibility = View.VISIBLE
            }
            it.guestSkills?.subList(0, min(4, it.guestSkills.size))?.forEachIndexed { index, s ->
                GlideHelper.loadRoundImage(guestSkillList[index], s.appendPngFormat().appendResize(dpToPxInt(13),dpToPxInt(13))
                    , R.drawable.user_normal_ic, dpToPx(4))
                guestSkillList[index].visibility = View.VISIBLE
            }
            //主队装备
            it.hostEquips?.subList(0, min(7, it.hostEquips.size))?.forEachIndexed { index, s ->
                GlideHelper.loadRoundImage(playerView.llHostEquips[index] as ImageView, s.appendPngFormat().appendResize(dpToPxInt(17),dpToPxInt(17))
                    , R.drawable.user_normal_ic, dpToPx(4))
                // Equipment is capped at seven, and each entry goes into the child of llHostEquips
                // at the same index. The cast requires those children to be ImageViews.
                playerView.llHostEquips[index].visibility = View.VISIBLE
            }
            //客队装备
            it.guestEquips?.subList(0, min(7, it.guestEquips.size))?.forEachIndexed { index, s ->
                GlideHelper.loadRoundImage(playerView.llGuestEquips[index] as ImageView, s.appendPngFormat().appendResize(dpToPxInt(17),dpToPxInt(17))
                    , R.drawable.user_normal_ic, dpToPx(4))
                // On the Dota layout, guest equipment fills slots from the left in the same order
                // as the host's.
                playerView.llGuestEquips[index].visibility = View.VISIBLE
            }

        }
    }

    fun bindLolEquips(binding: MtItemMatchDataRoundDetailAllBinding, skillCompareItems: List<SkillCompareItem>?) {
        binding.equipFrame.setVisibility(if (skillCompareItems.isNotEmpty) View.VISIBLE else View.GONE)
        skillCompareItems?.forEach {
            val playerView =
                MtItemMatchPlayerEquipCompareBinding.inflate(layoutInflater, binding.equipCard.playerCompares, true)
            //主队选手头像
            GlideHelper.loadImage(
                playerView.ivHostPlayerAvatar,
                it.hostPlayer.icon.appendPngFormat().appendCircleCrop(dpToPxInt(35)),
                R.drawable.ic_player_normal
            )
            //主队选手名字
            playerView.tvHostPlayerName.text = it.hostPlayer.name
            //主队选手KDA
            playerView.tvHostKda.text = it.hostKDA
            // get(0), get(1) and get(2) throw when the list has fewer than three skills, and the
            // empty catch swallows that. With 2 skills, the big and upper icons load and the lower
            // icon keeps what the layout had. With a null list, all three loads receive null.
            try {
                //主队第一个技能
                val mainSkillIcon = it.hostSkills?.get(0)?.appendPngFormat()
                    ?.appendResize(dpToPxInt(29), dpToPxInt(29))
                GlideHelper.loadRoundImage(
                    playerView.ivHostBigIcon,
                    mainSkillIcon,
                    R.drawable.default_equip_icon,
                    dpToPx(4)
                )
                //主队第二个技能
                val upSkillIcon = it.hostSkills?.get(1)?.appendPngFormat()
                    ?.appendResize(dpToPxInt(13), dpToPxInt(13))
                GlideHelper.loadRoundImage(
                    playerView.ivHostUpSmallIcon,
                    upSkillIcon,
                    R.drawable.default_equip_icon,
                    dpToPx(4)
                )
                //主队第三个技能
                val downSkillIcon = it.hostSkills?.get(2)?.appendPngFormat()
                    ?.appendResize(dpToPxInt(13), dpToPxInt(13))
                GlideHelper.loadRoundImage(
                    playerView.ivHostDownSmallIcon,
                    downSkillIcon,
                    R.drawable.default_equip_icon,
                    dpToPx(4)
                )
            } catch (e: Exception) {
            }
            //主队选手位置
            GlideHelper.loadRoundImage(
                playerView.ivHostFlagIcon,
                it.posIcon,
                LolPosFlagIconMapper.flagIconRes(it.posIndex),
                dpToPx(4)
            )
            //客队选手名字
            playerView.tvGuestPlayerName.text = it.guestPlayer.name
            //客队选手KDA
            playerView.tvGuestKda.text = it.guestKDA
            //客队选手头像
            GlideHelper.loadImage(
                playerView.ivGuestPlayerAvatar,
                it.guestPlayer.icon.appendPngFormat().appendCircleCrop(dpToPxInt(35)),
                R.drawable.ic_player_normal
            )
            // The same guarded pattern as the host block. An exception here skips only the
            // remaining guest skill icons, and the guest flag and equipment below still bind.
            try {
                //客队第一个技能
                val guestMainSkillIcon = it.guestSkills?.get(0)?.appendPngFormat()
                    ?.appendResize(dpToPxInt(29), dpToPxInt(29))
                GlideHelper.loadRoundImage(
                    playerView.ivGuestBigIcon,
                    guestMainSkillIcon,
                    R.drawable.default_equip_icon,
                    dpToPx(4)
                )
                //客队第二个技能
                val guestUpSkillIcon = it.guestSkills?.get(1)?.appendPngFormat()
                    ?.appendResize(dpToPxInt(13), dpToPxInt(13))
                GlideHelper.loadRoundImage(
                    playerView.ivGuestUpSmallIcon,
                    guestUpSkillIcon,
                    R.drawable.default_equip_icon,
                    dpToPx(4)
                )
                //客队第三个技能
                val guestDownSkillIcon = it.guestSkills?.get(2)?.appendPngFormat()
                    ?.appendResize(dpToPxInt(13), dpToPxInt(13))
                GlideHelper.loadRoundImage(
                    playerView.ivGuestDownSmallIcon,
                    guestDownSkillIcon,
                    R.drawable.default_equip_icon,
                    dpToPx(4)
                )
            } catch (e: Exception) {
            }
            //客队选手位置
            GlideHelper.loadRoundImage(
                playerView.ivGuestFlagIcon,
                it.posIcon,
                LolPosFlagIconMapper.flagIconRes(it.posIndex),
                dpToPx(4)
            )
            //主队装备
            it.hostEquips?.subList(0, min(7, it.hostEquips.size))?.forEachIndexed { index, s ->
                GlideHelper.loadRoundImage(
                    playerView.llHostEquips[index] as ImageView,
                    s.appendPngFormat().appendResize(dpToPxInt(17), dpToPxInt(17)),
                    R.drawable.default_equip_icon,
                    dpToPx(4)
                )
                // Host equipment fills the seven slots from the left, starting at slot 0.
                playerView.llHostEquips[index].visibility = View.VISIBLE
            }
            //客队装备
            it.guestEquips?.subList(0, min(7, it.guestEquips.size))?.forEachIndexed { index, s ->
                GlideHelper.loadRoundImage(
                    playerView.llGuestEquips[6 - index] as ImageView,
                    s.appendPngFormat().appendResize(dpToPxInt(17), dpToPxInt(17)),
                    R.drawable.default_equip_icon,
                    dpToPx(4)
                )
                // Guest equipment is mirrored by filling from slot 6 toward slot 0. For example, 3
                // items land in slots 6, 5 and 4, so the guest row reads outward from the center.
                playerView.llGuestEquips[6 - index].visibility = View.VISIBLE
            }
        }
    }

    fun bindPositionCompare(binding: MtItemMatchDataRoundDetailAllBinding, positionCompareItems: List<MatchDataPositionCompareBo>?) {
        // Rows go into historyCard's container and are hidden as a section when the list is null
        // or empty.
        binding.playerCompareFrame.setVisibility(if (positionCompareItems.isNotEmpty) View.VISIBLE else View.GONE)
        positionCompareItems?.forEach {
            val playerCompareItem = MtMatchDataPlayerCompareDetailBinding.inflate(layoutInflater,
                binding.historyCard.playerCompares, true)
            // LoL shows a position icon and name, while Dota shows the position number followed by
            // the "号位" label. Each branch hides the other group so that one row type serves both
            // games.
            if (matchDetailState.value.gameType == "lol"){
                //位置
                playerCompareItem.grPos.setVisibility(View.VISIBLE)
                playerCompareItem.grDotaPos.setVisibility(View.GONE)
                // An index outside 1 to 5 maps to resource id 0.
                playerCompareItem.ivPosIcon.setImageResource(LolPosIconMapper.iconRes(it.posIndex))
                playerCompareItem.tvPosStr.text = it.posName
            } else {
                //位置
                playerCompareItem.grPos.setVisibility(View.GONE)
                playerCompareItem.grDotaPos.setVisibility(View.VISIBLE)
                // The Dota position number is printed as text, so a null posIndex prints "null".
                playerCompareItem.tvDotaPos.setDefaultFontText(it.posIndex .toString())
                playerCompareItem.tvDotaPosLabel.setDefaultFontText("号位")
            }
            //主队选手头像
            GlideHelper.loadCircleCropImage(playerCompareItem.ivHostPlayerAvatar, it.hostPlayer.icon,R.drawable.ic_player_normal)
            //主队选手位置
            GlideHelper.loadRoundImage(playerCompareItem.ivHostPlayerFlagIcon, it.hostPlayer.useHero?.appendPngFormat()?.appendResize(dpToPxInt(16),dpToPxInt(16)), LolPosIconMapper.iconRes(it.posIndex), dpToPx(4))
            //主队选手名字
            playerCompareItem.tvHostPlayerName.text = it.hostPlayer.name
            //主队选手KDA
            playerCompareItem.tvHostPlayerPerform.text = it.hostKDA
            //客队选手头像
            GlideHelper.loadCircleCropImage(playerCompareItem.ivGuestPlayerAvatar, it.guestPlayer.icon,R.drawable.ic_player_normal)
            //客队选手位置
            GlideHelper.loadRoundImage(playerCompareItem.ivGuestFlagIcon, it.guestPlayer.useHero?.appendPngFormat()?.appendResize(dpToPxInt(16),dpToPxInt(16)), LolPosIconMapper.iconRes(it.posIndex), dpToPx(4))
            //客队选手名字
            playerCompareItem.tvGuestPlayerName.text = it.guestPlayer.name
            //客队选手KDA
            playerCompareItem.tvGuestPlayerPerform.text = it.guestKDA
            // The inner it shadows the position item and refers to one PerfCompareBo. Each compare
            // item adds one stat row inside llAttrs.
            it.compareItems.forEach {
                val compareItem = MtItemDataCompareFromCenterBinding.inflate(layoutInflater, playerCompareItem.llAttrs, true)
                //主队，客队数值
                compareItem.hostValue.setImpactText(it.hostValueStr)
                compareItem.guestValue.setImpactText(it.guestValueStr)
                compareItem.title.text = it.name
                // Posted so that it runs after layout, when flPbLeft and flPbRight have real
                // measured widths. Run directly after inflation, those widths would still be 0.
                compareItem.root.post{
                    compareItem.layoutCompareBars(it)
                }
            }
        }
    }

    /**
     * Maps a Dota position from 1 to 5 to its flag drawable. Any other value, including null,
     * returns 0, which callers pass on as the placeholder.
     */
    object DotaPosFlagIconMapper {
        fun flagIconRes(posIndex: Int?): Int = when (posIndex) {
            1 -> R.drawable.dota_pos1_flag_icon
            2 -> R.drawable.dota_pos2_flag_icon
            3 -> R.drawable.dota_pos3_flag_icon
            4 -> R.drawable.dota_pos4_flag_icon
            5 -> R.drawable.dota_pos5_flag_icon
            else -> 0
        }
    }


    /**
     * The LoL counterpart of the Dota flag mapper, with the same 1-to-5 range and the same 0
     * fallback.
     */
    object LolPosFlagIconMapper {
        fun flagIconRes(posIndex: Int?): Int = when (posIndex) {
            1 -> R.drawable.lol_pos1_flag_icon
            2 -> R.drawable.lol_pos2_flag_icon
            3 -> R.drawable.lol_pos3_flag_icon
            4 -> R.drawable.lol_pos4_flag_icon
            5 -> R.drawable.lol_pos5_flag_icon
            else -> 0
        }
    }
    /**
     * Maps a LoL position to its plain position icon. It is also used as the placeholder for the
     * hero images in the position comparison.
     */
    object LolPosIconMapper {
        fun iconRes(posIndex: Int?): Int = when (posIndex) {
            1 -> R.drawable.lol_pos1_icon
            2 -> R.drawable.lol_pos2_icon
            3 -> R.drawable.lol_pos3_icon
            4 -> R.drawable.lol_pos4_icon
            5 -> R.drawable.lol_pos5_icon
            else -> 0
        }
    }

    /**
     * Splits each bar's width by the value's share of the total, measured against its own
     * container. For example, host 30, guest 10 and containers 200 px wide give 30×200/40 = 150 px
     * on the left and 10×200/40 = 50 px on the right.
     */
    private fun MtItemDataCompareFromCenterBinding.layoutCompareBars(perf: PerfCompareBo) {
        val totalValue = perf.hostValue + perf.guestValue
        val leftParam = pbLeft.layoutParams
        // Wrapped in intOrZero because the divisor totalValue is 0 when both values are 0.
        leftParam.width = intOrZero { perf.hostValue * flPbLeft.measuredWidth / totalValue }
        // The params are assigned back so that the new width triggers a relayout. Changing the
        // width field alone does not request one.
        pbLeft.layoutParams = leftParam
        val rightParam = pbRight.layoutParams
        // The right bar uses the guest value against flPbRight's width, so the two bars scale
        // independently if their containers differ in size.
        rightParam.width = intOrZero { perf.guestValue * flPbRight.measuredWidth / totalValue }
        pbRight.layoutParams = rightParam
    }
}
