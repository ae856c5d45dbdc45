/*
 * Loads span images through Coil. Without a URL it returns the request's drawable or placeholder
 * at once. With a URL it queues an async Coil load and returns whatever request.drawable holds at
 * that moment. On success it swaps the original span in the TextView's text for an ImageSpan of
 * the loaded drawable.
 */
package com.briravia.richedit.textview

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.ImageSpan

import coil.Coil
import coil.drawable.ScaleDrawable
import coil.request.ImageRequest
import coil.target.Target

class CoilDrawableProvider : DrawableProvider {

  override fun loadDrawable(request: URLImageSpanRequest): Drawable {
    var drawable: Drawable? = null
    val url = request.url
    if (url.isNullOrEmpty()) {
      drawable = request.drawable ?: request.placeholder
    } else {
      execute(request)
      drawable = request.drawable
    }
    // Never returns null; an empty ColorDrawable stands in until the async replacement arrives.
    return drawable ?: ColorDrawable()
  }

  fun execute(request: URLImageSpanRequest) {

    // Without a live TextView, nothing is queued.
    val textView = request.view ?: return // 原始 TextView
    val span = request.span

    val onResponse: (Drawable) -> Unit = onResponse@{ drawable ->
      // load drawable with request
      (drawable as? ScaleDrawable)?.start()

      // The bounds use the intrinsic size; for example, a 200x100 image gets Rect(0, 0, 200, 100).
      drawable.bounds = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

      // The view is read again on completion, since the weak reference may be cleared or the text
      // may no longer be Spannable.
      val spannable = request.view?.text as? Spannable ?: return@onResponse
      replaceSpan(spannable, span, ImageSpan(drawable, request.alignment), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    val target = object : Target {
      override fun onSuccess(result: Drawable) {
        onResponse(result)
      }

      override fun onStart(placeholder: Drawable?) {
      }

      override fun onError(error: Drawable?) {
      }
    }

    val imageRequest = ImageRequest.Builder(textView.context)
      .data(request.url)
      .target(target)
      .build()

    textView.context.run {
      val imageLoader = Coil.imageLoader(this)
      imageLoader.enqueue(imageRequest)
    }
  }

  fun replaceSpan(spannable: Spannable, oldSpan: Any?, newSpan: Any?, flags: Int): Boolean {
    oldSpan ?: return false
    newSpan ?: return false
    val spanStart = spannable.getSpanStart(oldSpan)
    val spanEnd = spannable.getSpanEnd(oldSpan)
    // A -1 position means the old span is no longer attached, so nothing is replaced.
    if (spanStart == -1 || spanEnd == -1) return false
    spannable.removeSpan(oldSpan)
    // The new span takes the old span's range, so the image keeps its place in the text.
    spannable.setSpan(newSpan, spanStart, spanEnd, flags)

    return true
  }
}
