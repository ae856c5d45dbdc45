/*
 * Describes one bag order and renders it as a list row. getItemLayoutId names the row layout, and
 * convert expects the holder's view to be inflated from it, since it binds that view through
 * MixBagListItemBinding. convert sizes the cover, sets the name, picks the time label, colour and
 * status badge by Status, and opens the order status screen on tap. gameName and typeName turn
 * category and type codes into display names.
 */
package com.zenderix.smelt.data

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.MultiItemBo
import com.zenderix.smelt.R
import com.zenderix.smelt.activity.navigationToOrderStatus
import com.zenderix.smelt.databinding.MixBagListItemBinding

class OrderItemBo(
    val AccountGameArea: String,
    val AccountNick: String,
    val CategoryId: String,
    val categoryCode: String,
    val ConsumingAccountId: String,
    val Cover: String,
    val CreatedAt: Int,
    val Crystal: Int,
    val DeliveredAt: Int,
    val ExpirationTime: Int,
    val Icon: String,
    val Name: String,
    val OrderCreatedAt: Int,
    val Ore: Int,
    val PropBagId: Int,
    val PropId: Int,
    val Status: Int,
    val Type: Int,
    val expirationTimeStr: String,
    val ConsumingId: Long
) : BaseBo(), MultiItemBo {

    /**
     * Only "lol" and "dota" are matched; any other code, including an empty one, shows CS:GO.
     */
    val gameName: String
        get() = when (categoryCode) {
            "lol" -> "LOL"
            "dota" -> "DOTA2"
            else -> "CS:GO"
        }

    override fun getItemLayoutId(): Int {
        return R.layout.mix_bag_list_item
    }

    override fun convert(holder: BaseViewHolder) {
        val itemView = MixBagListItemBinding.bind(holder.itemView)
        //封面
        itemView.rivIcon.run {
            val lp = layoutParams
            // Takes 40% of the second screen dimension in dp, so 400 dp gives 160 dp, and uses it
            // for both sides to keep the cover square.
            val dp = DensityTools.getScreenSizeDp(holder.itemView.context).second.toDouble() * 0.4
            lp.width = DensityTools.dpToPxInt(dp)
            lp.height = DensityTools.dpToPxInt(dp)
            layoutParams = lp
            GlideHelper.loadImageOriginalSize(this, Cover, 0)
        }
        //名字
        itemView.tvName.text = Name
        //状态,1待领取,2待发放,3已发放,4已过期
        when (Status) {
            // Statuses 1 and 4 share the expiry label, while 2 and 3 show the same
            // expirationTimeStr under other labels; a Status outside 1 to 4 sets none of these
            // views.
            1 -> {
                itemView.tvTimeLabel.text = "过期时间"
                itemView.tvExpireTime.text = expirationTimeStr
                itemView.tvExpireTime.setTextColor(Color.parseColor("#FEC302"))
                itemView.tvStatus.text = "待领取"
                itemView.tvStatus.setBackgroundResource(R.drawable.shape_fec302_right_cor11)
            }
            2 -> {
                itemView.tvTimeLabel.text = "兑换时间"
                itemView.tvExpireTime.text = expirationTimeStr
                itemView.tvExpireTime.setTextColor(Color.parseColor("#37E5A5"))
                itemView.tvStatus.text = "待发放"
                itemView.tvStatus.setBackgroundResource(R.drawable.shape_37e6a4_right_cor11)
            }
            3 -> {
                itemView.tvTimeLabel.text = "发放时间"
                itemView.tvExpireTime.text = expirationTimeStr
                itemView.tvExpireTime.setTextColor(Color.parseColor("#15B2FF"))
                itemView.tvStatus.text = "已发放"
                itemView.tvStatus.setBackgroundResource(R.drawable.shape_00b4ff_right_cor11)
            }
            4 -> {
                itemView.tvTimeLabel.text = "过期时间"
                itemView.tvExpireTime.text = expirationTimeStr
                itemView.tvExpireTime.setTextColor(Color.parseColor("#666666"))
                itemView.tvStatus.text = "已过期"
                itemView.tvStatus.setBackgroundResource(R.drawable.shape_bbbbbb_right_cor11)
            }
        }
        //点击
        itemView.root.setOnClickListener {
            // Passes this order object itself, not the bound views, to the status screen
            // navigation.
            navigationToOrderStatus(this@OrderItemBo)
        }
    }

    /**
     * Types 1 and 2 get their own names; every other value, including 0, falls back to the last
     * label.
     */
    val typeName: String
        get() = when (Type) {
            1 -> "皮肤"
            2 -> "角色"
            else -> "云顶之弈"
        }
}
