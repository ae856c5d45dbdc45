/*
 * Shows a list of player transfers. initData builds a list adapter over transItems, binds each
 * row's icon, name, transfer text and time, and opens MemberDataActivity on tap. The caller must
 * set transItems and isTransferIn before initData runs, since the adapter reads both.
 */
package com.briravia.lkr.module_data.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.activity.MemberDataActivity
import com.briravia.lkr.module_data.data.DataTransItemBo
import com.briravia.lkr.module_data.databinding.DataCardMemberMemberTransferItemBinding
import com.briravia.lkr.module_data.databinding.FragmentLeagueDataMemberTransBinding
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.createAdapter

class DataTeamMemberTransCSGOFragment : BaseFragment<FragmentLeagueDataMemberTransBinding>() {

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if initData reads it before
     * assignment.
     */
    lateinit var transItems: List<DataTransItemBo>

    /**
     * Read each time a row is bound, not once, so changing it later only affects rows bound
     * afterwards.
     */
    var isTransferIn = false

    override fun initData() {
        binding.listView.createAdapter<DataTransItemBo, BaseViewHolder>(R.layout.data_card_member_member_transfer_item) {
            // toMutableList() hands the adapter a new list, so later changes to transItems do not reach
            // it.
            replaceDataFrom { transItems.toMutableList() }
            setConvertBlock { holder, e ->
                holder.setGone(R.id.llPos, true)
                val itemView = DataCardMemberMemberTransferItemBinding.bind(holder.itemView)
                GlideHelper.loadImage(itemView.ivMemberIcon, e.player.icon, R.drawable.ic_player_normal)
                itemView.tvMemberName.text = e.player.name
                // The direction word follows the other club's name, as in "由 X 转入" when
                // isTransferIn is true.
                itemView.tvTransDesc.text = "由 ${e.otherClub} ${if (isTransferIn) "转入" else "转出"}"
                itemView.tvTransTime.text = e.time
            }
            setOnItemClickListener { v, p ->
                startActivity(
                    Intent(
                        activity,
                        MemberDataActivity::class.java
                    )
                )
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLeagueDataMemberTransBinding {
        // attachToParent is false because the fragment framework adds the view to its container
        // itself.
        return FragmentLeagueDataMemberTransBinding.inflate(inflater, container, false)
    }

    companion object
}
