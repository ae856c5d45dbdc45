/*
 * Shows a full-width popup with two linked lists: top-level channels on the left and the sections
 * of the chosen channel on the right. Callers fill it with showWithSections and open it with show,
 * which stores the callback that a section tap invokes just before the popup closes. Both list
 * binders read the two selected ids, so every refresh repaints the highlights from them. The views
 * and the window are built lazily, and the list adapters are attached only when popupWindow is
 * first created. showWithSections and updateSections cast those adapters, so popupWindow must
 * already exist when they run.
 */
package com.briravia.richedit.popview

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.richedit.CommonPopupWindow
import com.briravia.richedit.R
import com.briravia.richedit.bo.TopSectionBo
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.isNotEmpty
import com.zenderix.base.view.KQuickAdapter
import com.zenderix.base.view.createAdapter

class SectionPopupWindow(private val activity: Activity) {

    var selectedTopSectionId: Int = 0
    var selectedSectionId: Int = 0
    var onSectionSelected: ((SectionBo) -> Unit)? = null

    private val contentView by lazy {
        LayoutInflater.from(activity).inflate(R.layout.layout_section_popup, null)
    }

    private val channelRecyclerView by lazy {
        contentView.findViewById<RecyclerView>(R.id.rvLeft)
    }

    private val sectionRecyclerView by lazy {
        contentView.findViewById<RecyclerView>(R.id.rvRight)
    }

    private val popupWindow by lazy {
        createPopupWindow()
    }

    // Index of the top section that contains the section with the given id, or -1.
    fun findTopSectionIndex(selectSectionId: Int?, topSectionList: List<TopSectionBo>): Int {
        // Null and 0 both mean "no selection", so no lookup is done.
        if (selectSectionId == null || selectSectionId == 0) {
            return -1
        }

        // Returns on the first match, so if an id appears under several top sections the earliest
        // one wins.
        topSectionList.forEachIndexed { index, topSectionBo ->
            if (topSectionBo.section?.any { it.id == selectSectionId } == true) {
                return index
            }
        }
        return -1
    }

    fun showWithSections(selectId: Int?, secs: List<TopSectionBo>) {
        // An empty list leaves the adapters and both selected ids untouched.
        if (!secs.isNotEmpty) {
            return
        }

        // Expects the adapter that setupChannelList installed.
        val leftAdapter = channelRecyclerView.adapter as KQuickAdapter<TopSectionBo, *>
        leftAdapter.replaceDataFrom { secs.toMutableList() }

        val findIndex = findTopSectionIndex(selectId, secs)
        // Falls back to the first channel with no section highlighted. For example, selectId 7
        // found in no channel gives findIndex -1, so secs[0] is shown and selectedSectionId
        // becomes 0.
        if (selectId == null || selectId == 0 || findIndex < 0) {
            updateSections(secs[0].section)
            selectedSectionId = 0
            selectedTopSectionId = secs[0].id
        } else {
            selectedTopSectionId = secs[findIndex].id
            selectedSectionId = selectId
            updateSections(secs[findIndex].section)
        }
        // Rebinds the left rows so the new selectedTopSectionId drives their bar, colour and icon.
        channelRecyclerView.adapter?.notifyDataSetChanged()
    }

    fun show(block: ((SectionBo) -> Unit)?) {
        // The window is opened only when it is not already showing, but the callback is replaced
        // either way.
        if (popupWindow?.isShowing == false) {
            popupWindow.showWithAlpha(activity.window.decorView, 0.7f)
        }
        onSectionSelected = block
    }

    fun dismissPopup() {
        popupWindow.dismiss()
        // With the callback cleared, a later section tap changes the selection but notifies nobody
        // until show sets a new callback.
        onSectionSelected = null
    }

    fun updateSections(sections: List<SectionBo>?) {
        val adapter = sectionRecyclerView.adapter as KQuickAdapter<SectionBo, BaseViewHolder>
        // The adapter gets a fresh mutable copy. A null list gives an empty one, which shows the
        // empty view set in setupSectionList.
        adapter.replaceDataFrom {
            mutableListOf<SectionBo>().also {
                if (sections != null) {
                    it.addAll(sections.toList())
                }
            }
        }
    }

    private fun createPopupWindow(): CommonPopupWindow {
        val popupWindow = CommonPopupWindow.Builder(activity)
            .setContentView(contentView)
            .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .setTouchable(true)
            .setAnimationStyle(R.style.pop_animation)
            .build()

        // This closes the window directly, so unlike dismissPopup it keeps onSectionSelected.
        contentView.findViewById<View>(R.id.tvBack).setOnClickListener {
            popupWindow.dismiss()
        }
        // The adapters are attached here, once, when the window is first built.
        setupChannelList()
        setupSectionList()
        return popupWindow
    }

    private fun setupSectionList() {
        sectionRecyclerView.createAdapter<SectionBo, BaseViewHolder>(R.layout.item_section_right) {
            setConvertBlock { viewHolder, item ->
                viewHolder.setGone(R.id.vSelectIndicator, selectedSectionId != item.id)
                viewHolder.setText(R.id.tvName, item.name)
                viewHolder.setText(R.id.tvDesc, item.content)
                GlideHelper.loadImage(viewHolder.getView<ImageView>(R.id.ivIcon), item.icon, R.drawable.ic_sl_image_default)
            }
            setOnItemClickListener { view, item ->
                selectedSectionId = item.id
                // All rows are rebound so the indicator moves, and then the callback runs.
                // dismissPopup clears the callback, so it has to come after invoke.
                notifyDataSetChanged()
                onSectionSelected?.invoke(item)
                dismissPopup()
            }
        }
        (sectionRecyclerView.adapter as KQuickAdapter<SectionBo, BaseViewHolder>).setEmptyView(R.layout.empty_common_layout)
    }

    private fun setupChannelList() {
        channelRecyclerView.createAdapter<TopSectionBo, BaseViewHolder>(R.layout.item_section_left) {
            setConvertBlock { viewHolder, item ->
                viewHolder.setVisible(R.id.ivBar, selectedTopSectionId == item.id)
                // The selected channel's title is drawn blue and the others grey.
                viewHolder.setTextColor(R.id.tvSection, if (selectedTopSectionId == item.id) Color.parseColor("#3B87EB") else Color.parseColor("#A8A8A8"))
                viewHolder.setText(R.id.tvSection, item.title)
                // The selected channel loads indicatorSelect and the others indicatorNormal, with
                // the same default image for both.
                GlideHelper.loadImage(viewHolder.getView<ImageView>(R.id.ivIcon), if (selectedTopSectionId == item.id) item.indicatorSelect else item.indicatorNormal, R.drawable.ic_sl_image_default)
            }
            setOnItemClickListener { view, item ->
                selectedTopSectionId = item.id
                // Switching channel keeps selectedSectionId, so the indicator reappears if the
                // earlier choice is in the new list.
                channelRecyclerView.adapter?.notifyDataSetChanged()
                updateSections(item.section)
            }
        }
    }

    class SectionHeaderHolder(itemView: View) : BaseViewHolder(itemView)

    class SectionItemHolder(itemView: View) : BaseViewHolder(itemView)

    companion object {
        @JvmField
        val LOCK = Any()
    }
}
