/*
 * Loads media off the main thread through the androidx Loader framework and reloads when the media
 * store changes. loadInBackground chooses the image or video parse by mediaType and caches the
 * list in result. onStartLoading first redelivers that cache, then reloads if content changed or
 * nothing was found, and registers one observer on both media URIs. Reset drops the cache and
 * unregisters that observer.
 */
package com.zenderix.album.core

import android.content.Context
import android.os.Bundle

import androidx.loader.content.AsyncTaskLoader

import com.zenderix.album.core.bo.FolderBo
import com.zenderix.album.core.bo.MediaBo
import com.zenderix.album.core.bo.MediaConfigBo

class MediaLoader(
        context: Context, @JvmField val mediaId: Int,
        @JvmField val args: Bundle?, config: MediaConfigBo?) : AsyncTaskLoader<List<MediaBo>>(context) {

    @JvmField
    var result: List<MediaBo>? = null

    @JvmField
    var observerRegistered = false
    @JvmField
    val observer = ForceLoadContentObserver()

    /**
     * Passed to MediaParse on each load and returned as-is by getFolders.
     */
    @JvmField
    val folders = ArrayList<FolderBo>()
    @JvmField
    var mediaType: Int

    override fun deliverResult(data: List<MediaBo>?) {
        // Results that arrive after reset or while stopped are dropped.
        if (!isReset && isStarted) {
            super.deliverResult(data)
        }
    }

    fun getFolders(): List<FolderBo> {
        return folders
    }

    override fun loadInBackground(): List<MediaBo>? {
        // 101: 图片，其他为视频
        result = if (mediaType == 101) {
            MediaParse.parseImages(context, mediaId, args, folders)
        } else {
            MediaParse.parseVideos(context, folders)
        }
        return result
    }

    fun registerObserver() {
        // The flag keeps the same observer from being registered twice when loading starts again.
        if (!observerRegistered) {
            context.contentResolver.registerContentObserver(MediaParse.imageUri(),
                    false, observer)
            context.contentResolver.registerContentObserver(MediaParse.videoUri(),
                    false, observer)
            observerRegistered = true
        }
    }

    fun unregisterObserver() {
        if (observerRegistered) {
            observerRegistered = false
            context.contentResolver.unregisterContentObserver(observer)
        }
    }

    override fun onAbandon() {
        super.onAbandon()
        unregisterObserver()
    }

    override fun onReset() {
        super.onReset()
        onStopLoading()
        result = null
        unregisterObserver()
    }

    override fun onStartLoading() {
        super.onStartLoading()
        result?.let {
            deliverResult(it)
        }
        // An empty result also forces a reload. For example, a first scan that found nothing is
        // retried on the next start.
        if (takeContentChanged() || result == null || result!!.isEmpty()) {
            forceLoad()
        }
        registerObserver()
    }

    override fun onStopLoading() {
        super.onStopLoading()
        cancelLoad()
    }

    init {
        // Falls back to images (101) only when no config is given.
        mediaType = config?.mediaType ?: 101
    }
}
