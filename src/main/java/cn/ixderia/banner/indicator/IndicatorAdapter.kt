/*
 * Draws one dot per IndicatorSelector, showing selectedRes for selected entries and unselectedRes
 * otherwise. setSelectors loads the list, and selectPosition marks only the given index as
 * selected, then rebinds every dot. Drawables changed through setSelectedRes or setUnselectedRes
 * appear only on the next bind.
 */
package cn.ixderia.banner.indicator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import cn.ixderia.banner.R

class IndicatorAdapter: RecyclerView.Adapter<IndicatorAdapter.ViewHolder>() {

    private var selectedRes = R.drawable.default_indicator_selected
    private var unselectedRes = R.drawable.default_indicator_unselected
    /**
     * Public mutable list; edits made directly through it show only after a notify call.
     */
    val selectors = mutableListOf<IndicatorSelector>()

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val imageView:ImageView = itemView.findViewById(R.id.default_banner_indicator)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(selectors[position].selected){
            holder.imageView.setImageResource(selectedRes)
        }else{
            holder.imageView.setImageResource(unselectedRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.banner_indicator_item,parent,false).run {
            ViewHolder(this)
        }
    }

    override fun getItemCount(): Int {
        return selectors.size
    }

    fun setUnselectedRes(@DrawableRes res:Int){
        this.unselectedRes = res
    }

    fun setSelectedRes(@DrawableRes res:Int){
        this.selectedRes = res
    }

    fun setSelectors(data: List<IndicatorSelector>){
        // An empty list keeps the old dots.
        if(data.isEmpty()) return
        selectors.clear()
        selectors.addAll(data)
        notifyDataSetChanged()
    }

    fun selectPosition(position:Int){
        if(selectors.isEmpty()) return
        // An out-of-range position, e.g. 5 with 3 dots, leaves every dot unselected.
        selectors.forEachIndexed { index, indicatorSelector ->
            indicatorSelector.selected = index == position
        }
        notifyDataSetChanged()
    }
}
