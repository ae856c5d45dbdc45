/*
 * Keeps two process-wide lists of MediaBo, one for selected items and one for loaded items. Every
 * reader of this object shares them until clear empties both.
 */
package com.zenderix.album.core

import android.graphics.Bitmap

import com.zenderix.album.core.bo.MediaBo

object MediaConstant {
    val compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG

    /**
     * 记录已选的图片
     */
    @JvmField
    val selectedMedia = ArrayList<MediaBo>()

    /**
     * 记录已加载的图片
     */
    @JvmField
    val mediaCache = ArrayList<MediaBo>()

    fun clear() {
        selectedMedia.clear()
        mediaCache.clear()
    }

    fun getSelectedMedia(): List<MediaBo> {
        // Returns the live list, not a copy, so later changes to it show through.
        return selectedMedia
    }

    fun getMediaCache(): List<MediaBo> {
        return mediaCache
    }

    fun setSelectedMedia(list: List<MediaBo>?) {
        if (!selectedMedia.isEmpty()) {
            selectedMedia.clear()
        }
        // A null list leaves the selection empty.
        if (list != null) {
            selectedMedia.addAll(list)
        }
    }
}
