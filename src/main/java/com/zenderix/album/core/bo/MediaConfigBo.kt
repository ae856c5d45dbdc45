/*
 * Parcelable carrier for the selector settings, built from a MediaSelectConfig and packed as one
 * int array followed by the selected-path list.
 */
package com.zenderix.album.core.bo

import android.os.Parcel
import android.os.Parcelable
import com.zenderix.album.core.MediaSelectConfig

/**
 * The selector settings handed to MediaLoaderFragment under "media_select_config".
 */
class MediaConfigBo(
    var placeholderResId: Int = 0,
    var errorResId: Int = 0,
    var maxCount: Int = 9,
    var mediaType: Int = 101,
    var selectMode: Int = 1,
    var imageSpanCount: Int = 4,
    var openCameraOnly: Boolean = false,
    var isShowCamera: Boolean = false,
    var originData: ArrayList<String>? = null
) : Parcelable {

    /**
     * This constructor always sets openCameraOnly to false; placeholderImage and emptyImage become
     * the placeholder and error resource ids.
     */
    constructor(config: MediaSelectConfig) : this(
        config.placeholderImage, config.emptyImage, config.maxCount, config.mediaType,
        config.selectMode, config.imageSpanCount, false, config.showCamera, config.selectedPaths
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The eight ints are written in a fixed order that createFromParcel reads back by index,
        // so adding or moving a field means changing both methods. Booleans travel as 1 or 0.
        dest.writeIntArray(intArrayOf(placeholderResId, errorResId, maxCount, mediaType, selectMode, imageSpanCount,
            if (openCameraOnly) 1 else 0, if (isShowCamera) 1 else 0))
        dest.writeStringList(originData)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaConfigBo> {
        override fun createFromParcel(source: Parcel): MediaConfigBo {
            // Expects the int array that writeToParcel wrote first; if that array is absent, the
            // !! throws.
            val v = source.createIntArray()!!
            return MediaConfigBo(v[0], v[1], v[2], v[3], v[4], v[5], v[6] == 1, v[7] == 1, source.createStringArrayList())
        }

        override fun newArray(size: Int): Array<MediaConfigBo?> = arrayOfNulls(size)
    }
}
