/*
 * Holds the process-wide image engine, opens the shared selection screen for images or videos, and
 * reads the picked items back from the result Intent. setImageEngine2 must be called before
 * getImageEngine. Each open method writes the media type onto the given config before passing it
 * to ImageSelectActivity.
 */
package com.zenderix.album

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.zenderix.album.core.MediaSelectConfig
import com.zenderix.album.core.ui.ImageSelectActivity
import com.zenderix.album.utils.CheckNullUtils
import com.zenderix.album.utils.IEngine

object ImageSelector {
    @JvmField
    var imageEngine: IEngine? = null

    //获取ImageEngine
    fun getImageEngine(): IEngine {
        // The !! below throws if imageEngine is still null when this check returns.
        CheckNullUtils.check(imageEngine,
                "you must call setImageEngine() first !")
        return imageEngine!!
    }

    fun getSelectResult(data: Intent?): ArrayList<String>? {
        // Returns null when data is null or has no such extra.
        return data?.getStringArrayListExtra("select_result")
    }

    fun getSelectResultUri(data: Intent?): ArrayList<Uri>? {
        return data?.getParcelableArrayListExtra("select_result_uri")
    }

    fun setImageEngine2(imageEngine: IEngine): ImageSelector {
        this.imageEngine = imageEngine
        return this
    }

    /**
     * 打开图片选择器
     *
     * @param activity    activity
     * @param requestCode 请求码
     */
    fun openImageSelector(activity: FragmentActivity?, requestCode: Int, config: MediaSelectConfig) {
        if (activity == null) {
            return
        }
        // 101: 图片
        config.setMediaType(101)
        // The media type set above replaces whatever the Builder gave. Passing the same config to
        // openVideoSelector later switches it to 100.
        ImageSelectActivity.start(activity, requestCode, config)
    }

    fun openVideoSelector(activity: FragmentActivity?, requestCode: Int, config: MediaSelectConfig) {
        if (activity == null) {
            return
        }
        // 100: 视频
        config.setMediaType(100)
        ImageSelectActivity.start(activity, requestCode, config)
    }
}
