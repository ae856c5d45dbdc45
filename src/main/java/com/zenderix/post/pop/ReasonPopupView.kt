package com.zenderix.post.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.base.view.recycle.BaseVBAdapter
import com.zenderix.base.view.recycle.VBViewHolder
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoPopItemReasonBinding
import com.zenderix.post.model.bo.ReportReasonBo
import com.lxj.xpopup.core.CenterPopupView
import unnamed.LazyFactory

/**
 * 描述：举报原因弹框
 */
class ReasonPopupView(context: Context) : CenterPopupView(context) {

    private val reasonAdapter by LazyFactory.unnamedLazy { ReasonAdapter() }
    /**
     * Looked up on first access, which happens in onCreate() after the layout is inflated.
     */
    private val rcReasonView by LazyFactory.unnamedLazy { findViewById<RecyclerView>(R.id.rcPopReason) }

    public override fun getImplLayoutId(): Int {
        return R.layout.co_pop_reason_layout
    }

    private var dataListener: OnDataClickListener? = null


    override fun onCreate() {
        super.onCreate()

        val layoutManager = LinearLayoutManager(rcReasonView.context)
        rcReasonView.layoutManager = layoutManager
        rcReasonView.adapter = reasonAdapter
    }

    /**
     * The adapter does not depend on the view, so data may be set before onCreate(); setList replaces the
     * previous list.
     */
    fun setReasonData(list: List<ReportReasonBo>) {
        reasonAdapter.setList(list)
    }

    fun setOnDataClickListener(dataListener: OnDataClickListener) {
        this.dataListener = dataListener
    }

    /**
     * Inner, so each row can reach the outer dataListener and dismiss().
     */
    inner class ReasonAdapter : BaseVBAdapter<ReportReasonBo, CoPopItemReasonBinding>() {

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): CoPopItemReasonBinding {
            return CoPopItemReasonBinding.inflate(inflater, parent, false)
        }

        override fun convert(holder: VBViewHolder<CoPopItemReasonBinding>, item: ReportReasonBo) {
            holder.binding.tvReason.text = item.title
            holder.itemView.setOnClickListener {
                // dismiss() runs first. The listener is read at click time, so one set after binding
                // still receives the item; if none is set, the click only calls dismiss().
                this@ReasonPopupView.dismiss()
                dataListener?.onDataClick(item)
            }
        }
    }



    interface OnDataClickListener {
        fun onDataClick(item: ReportReasonBo)
    }

}
