/*
 * Span whose drawable comes from the builder's provider; builder and request must both be set
 * before drawing, or the !! calls throw.
 */
package com.briravia.richedit.textview

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

/**
 * 网络图片加载 Span
 */
class BuilderImageSpan : DynamicDrawableSpan() {
  /**
   * 配置属性，可随意修改
   */
  @JvmField
  var builder: URLImageSpan.Builder? = null

  /**
   * 请求封装，可随意修改
   */
  @JvmField
  var request: URLImageSpanRequest? = null

  override fun getDrawable(): Drawable {
    // Lets the provider find and replace this span.
    request!!.span = this
    return builder!!.provider.loadDrawable(request!!)
  }
}
