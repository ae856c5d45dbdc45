/*
 * Lets the caller plug in its own image loader; ImageSelectActivity supplies a Coil one when none
 * is set.
 */
package com.zenderix.album.utils

import android.widget.ImageView
import com.zenderix.album.core.bo.MediaUiConfigBo

/**
 * Loads a media cell's picture into its ImageView; set through ImageSelector.setImageEngine2.
 */
interface IEngine {
    fun load(imageView: ImageView, config: MediaUiConfigBo)
}
