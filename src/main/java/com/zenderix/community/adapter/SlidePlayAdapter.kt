/*
 * Feeds a list of posts to full-screen slide video items, one SlidePlayHolder per post. Each
 * holder gets the activity and the collect listener the adapter was built with, and each bind
 * hands the holder the adapter and its post.
 */
package com.zenderix.community.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.community.R
import com.zenderix.community.adapter.holder.SlidePlayHolder
import com.zenderix.post.view.SlideVideoBottomView

class SlidePlayAdapter(
    private val activity: Activity,
    private val dataList: List<PostBo>,
    private var collectClickListener: SlideVideoBottomView.OnPostCollectClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SlidePlayHolder).run {
            setAdapter(this@SlidePlayAdapter)
            bind(position, dataList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SlidePlayHolder(
            activity,
            LayoutInflater.from(activity).inflate(R.layout.co_item_slide_play, parent, false),
            collectClickListener
        )
    }

}
