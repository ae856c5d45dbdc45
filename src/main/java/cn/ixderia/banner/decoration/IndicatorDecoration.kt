/*
 * Spaces indicator dots laid out by a LinearLayoutManager. Every item except the first gets a gap
 * of margin dp on the side facing the item before it, following orientation and reverseLayout.
 */
package cn.ixderia.banner.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ixderia.banner.utils.dpToPx

class IndicatorDecoration(private val margin:Float = 3f) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Position 0 and NO_POSITION (-1) get no gap, so n dots get n-1 gaps.
        val position = parent.getChildAdapterPosition(view)
        // This cast throws ClassCastException unless the layout manager is a LinearLayoutManager
        // or a subclass.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val reverseLayout = layoutManager.reverseLayout
        when(layoutManager.orientation){
            RecyclerView.HORIZONTAL -> {
                if(position > 0){
                    // In a reversed horizontal list the earlier item sits to the right, so the gap
                    // goes there.
                    if(reverseLayout){
                        outRect.right = margin.dpToPx(parent.context).toInt()
                    }else{
                        outRect.left = margin.dpToPx(parent.context).toInt()
                    }
                }
            }
            RecyclerView.VERTICAL -> {
                if(position > 0){
                    if(reverseLayout){
                        outRect.bottom = margin.dpToPx(parent.context).toInt()
                    }else{
                        outRect.top = margin.dpToPx(parent.context).toInt()
                    }
                }
            }
        }
    }
}
