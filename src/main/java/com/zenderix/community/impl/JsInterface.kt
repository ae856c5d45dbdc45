/*
 * Receives openImage calls from page JavaScript, logs the image string and forwards it to
 * onImageListener. When no listener is set, it does nothing more.
 */
package com.zenderix.community.impl

import android.webkit.JavascriptInterface
import com.orhanobut.logger.Logger

class JsInterface {

    /**
     * 打开图片监听事件
     */
    var onImageListener: OnImageListener? = null

    @JavascriptInterface
    fun openImage(img: String) {
        Logger.d("openImage_currentImg=$img")
        onImageListener?.onImageOpen(img)
    }

    interface OnImageListener {
        fun onImageOpen(img: String)
    }
}
