/*
 * Shows a list of one team's player transfers for a given game, where the whole list is either
 * incoming or outgoing. The game key, the direction flag and the transfer list travel through the
 * fragment arguments and are read lazily. initData then builds a list adapter whose row binder
 * fills in the avatar, name, direction text and time. It also fills a position block whose layout
 * depends on the game.
 */
package com.briravia.lkr.module_data.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.DataTransItemBo
import com.briravia.lkr.module_data.databinding.DataCardMemberMemberTransferItemBinding
import com.briravia.lkr.module_data.databinding.FragmentLeagueDataMemberTransBinding
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.appendCircleCrop
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.dpToPxInt
import com.zenderix.base.utils.setDefaultFontText
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.createAdapter

class DataTeamMemberTransFragment() : BaseFragment<FragmentLeagueDataMemberTransBinding>() {
    /**
     * Storing the values in the arguments bundle lets the system recreate the fragment through the
     * no-argument constructor and still find them; the list is copied into an ArrayList so it can
     * be put in the bundle as a Serializable.
     */
    constructor(game: String, inOrOut: Boolean, trans: List<DataTransItemBo>) : this() {
        arguments = bundleOf("game" to game, "inOrOut" to inOrOut, "trans" to ArrayList(trans))
    }

    /**
     * Each of these is read on first access, so touching one before arguments are set throws from
     * requireArguments, and a missing game key throws at the !!.
     */
    val game by lazy { requireArguments().getString("game")!! }
    val inOrOut by lazy { requireArguments().getBoolean("inOrOut") }
    /**
     * Reads back the ArrayList that the secondary constructor stored under the same key.
     */
    val trans by lazy { requireArguments().getSerializable("trans") as List<DataTransItemBo> }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentLeagueDataMemberTransBinding {
        return FragmentLeagueDataMemberTransBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun initData() {
        binding.listView.createAdapter<DataTransItemBo, BaseViewHolder>(R.layout.data_card_member_member_transfer_item) {
            // The adapter gets a new mutable copy, so it never holds the trans list itself.
            replaceDataFrom { trans.toMutableList() }
            setConvertBlock { viewHolder, m ->
                DataCardMemberMemberTransferItemBinding.bind(viewHolder.itemView).run {
                    // The avatar URL goes through the format, resize and circle-crop helpers, each
                    // sized to 40 dp converted to pixels, and ic_player_normal is passed to the
                    // image loader alongside it.
                    val iconUrl = m.player.icon.appendPngFormat().appendResize(dpToPxInt(40), dpToPxInt(40)).appendCircleCrop(dpToPxInt(40))
                    GlideHelper.loadImage(ivMemberIcon, iconUrl, R.drawable.ic_player_normal)
                    tvMemberName.text = m.player.name
                    // 其中 in代表转入 out代表转出
                    tvTransDesc.text = "由 ${m.otherClub} ${if (inOrOut) "转入" else "转出"}"
                    tvTransTime.text = m.time
                    // Every branch sets the visibility of both position containers, because row
                    // views are reused and would otherwise keep the previous row's state; games
                    // other than lol and dota hide both.
                    when (game) {
                        "lol" -> {
                            // Position ids "1" to "5" map to their own icons, and any other value
                            // falls back to the first icon, so posId "3" gives the pos3 icon and
                            // "7" gives the pos1 icon.
                            val posIconRes = when (m.player.posId) {
                                "1" -> R.drawable.lol_member_pos1_icon
                                "2" -> R.drawable.lol_member_pos2_icon
                                "3" -> R.drawable.lol_member_pos3_icon
                                "4" -> R.drawable.lol_member_pos4_icon
                                "5" -> R.drawable.lol_member_pos5_icon
                                else -> R.drawable.lol_member_pos1_icon
                            }
                            llPos.visibility = View.VISIBLE
                            llDotaPos.visibility = View.GONE
                            ivPosIcon.setImageResource(posIconRes)
                            // The label text comes from pos while the icon comes from posId, so
                            // the two are set independently.
                            tvPos.text = m.player.pos
                        }
                        "dota" -> {
                            llPos.visibility = View.GONE
                            llDotaPos.visibility = View.VISIBLE
                            // The number and its label are written only when posId is non-null.
                            m.player.posId?.let {
                                tvDotaPos.setDefaultFontText(it)
                                tvDotaPosLabel.setDefaultFontText("号位")
                            }
                        }
                        else -> {
                            llPos.visibility = View.GONE
                            llDotaPos.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    companion object
}
