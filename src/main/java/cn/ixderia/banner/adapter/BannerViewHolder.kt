/*
 * Caches views found by id inside this item view, so repeated lookups for the same id skip
 * findViewById. requireView throws when the id is not found.
 */
package cn.ixderia.banner.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View?>()
    val context:Context = itemView.context

    fun <V:View> requireView(@IdRes viewId:Int):V{
        return getView<V>(viewId) ?: throw IllegalStateException("BannerViewHolder:findViewById() must not be null")
    }

    fun <V:View> getView(viewId:Int):V?{
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            // Misses are not cached, so an absent id is searched again on every call.
            if (view != null) views.put(viewId, view)
        }
        return view as V
    }

}
