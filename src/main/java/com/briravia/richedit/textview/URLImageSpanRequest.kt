/*
 * Mutable parameters for one image load. viewRef must be assigned before view is read, because
 * lateinit throws otherwise.
 */
package com.briravia.richedit.textview

import android.graphics.drawable.Drawable
import android.widget.TextView

import java.lang.ref.WeakReference

class URLImageSpanRequest {
  var url: String? = null
  var drawable: Drawable? = null
  var placeholder: Drawable? = null
  var alignment = 0

  lateinit var viewRef: WeakReference<TextView>

  val view: TextView?
    get() = viewRef.get()

  /**
   * BuilderImageSpan sets this to itself so the loaded image can replace it.
   */
  var span: Any? = null
}
