/*
 * Wraps the editor WebView so the page can call back into Kotlin and the body HTML is kept in a
 * StateFlow. Every change, whether from the page's text callback or from setHtml, goes into
 * htmlState first and then to any outside listener. The page reaches this object under the
 * JavaScript name native, either through a method registered by name or through imageClick.
 */
package com.briravia.richedit

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import org.json.JSONArray
import jp.wasabeef.richeditor.RichEditor as WasabeefEditor

/**
 * The write screen's WebView editor: the served rich editor plus what the pages here use — raw
 * HTML insertion, the image blocks' removeImage/updateProgress script, named native methods the
 * page calls (removeImage('del', id, path) calls "del" with [id, path]), image clicks and the
 * body HTML as a flow.
 */
class RichEditor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle
) : WasabeefEditor(context, attrs, defStyleAttr) {

    interface OnTextChangeListener : WasabeefEditor.OnTextChangeListener

    interface ImageClickListener {
        fun onImageClick(imageUrl: String)
    }

    private var textChangeListener: WasabeefEditor.OnTextChangeListener? = null
    private var imageClickListener: ImageClickListener? = null
    private val jsMethods = HashMap<String, (Array<String>) -> Any?>()
    private val htmlState = MutableStateFlow("")

    init {
        // Keeps the superclass listener slot for itself; the override below only stores a caller's
        // listener, so htmlState keeps updating.
        super.setOnTextChangeListener { text ->
            htmlState.value = text ?: ""
            textChangeListener?.onTextChange(text)
        }
        addJavascriptInterface(this, "native")
        exec("javascript:" + PAGE_SCRIPT)
    }

    override fun setOnTextChangeListener(listener: WasabeefEditor.OnTextChangeListener?) {
        textChangeListener = listener
    }

    fun setImageClickListener(listener: ImageClickListener?) {
        imageClickListener = listener
    }

    override fun setHtml(contents: String?) {
        super.setHtml(contents)
        htmlState.value = contents ?: ""
    }

    public override fun exec(trigger: String) {
        super.exec(trigger)
    }

    fun insertHtml(html: String) {
        // JSONArray quotes and escapes the HTML, and removing the brackets leaves a JavaScript
        // string literal: a"b becomes "a\"b".
        exec("javascript:RE.prepareInsert();RE.insertHTML(" + JSONArray().put(html).toString().removeSurrounding("[", "]") + ");")
    }

    /** Registers [block] as the native method [name]; the page passes its arguments as strings. */
    fun registerJSMethod(name: String, block: (Array<String>) -> Any?) {
        jsMethods[name] = block
    }

    @JavascriptInterface
    fun call(name: String, args: String): String? {
        val array = JSONArray(args)
        return jsMethods[name]?.invoke(Array(array.length()) { array.optString(it) })?.toString()
    }

    @JavascriptInterface
    fun imageClick(url: String) {
        // Posts to the main thread, since the page calls this on the bridge thread.
        post { imageClickListener?.onImageClick(url) }
    }

    /** Hands the current body HTML to [block]. */
    fun bodyToHtml(block: (String) -> Unit) {
        block(html ?: "")
    }

    /** The body HTML after each change. */
    fun textFlow(): Flow<String> = htmlState.drop(1)

    /** The body HTML, now and after each change. */
    fun htmlChangeAsFlow(): Flow<String> = htmlState

    companion object {
        /**
         * removeImage removes the element, hands [id, path] to the named native method, then calls
         * RE.callback() so the new HTML reaches htmlState. updateProgress sets a bar's width: 40
         * gives 40%, and 100 or more gives 0. Any image click reports its src.
         */
        private const val PAGE_SCRIPT = "window.removeImage=function(m,id,path){var e=document.getElementById(id);" +
                "if(e){e.parentNode.removeChild(e);}native.call(m,JSON.stringify([id,path]));RE.callback();};" +
                "window.updateProgress=function(id,p){var e=document.getElementById(''+id);if(!e)return;" +
                "var b=e.getElementsByClassName('myBar')[0];if(b){b.style.width=(p>=100?0:p)+'%';}};" +
                "document.addEventListener('click',function(ev){if(ev.target.tagName=='IMG'){native.imageClick(ev.target.src);}});"
    }
}
