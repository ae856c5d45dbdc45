/*
 * Holds one media row. isSelect is declared outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package com.zenderix.album.core.bo

/**
 * One image or video found in the MediaStore. duration is in milliseconds (0 for images).
 */
data class MediaBo(
    var path: String? = null,
    var name: String? = null,
    var duration: Int = 0,
    var dateAdded: Long = 0
) {
    var isSelect = false
}
