/*
 * Holds a post image's url, cover and description; description defaults to empty instead of null.
 */
package com.briravia.richedit.bo

class PostImage {
    var url: String? = null
    var cover: String? = null
    var description: String? = ""
}
