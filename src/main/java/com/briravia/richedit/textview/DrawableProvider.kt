/*
 * Strategy that turns a URLImageSpanRequest into the drawable a span shows.
 */
package com.briravia.richedit.textview

import android.graphics.drawable.Drawable

/**
 * 图片加载提供者
 */
interface DrawableProvider {
  fun loadDrawable(request: URLImageSpanRequest): Drawable
}
