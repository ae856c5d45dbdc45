/*
 * Hosts HTML fragments in a WebView and bridges their JavaScript to Kotlin. The attribute
 * constructor enables JavaScript and registers a lazily built bridge under jsCallJavaObj.
 * registerJSMethod adds named handlers to that bridge, and loadBody wraps a fragment in a page
 * whose onload calls it with "loadFinish".
 */
package com.zenderix.base.h5

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.formatHtml
import unnamed.unsafeLazy

open class WebViewExt : WebView {
    // Only the constructor with attributes sets up JavaScript and the page callbacks
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Returning true consumes every long press, so the default long-press handling never runs.
        setOnLongClickListener { true }
        addJavascriptInterface(jsInterface, "jsCallJavaObj")
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The listener is read when each load finishes, so it can be set after
                // construction.
                loadFinishListener?.onLoadFinished()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private val jsInterface by unsafeLazy { JavaScriptMethods() }


    /**
     * The onload script reaches jsCallJavaObj, which only the attribute constructor registers; on
     * views built with the one-argument constructor the call has no bridge.
     */
    fun wrapHtml(body: String): String {
        return """
            <!DOCTYPE html PUBLIC "-//W3C//DTD XHTML 1.0 Transitional//EN"
                    "http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd">
            <html xmlns="http://www.w3.org/1999/xhtml">
            <script>
            window.onload=function(){
                  var a=window.jsCallJavaObj.call("loadFinish")     
            }
            </script>
            <body style="margin: 0; padding: 0; line-height:1.5em">
            $body
            </body>
            </html>
        """.formatHtml()
    }

    fun loadBody(body: String) {
        val bodyTest = wrapHtml(body)

        // loadData would read a '#' or '%' in the body as URL encoding.
        loadDataWithBaseURL(null, bodyTest, "text/html", "UTF-8", null)
    }

    fun registerJSMethod(method: String, block: (Array<String>) -> Any) {
        jsInterface.getMethods[method] = block
    }

    var loadFinishListener: WebLoadFinishListener? = null
}


fun runOnMainThread(action: Runnable) {
    // Off the main thread the action is posted and runs later; on it, the action runs immediately,
    // before this returns.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post(action)
    } else {
        action.run()
    }
}


fun WebView.executeJs(trigger: String, block: ((String) -> Unit)? = null) {
    runOnMainThread {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(trigger, block?.let { ValueCallback(it) })
        } else {
            // Below KitKat the trigger is loaded as a URL, so it needs a javascript: prefix there,
            // and block is never called.
            loadUrl(trigger)
        }
    }

}
