/*
 * Wraps a mutable list of PostImage entries that starts empty.
 */
package com.briravia.richedit.bo

class PostImageSelect {
    val images = arrayListOf<PostImage>()
}
