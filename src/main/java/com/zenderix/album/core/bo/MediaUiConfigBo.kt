package com.zenderix.album.core.bo

/**
 * What the image engine needs to show one cell: file path, target size, placeholder and error art.
 */
data class MediaUiConfigBo(
    val path: String?,
    val width: Int,
    val height: Int,
    val placeholderResId: Int,
    val errorResId: Int
)
