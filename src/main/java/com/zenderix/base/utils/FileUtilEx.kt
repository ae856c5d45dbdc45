/*
 * File helpers that report failure as false or null instead of throwing.
 */
package com.zenderix.base.utils

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object FileUtilEx {
    /** Creates the file and its missing folders; true when it exists afterwards. */
    fun createFile(path: String): Boolean = runCatching {
        val file = File(path)
        file.parentFile?.mkdirs()
        // An existing file counts as success; any exception, such as a folder that cannot be made,
        // gives false.
        file.exists() || file.createNewFile()
    }.getOrDefault(false)

    /** Copies from to to, overwriting it; false when the copy fails. */
    fun copyFile(from: String, to: String): Boolean = runCatching {
        // copyTo throws when the source is missing, and that becomes false.
        File(from).copyTo(File(to), true)
        true
    }.getOrDefault(false)

    /** Downloads the image at url through Glide; null when it cannot be loaded. */
    suspend fun loadBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
        // submit().get() blocks until Glide has the bitmap at its original size, hence the IO
        // dispatcher.
        runCatching { Glide.with(AppManager.getContext()).asBitmap().load(url).submit().get() }.getOrNull()
    }
}
