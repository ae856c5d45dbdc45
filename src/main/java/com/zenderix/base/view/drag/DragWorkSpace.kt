/*
 * Runs a drag-to-reorder gesture over the DragCellLayout views found in this workspace's view
 * tree. startDrag hides the touched CellView, records it in a DragObject and starts a floating
 * DragView from its captured bitmap. onInterceptTouchEvent then watches every touch without taking
 * it, and each move shifts the DragView by the raw delta and checks which cell lies under the
 * finger. When that cell differs from the dragged one, moveCell reinserts the dragged view at the
 * target index and the DragView jumps to the target. drop animates the DragView away, and
 * finishDrag shows the original cell again and clears the drag state.
 */
package com.zenderix.base.view.drag

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zenderix.base.utils.captureBitmap
import unnamed.LazyFactory

@SuppressLint("ViewConstructor")
class DragWorkSpace @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), DragController {

    /**
     * Filled by walking this view's subtree with findCellLayoutsFor, which also registers this
     * workspace as each layout's controller.
     */
    private val cellLayoutArray: List<DragCellLayout> by LazyFactory.create {
        findCellLayoutsFor(this)
    }
    private var dragObject: DragObject? = null
    private var dragging = false
    /**
     * Last raw screen position seen; moveDrag updates it even when not dragging, so the first move
     * of a drag yields only the finger's step since the previous event.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var dragView: DragView? = null

    override fun startDrag(
        view: View, dragLayerX: Float, dragLayerY: Float
    ) {
        // 判断拖拽对象是否是CellView
        if (view !is CellView) {
            return
        }
        dragging = true
        // 设置drag object对象
        dragObject = DragObject().apply {
            cellIndex = view.getCellInfo()?.position
            dragX = view.x
            dragY = view.y
            // Hiding the real cell leaves only the DragView bitmap on screen; finishDrag makes it
            // visible again.
            view.visibility = View.GONE
            this.view = view
            cellInfo = view.getCellInfo()
        }

        dragView = DragView(context).apply {
            dragSpace = this@DragWorkSpace
            captureBitmap(view) {
                this.bitmap = it
            }
        }
        // The cell's screen position, made relative to this workspace, which holds the drag view.
        val origin = IntArray(2).also { getLocationOnScreen(it) }
        // Example: a touch at screen x 300 with this workspace starting at screen x 50 places the
        // drag view at local x 250.
        dragView?.beginDrag(dragLayerX - origin[0], dragLayerY - origin[1])
    }

    /**
     * Returning false means children still receive every event while this workspace only observes
     * the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = ev.rawX
                lastRawY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                moveDrag(ev.rawX, ev.rawY)
            }

            // ACTION_UP only starts the DragView's removal animation, while ACTION_CANCEL also
            // restores the hidden cell and ends the drag at once.
            MotionEvent.ACTION_UP -> drop()
            MotionEvent.ACTION_CANCEL -> {
                drop()
                finishDrag()
            }
        }
        return false
    }

    /**
     * Takes raw screen coordinates and handles only the first layout that reports a cell there,
     * because the plain return statements inside the inline forEachIndexed leave the whole method.
     */
    @Synchronized
    private fun updateDropTarget(x: Float, y: Float) {
        // 根据坐标查找对应的CellView和父布局
        cellLayoutArray.forEachIndexed { _, dragCellLayout ->
            val index = dragCellLayout.findCellAt(x, y) ?: return@forEachIndexed
            val location = IntArray(2)
            index.getLocationOnScreen(location)
            val cellInfo: CellInfo = index.getCellInfo() ?: return
            // Nothing moves when no drag is active or the finger is still over the dragged cell's
            // own slot.
            if (dragObject == null || dragObject?.cellIndex == cellInfo.position) return
            moveCell(dragCellLayout, dragObject?.cellIndex ?: 0, cellInfo.position)
            // The drop target in this workspace's coordinates, where the drag view is placed.
            val origin = IntArray(2).also { getLocationOnScreen(it) }
            dragView?.dragX = location[0].toFloat() - origin[0]
            dragView?.dragY = location[1].toFloat() - origin[1]
            return
        }
    }

    /**
     * Depth-first search; descent stops at a DragCellLayout, so layouts nested inside one are not
     * collected, and a view that is not a ViewGroup gives an empty list.
     */
    private fun findCellLayoutsFor(v: View): List<DragCellLayout> {
        val output = mutableListOf<DragCellLayout>()
        if (v is ViewGroup) {
            val dragCellLayout: DragCellLayout? = if (v is DragCellLayout) v else null
            val container = dragCellLayout?.apply {
                setDragController(this@DragWorkSpace)
                output.add(this)
            }
            if (container == null) {
                // 如果当前节点不是，继续向它的子节点递归
                val viewContainer = v as ViewGroup
                val count = viewContainer.childCount
                for (i in 0 until count) {
                    val child = viewContainer.getChildAt(i)
                    output.addAll(findCellLayoutsFor(child))
                }
            }
        }
        return output
    }

    /**
     * Example: with the last point at (100, 200) and a move to (130, 190), the DragView moves by
     * (30, -10) before the drop target is checked.
     */
    fun moveDrag(rawX: Float, rawY: Float) {
        if (dragging) {
            // 计算拖拽对象的移动距离
            val deltaX = rawX - lastRawX
            val deltaY = rawY - lastRawY
            // 更新拖拽对象的位置
            dragView?.moveBy(deltaX, deltaY)
            updateDropTarget(rawX, rawY)
        }
        // 保存最后的触摸点坐标
        lastRawX = rawX
        lastRawY = rawY
    }

    override fun finishDrag() {
        dragging = false
        dragObject?.view?.visibility = View.VISIBLE
        dragObject = null
    }

    override fun drop() {
        dragView?.animateAndRemove()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun moveCell(
        dragCellLayout: DragCellLayout, draggedPos: Int, destPos: Int
    ) {
        // Removing the dragged view and adding it back at destPos makes the layout's child order
        // the new cell order, which updateCellIndices then reads.
        dragCellLayout.removeView(dragObject?.view)
        dragCellLayout.addView(dragObject?.view, destPos)
        // Keeping cellIndex current makes updateDropTarget stop moving while the finger stays over
        // this new slot.
        dragObject?.cellIndex = destPos
        var lastX = dragObject?.dragX ?: 0f
        var lastY = dragObject?.dragY ?: 0f
        dragCellLayout.updateCellIndices()
        // Only a forward move resets translations: for draggedPos 2 and destPos 5, the cells now
        // at indices 2, 3 and 4 get zero translation.
        if (draggedPos < destPos) {
            for (index in draggedPos until destPos) {
                val dropView = dragCellLayout.getCellAt(index) ?: continue
                dropView.translationX = 0f
                dropView.translationY = 0f
                lastX = dropView.getCellInfo()!!.posX.toFloat()
                lastY = dropView.getCellInfo()!!.posY.toFloat()
            }
        }

    }

    /**
     * Every callback is a no-op.
     */
    class TranslationAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }

    companion object

}
