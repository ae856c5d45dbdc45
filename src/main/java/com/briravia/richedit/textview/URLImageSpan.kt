/*
 * Holds the Builder config, whose default provider loads images through Coil.
 */
package com.briravia.richedit.textview

class URLImageSpan {
  open class Builder(
    val provider: DrawableProvider = CoilDrawableProvider()
  ) {
    var autoLoad = true
    var animate = true
    var width: Int = -1
    var height: Int = -1
  }
}
