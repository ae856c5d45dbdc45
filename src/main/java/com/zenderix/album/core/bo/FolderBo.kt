package com.zenderix.album.core.bo

/**
 * A folder of media, named after the directory the files sit in; cover is its first item.
 */
data class FolderBo(
    var name: String? = null,
    var path: String? = null,
    var cover: MediaBo? = null,
    val medias: ArrayList<MediaBo> = ArrayList()
)
