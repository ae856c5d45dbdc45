/*
 * Shows a bottom popup with two three-column grids: the user's channels and recommended channels.
 * setPopData fills myChannelList, and MyChannelAdapter and RecommendChannelAdapter are built over
 * myChannelList and recommendChannelList, which the click handlers also change. In edit mode, the
 * minus icon moves an item from my channels to recommended, and the plus icon moves it back; both
 * adapters are fully refreshed after each move. Dragging, handled by ItemDragCallback, reorders
 * myChannelList through moveItem. A second tap on the edit button passes that list to the finish
 * listener.
 */
package com.briravia.lkr.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.lkr.R
import com.briravia.lkr.databinding.ItemMyChannelBinding
import com.briravia.lkr.databinding.ItemRecommendChannelBinding
import com.zenderix.base.bo.lkr.ChannelInfoBo
import com.zenderix.base.utils.show
import com.zenderix.base.view.recycle.BaseVBAdapter
import com.zenderix.base.view.recycle.VBViewHolder
import com.lxj.xpopup.core.BottomPopupView
import java.util.Collections

/**
 * 频道切换那个弹窗
 *
 */
class ChannelPopupView(context: Context) : BottomPopupView(context) {

    /**
     * Both adapters are assigned in onCreate; each adapter's click handler refreshes the other
     * one, so neither may be touched before onCreate runs.
     */
    private lateinit var myChannelAdapter: MyChannelAdapter
    private var finishListener: OnFinishClickListener? = null
    private lateinit var reChannelAdapter: RecommendChannelAdapter

    /**
     * Data of MyChannelAdapter; removals, additions, drags and the finish callback all act on this
     * one list.
     */
    var myChannelList = mutableListOf<ChannelInfoBo>()
    var allChannelList = mutableListOf<ChannelInfoBo>()
    var recommendChannelList = mutableListOf<ChannelInfoBo>()

    override fun getImplLayoutId() = R.layout.pop_channel_layout

    /**
     * Popup-level flag read by the minus-icon handler; editMode on the adapter mirrors it for
     * ItemDragCallback.
     */
    private var editing = false

    override fun onCreate() {
        super.onCreate()
        val tvMyChannelHint = findViewById<AppCompatTextView>(R.id.tvMyChannelHint)
        val tvMyChannelEdit = findViewById<AppCompatTextView>(R.id.tvMyChannelEdit)
        val rcMyChannel = findViewById<RecyclerView>(R.id.rcMyChannel)
        val rcRecommendChannel = findViewById<RecyclerView>(R.id.rcRecommendChannel)
        rcMyChannel.layoutManager = GridLayoutManager(rcMyChannel.context, 3).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        myChannelAdapter = MyChannelAdapter()
        rcMyChannel.adapter = myChannelAdapter

        //初始化拖拽事件
        val itemDragCallback = ItemDragCallback(myChannelAdapter)
        // Drag reordering only works while editMode is true, because the callback checks it before
        // every drag starts.
        ItemTouchHelper(itemDragCallback).attachToRecyclerView(rcMyChannel)


        rcRecommendChannel.layoutManager = GridLayoutManager(rcMyChannel.context, 3).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        reChannelAdapter = RecommendChannelAdapter()
        rcRecommendChannel.adapter = reChannelAdapter


        tvMyChannelEdit.setOnClickListener {
            // The same button toggles: the first tap enters edit mode, the second hands the
            // current my-channel order to the listener and dismisses the popup.
            editing = !editing
            myChannelAdapter.editMode = editing
            // isShowIcon drives the visibility of the minus icon in MyChannelAdapter.convert.
            myChannelList.forEach {
                it.isShowIcon = editing
            }
            if (editing) {
                tvMyChannelHint.show()
                tvMyChannelEdit.text = "完成"
                // Full refresh so every bound item redraws with its minus icon visible.
                myChannelAdapter.notifyDataSetChanged()
            } else {
                // The listener receives myChannelList itself, in its current dragged order.
                finishListener?.onFinish(myChannelList)
                dismiss()
            }
        }
    }

    fun setOnFinishClickListener(finishListener: OnFinishClickListener) {
        this.finishListener = finishListener
    }

    /**
     * For tabs [A, B, C], both allChannelList and myChannelList become [A, B, C];
     * recommendChannelList is left as it is.
     */
    fun setPopData(tabLists: List<ChannelInfoBo>) {
        allChannelList.clear()
        myChannelList.clear()
        allChannelList.addAll(tabLists)
        myChannelList.addAll(allChannelList)
    }

    inner class MyChannelAdapter : BaseVBAdapter<ChannelInfoBo, ItemMyChannelBinding>(myChannelList) {
        var editMode: Boolean = false

        override fun convert(holder: VBViewHolder<ItemMyChannelBinding>, itemBo: ChannelInfoBo) {
            holder.binding.tvMyChannelName.text = itemBo.title
            holder.binding.ivMyChannelLess.isVisible = itemBo.isShowIcon
            holder.binding.ivMyChannelLess.setOnClickListener {
                if (editing) {
                    //从我的频道里 移到推荐列表里面去
                    val adapterPosition = holder.adapterPosition
                    val bo = myChannelList[adapterPosition]
                    // remove(bo) drops the first element equal to bo.
                    myChannelList.remove(bo)
                    myChannelAdapter.notifyDataSetChanged()
                    recommendChannelList.add(bo)
                    reChannelAdapter.notifyDataSetChanged()

                }
            }
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMyChannelBinding {
            return ItemMyChannelBinding.inflate(inflater, parent, false)
        }

        /**
         * Shifts one item step by step. For example, moving from 1 to 3 swaps (1,2) then (2,3):
         * the item ends at 3, and the old items 2 and 3 shift to 1 and 2. A single notifyItemMoved
         * then animates the whole change.
         */
        fun moveItem(fromPosition: Int, toPosition: Int) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(myChannelList, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(myChannelList, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    inner class RecommendChannelAdapter : BaseVBAdapter<ChannelInfoBo, ItemRecommendChannelBinding>(recommendChannelList) {
        override fun convert(holder: VBViewHolder<ItemRecommendChannelBinding>, itemBo: ChannelInfoBo) {
            holder.binding.tvReChannelName.text = itemBo.title
            holder.binding.ivReChannelPlus.setOnClickListener {
                //从推荐列表里移到我的频道里面去
                val adapterPosition = holder.adapterPosition
                // This runs whether or not edit mode is on, unlike the minus handler.
                val bo = recommendChannelList[adapterPosition]
                recommendChannelList.remove(bo)
                reChannelAdapter.notifyDataSetChanged()
                myChannelList.add(bo)
                myChannelAdapter.notifyDataSetChanged()

            }
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemRecommendChannelBinding {
            return ItemRecommendChannelBinding.inflate(inflater, parent, false)
        }
    }

    interface OnFinishClickListener {
        fun onFinish(popBos: List<ChannelInfoBo>)
    }
}
