/*
 * Base view holder that keeps a reference to the adapter set through setAdapter.
 */
package com.zenderix.community.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class RecyclerItemBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    fun setAdapter(recyclerBaseAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        adapter = recyclerBaseAdapter
    }

}
