/*
 * WebViewExt fires this from onPageFinished once a page finishes loading.
 */
package com.zenderix.base.h5

interface WebLoadFinishListener {
    fun onLoadFinished()
}
