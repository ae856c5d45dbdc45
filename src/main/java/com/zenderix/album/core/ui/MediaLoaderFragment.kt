/*
 * Base fragment that reads a MediaConfigBo from its arguments, runs a MediaLoader through the
 * LoaderManager callbacks and hands the loaded list to onDataLoaded in subclasses. onCreate has to
 * run before the loader is created so that MediaLoader receives the config. On each finished load,
 * the folder list is replaced with the loader's folders. While selectOnLoad is set, items are also
 * pre-marked as selected from the config before the subclass sees them.
 */
package com.zenderix.album.core.ui

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.zenderix.album.core.MediaConstant
import com.zenderix.album.core.MediaLoader
import com.zenderix.album.core.bo.FolderBo
import com.zenderix.album.core.bo.MediaBo
import com.zenderix.album.core.bo.MediaConfigBo

abstract class MediaLoaderFragment : Fragment(), LoaderManager.LoaderCallbacks<List<MediaBo>> {
    var config: MediaConfigBo? = null;
    val folders = ArrayList<FolderBo>()

    var selectOnLoad = true //该标志是在DataLoad时指定传入的List中哪些是被选中的。

    /**
     * Each getter falls back to a fixed default (1, 9, 4, false, false) when no config was
     * supplied.
     */
    val selectMode: Int
        get() = if (config == null) 1 else config!!.selectMode
    val maxCount: Int
        get() = if (config == null) 9 else config!!.maxCount
    val imageSpanCount: Int
        get() = if (config == null) 4 else config!!.imageSpanCount
    val isOpenCameraOnly: Boolean
        get() = config != null && config!!.openCameraOnly
    val isShowCamera: Boolean
        get() = config != null && config!!.isShowCamera

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = this.arguments?.getParcelable("media_select_config")
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<List<MediaBo>> {
        return MediaLoader(activity!!, id, args, config)
    }

    override fun onLoadFinished(loader: Loader<List<MediaBo>>, data: List<MediaBo>?) {
        // Camera-only configs and null results leave the folders and the subclass untouched.
        if (isOpenCameraOnly) return

        if (data == null) return
        if (loader is MediaLoader) {
            if (!folders.isEmpty()) {
                folders.clear()
            }
            folders.addAll(loader.folders)
            if (selectOnLoad) {
                markSelected(data)
            }
            onDataLoaded(data);
        }
    }

    override fun onLoaderReset(loader: Loader<List<MediaBo>>) {
    }

    private fun markSelected(data: List<MediaBo>) {
        if (selectMode == 1) {
            val mediaCache = MediaConstant.mediaCache
            val originData = config?.originData
            if (originData != null) {
                // For selectMode 1, each path in originData marks the first item with that path as
                // selected and adds that item to the shared cache unless it is already there.
                for (path in originData) {
                    for (media in data) {
                        if (media.path == path) {
                            media.isSelect = true
                            if (!mediaCache.contains(media)) {
                                mediaCache.add(media)
                            }
                            break
                        }
                    }
                }
            }
        }
        MediaConstant.setSelectedMedia(data)
    }


    /**
     * Data load success.
     *
     * @param data image list
     */
    protected abstract fun onDataLoaded(data: List<MediaBo>?)

    protected fun isPermissionDenied(permission: String): Boolean {
        // Reads the fragment's context with !!, so this must only be called while the fragment is
        // attached.
        return ContextCompat.checkSelfPermission(context!!, permission) != PackageManager.PERMISSION_GRANTED
    }
}
