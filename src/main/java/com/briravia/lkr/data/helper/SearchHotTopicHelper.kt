/*
 * One row of the hot-topic recommendation list. It shows the title, a rank based on the row's
 * position and a heat badge, and a tap opens the topic with the source label "搜索推荐". Of the
 * fields, only id, title and hot are read here.
 */
package com.briravia.lkr.data.helper

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.R
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.getHotIndicator
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.setDefaultFontText
import com.zenderix.base.utils.show
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch

/**
 *  搜索热门话题
 */
class SearchHotTopicHelper : BaseBo(), MultiItemBo {
    var id: Int = 0
    var icon: String = ""
    var title: String = ""
    var hot: Int = 0
    var topicCount: Int = 0
    var fans: Int = 0

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvHotTitle, title)

        holder.getView<TextView>(R.id.tvRank).let {
            // The rank is the adapter position plus one and is read at bind time, so the first row
            // shows "1".
            it.setDefaultFontText((holder.adapterPosition + 1).toString())
        }

        holder.getView<ImageView>(R.id.ivHotIcon).let {
            // The badge is hidden first so a recycled row does not keep an old badge. It shows
            // only when hot is above 0: a value of 1 picks an indicator by position, and 2 uses a
            // fixed drawable. Any other positive value, such as 3, shows the view with its image
            // cleared to resource 0.
            it.hide()
            if (hot > 0) {
                it.setImageResource(0)
                it.show()
                if (hot == 1) {
                    it.setImageResource(getHotIndicator(holder.adapterPosition))
                } else if (hot == 2) {
                    it.setImageResource(R.drawable.hot3_icon)
                }
            }
        }

        holder.itemView.setOnClickListener {
            // A new TopicBo that carries only this row's id is handed to the launcher.
            TopicBo().apply {
                this.id = this@SearchHotTopicHelper.id
            }.also {
                CommunityLaunch.openTopic(it, "搜索推荐")
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_search_hot_recommend
    }
}
