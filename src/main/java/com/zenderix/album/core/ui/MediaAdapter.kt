/*
 * Supplies a RecyclerView grid of media cells and can add a camera cell at position 0. Cell size
 * and spacing are fixed once at construction from the config, the screen width, a spacing
 * dimension and the column count. Every bound cell gets square layout params and margins that
 * depend on its column. Data arrives through setImages and is kept in a private copy, and getItem
 * shifts positions by one while the camera cell is shown. Binding is handed to MediaHolder, which
 * reads selectEnabled, listener, itemSize and the placeholder and error resources back from this
 * adapter.
 */
package com.zenderix.album.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.album.R
import com.zenderix.album.core.bo.MediaBo
import com.zenderix.album.core.bo.MediaConfigBo
import com.zenderix.album.utils.SlScreenUtils

class MediaAdapter(context: Context, private var showCamera: Boolean,
                   val columnCount: Int, val mediaConfig: MediaConfigBo?) : RecyclerView.Adapter<MediaHolder>() {

    var listener: OnItemClickListener? = null

    private val mediaList = ArrayList<MediaBo>()
    private val inflater = LayoutInflater.from(context)

    var selectEnabled: Boolean = true

    val placeholderResId: Int
    val errorResId: Int
    val maxCount: Int
    val spacing: Int
    val itemSize: Int

    val itemLayoutParams: FrameLayout.LayoutParams

    init {
        placeholderResId = mediaConfig?.placeholderResId ?: R.drawable.ic_sl_image_default
        errorResId = mediaConfig?.errorResId ?: R.drawable.ic_sl_image_default
        maxCount = mediaConfig?.maxCount ?: 9
        spacing = context.getResources().getDimensionPixelSize(R.dimen.sl_space_size)
        // The square cell side is the screen width minus the gaps between columns, split evenly;
        // for example, a 1080 px screen with 4 px spacing and 4 columns gives (1080 - 12) / 4 =
        // 267.
        itemSize = (SlScreenUtils.getScreenWidth(context!!) - spacing * (columnCount - 1)) / columnCount// 列表单元的大小
        this.itemLayoutParams = FrameLayout.LayoutParams(itemSize, itemSize)
    }

    fun isShowCamera(): Boolean {
        return showCamera
    }

    fun setShowCamera(showCamera: Boolean) {
        // Skips the full refresh when the flag is unchanged, since toggling it shifts every
        // position by one.
        if (this.showCamera == showCamera) return
        this.showCamera = showCamera
        notifyDataSetChanged()
    }

    fun getItem(position: Int): MediaBo? {
        // While the camera is shown, position 0 maps to null and position n maps to list index n -
        // 1.
        if (showCamera) return if (position == 0) null else mediaList[position - 1]
        return mediaList[position]
    }

    override fun getItemCount(): Int {
        return if (showCamera) mediaList.size + 1 else mediaList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (showCamera && position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val bo = getItem(position)
        val layoutParams: RecyclerView.LayoutParams? = holder.itemView.layoutParams as? RecyclerView.LayoutParams
        layoutParams?.width = itemSize
        layoutParams?.height = itemSize
        layoutParams?.topMargin = spacing
        // 每行最后一项，右侧不留白
        if ((position + 1) % columnCount == 0) {
            layoutParams?.rightMargin = 0
            layoutParams?.leftMargin = spacing
        } else if (position % columnCount == 0) {
            layoutParams?.rightMargin = spacing
            layoutParams?.leftMargin = 0
        } else {
            layoutParams?.rightMargin = spacing
            layoutParams?.leftMargin = spacing / 2
        }

        val view: View? = holder.imageView
        val imagelayoutParams = view?.layoutParams as? FrameLayout.LayoutParams
        // 相机项不调整图片大小
        if (!showCamera || position != 0) {
            imagelayoutParams?.width = itemSize
            imagelayoutParams?.height = itemSize
        }

        holder.bind(bo, position)

        // bo is null for the camera cell, so listeners receive null for it.
        holder.itemView.setOnClickListener({view: View? ->
            listener?.onItemClick(bo, position)
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        val holder: MediaHolder
        if (viewType == 0) {
            val view: View = inflater.inflate(R.layout.sl_list_item_camera, parent, false)
            holder = MediaHolder(view, this, maxCount, mediaConfig)
        } else {
            val view = inflater.inflate(R.layout.sl_list_item_image, parent, false)
            holder = MediaHolder(view, this, maxCount, mediaConfig)
        }

        return holder
    }

    /**
     * Replaces the contents instead of appending, so null or empty input leaves the grid empty.
     */
    fun setImages(images: List<MediaBo>?) {
        mediaList.clear()
        if (images != null && images.size > 0) {
            mediaList.addAll(images)
        }
        notifyDataSetChanged()
    }

    companion object
}
