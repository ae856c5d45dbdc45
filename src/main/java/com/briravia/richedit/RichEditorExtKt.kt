/*
 * Turns the editor's image-click and text-change callbacks into cold flows. Collecting a flow
 * installs a listener that forwards each value through trySendSafely. Ending the collection clears
 * the listener by setting it to null.
 */
package com.briravia.richedit

import com.zenderix.base.utils.checkMainThread
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun RichEditor.imageClickAsFlow(): Flow<String> = callbackFlow<String> {
    // This check runs when collection starts, so both flows must be collected on the main thread.
    checkMainThread()
    val listener = object : RichEditor.ImageClickListener {
        override fun onImageClick(imageUrl: String) {
            trySendSafely(imageUrl)
        }
    }
    this@imageClickAsFlow.setImageClickListener(listener)
    awaitClose {
        this@imageClickAsFlow.setImageClickListener(null)
    }
}

fun RichEditor.textChangeAsFlow(): Flow<String> = callbackFlow<String> {
    checkMainThread()
    val listener = object : RichEditor.OnTextChangeListener {
        override fun onTextChange(text: String) {
            trySendSafely(text)
        }
    }
    this@textChangeAsFlow.setOnTextChangeListener(listener)
    awaitClose {
        this@textChangeAsFlow.setOnTextChangeListener(null)
    }
}
