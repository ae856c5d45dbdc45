/*
 * Holds the views of one grid cell and fills them from a MediaBo. bind sets the checkbox and the
 * selection mask from the item and from the adapter's selectEnabled flag. It shows the duration
 * label when the config's media type is 100, then passes the file path to the image engine at the
 * adapter's cell size. Checkbox clicks are checked against the shared MediaConstant.mediaCache and
 * reported through the adapter's listener.
 */
package com.zenderix.album.core.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.album.ImageSelector
import com.zenderix.album.R
import com.zenderix.album.core.MediaConstant
import com.zenderix.album.core.bo.MediaBo
import com.zenderix.album.core.bo.MediaConfigBo
import com.zenderix.album.core.bo.MediaUiConfigBo
import java.io.File

class MediaHolder(itemView: View, val adapter: MediaAdapter, val maxCount: Int, val mediaConfig: MediaConfigBo?) : RecyclerView.ViewHolder(itemView) {
    var imageView: ImageView? = null
    var checkBox: AppCompatCheckBox? = null
    var maskView: View? = null
    var checkContainer: View? = null

    /** Video only  */
    var videoIcon: ImageView? = null
    private val videoTime: TextView?

    init {
        this.imageView = itemView.findViewById<ImageView>(R.id.sl_image)
        this.checkBox = itemView.findViewById<AppCompatCheckBox>(R.id.sl_checkmark)
        this.maskView = itemView.findViewById<View>(R.id.sl_mask)
        this.checkContainer = itemView.findViewById<View>(R.id.sl_check_container)

        this.videoIcon = itemView.findViewById<ImageView>(R.id.sl_video_icon)
        this.videoTime = itemView.findViewById<TextView>(R.id.tv_video_time)
        // Stores the holder on its view so code that only has the view can get it back with
        // getTag.
        itemView.setTag(this)
    }

    fun bind(data: MediaBo?, position: Int) {
        // The camera cell has no item, so none of the binding below applies to it.
        if (data == null) return
        if (adapter.selectEnabled) {
            checkBox?.visibility = View.VISIBLE
            // Taps on the larger container are forwarded to the checkbox, so both go through the
            // same handler.
            checkContainer?.setOnClickListener({ v -> checkBox?.performClick() })
            checkBox?.setOnClickListener { v ->
                run {
                    // When the shared cache already holds maxCount entries, the box is reset to
                    // unchecked before the listener is told of the click.
                    if (MediaConstant.mediaCache.size >= maxCount) {
                        checkBox?.isChecked = false
                    }
                    adapter.listener?.onCheckChanged(data, position)
                }
            }
            checkBox?.isChecked = data.isSelect
        } else {
            checkBox?.visibility = View.GONE
        }

        if (data.isSelect) {
            maskView?.visibility = View.VISIBLE
        } else {
            maskView?.visibility = View.GONE
        }

        val mediaType: Int? = mediaConfig?.mediaType
        when (mediaType) {
            // 视频类型
            100 -> {
                videoIcon?.visibility = View.VISIBLE
                videoTime?.visibility = View.VISIBLE
                // Adds 500 before the integer division so the value rounds to the nearest 1000;
                // 1499 becomes 1 and 1500 becomes 2.
                val duration = (data.duration + 500) / 1000
                videoTime?.setText(formatDuration(duration))
            }
            else -> {
                videoIcon?.visibility = View.GONE
                videoTime?.visibility = View.GONE
            }
        }

        // Empty paths and files that do not exist on disk get the placeholder and never reach the
        // image engine.
        if (TextUtils.isEmpty(data.path)) {
            imageView?.setImageResource(adapter.placeholderResId)
            return
        }
        if (!File(data.path!!).exists()) {
            imageView?.setImageResource(adapter.placeholderResId)
            return
        }

        ImageSelector.getImageEngine()?.load(imageView!!, MediaUiConfigBo(data.path, adapter.itemSize, adapter.itemSize, adapter.placeholderResId, adapter.errorResId))
    }

    /**
     * Formats seconds as two-digit minutes and seconds, so 7 gives 00:07 and 125 gives 02:05; 100
     * minutes or more print with three or more minute digits.
     */
    private fun formatDuration(duration: Int): String {
        val result: String
        if (duration < 10) {
            result = "00:0$duration"
        } else if (duration < 60) {
            result = "00:" + duration
        } else {
            val sec = duration % 60
            val min = duration / 60
            if (min < 10) {
                if (sec < 10) {
                    result = "0$min:0"+sec
                } else {
                    result = "0$min:"+sec
                }
            } else {
                if (sec < 10) {
                    result = "$min:0"+sec
                } else {
                    result = "$min:"+sec
                }
            }
        }
        return result
    }
}
