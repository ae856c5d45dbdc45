/*
 * Clipboard helper for Kotlin and Java callers; SoftKeyboardTools.copyToClipboard only forwards to
 * copyClipboardText.
 */
package com.zenderix.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the system clipboard. */
fun copyClipboardText(context: Context?, text: String) {
    // A null context falls back to the Application held by AppManager.
    val manager = (context ?: AppManager.getContext()).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText("text", text))
}

object SoftKeyboardTools {
    fun copyToClipboard(context: Context?, text: String) = copyClipboardText(context, text)
}
