/*
 * Lets the user drag items of the my-channel grid in four directions, only while its adapter is in
 * edit mode. The first item can never be picked up or replaced. ItemTouchHelper calls
 * getMovementFlags when a drag may start, then onMove for each slot crossed, which passes the
 * positions to MyChannelAdapter.moveItem. onSelectedChanged and clearView switch the item
 * background between a highlight drawable and the normal one. Swiping is off because no swipe
 * flags are given.
 */
package com.briravia.lkr.dialog

import android.graphics.Canvas
import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.briravia.lkr.R
import com.zenderix.base.utils.ResourceUtil
import com.orhanobut.logger.Logger

/**
 * 频道列表拖拽事件
 */
class ItemDragCallback(private val myAdapter: ChannelPopupView.MyChannelAdapter) : ItemTouchHelper.Callback() {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Restores the normal background once the drag or selection ends.
        viewHolder.itemView.findViewById<LinearLayout>(R.id.llMyChannelLayout)?.background = ResourceUtil.getDrawable(R.drawable.shape_three_cor22)

    }

    private var canDrag = false
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // editMode is set by the popup's edit button, so dragging starts working only after that
        // first tap.
        canDrag = (recyclerView.adapter as ChannelPopupView.MyChannelAdapter).editMode

        if (!canDrag) return 0  //只可以编辑的时候可以拖拽 否则不可以

        // Returning 0 here keeps the first item from being picked up.
        if (viewHolder.layoutPosition == 0) {
            return 0  //第一个item不能被拖拽
        }
        //要处理可拖拽的方向
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // Swipe flags are 0, so ItemTouchHelper never swipes and onSwiped stays empty.
        return makeMovementFlags(dragFlags, 0)
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if ((dX != 0.toFloat() && dY != 0.toFloat()) || isCurrentlyActive) {
            val adapter = recyclerView.adapter as ChannelPopupView.MyChannelAdapter
            canDrag = adapter.editMode
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        val layoutPosition = viewHolder.layoutPosition
        // Refusing a target of 0 keeps other items from taking the first slot, matching the rule
        // in getMovementFlags.
        if (toPosition == 0) return false
        Logger.d("drag $fromPosition $toPosition")

        myAdapter.moveItem(fromPosition, toPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Marks the item being dragged with the highlight drawable until clearView resets it.
            viewHolder?.itemView?.findViewById<LinearLayout>(R.id.llMyChannelLayout)?.background = ResourceUtil.getDrawable(R.drawable.shape_three_blue_cor22)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }
}
