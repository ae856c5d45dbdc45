/*
 * Handles the page's loadFinish call by running injectImageClick on the WebViewExt given at
 * construction.
 */
package com.zenderix.post.view.post

import com.zenderix.base.h5.WebViewExt
import com.zenderix.base.h5.injectImageClick

internal class LoadFinishJsHandler(private val webView: WebViewExt) : (Array<String>) -> Unit {
    override fun invoke(params: Array<String>) {
        injectImageClick(webView)
    }
}
