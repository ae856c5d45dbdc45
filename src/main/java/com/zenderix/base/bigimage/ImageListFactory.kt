/*
 * Returns a new, empty mutable string list on each call; `instance` is one shared factory.
 */
package com.zenderix.base.bigimage

class ImageListFactory : () -> MutableList<String> {
    override fun invoke(): MutableList<String> = mutableListOf()

    companion object {
        val instance = ImageListFactory()
    }
}
