/*
 * Measures files and directories on disk and reads a text asset into one string. AppUtil's
 * getCacheSize calls getDirSize, and loadAssetFile opens its asset through AppManager's
 * application context.
 */
package com.zenderix.base.utils

import com.orhanobut.logger.Logger
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object FileUtil {


    fun getFileSize(path: String?): Long {
        var size: Long = 0
        if (path == null) {
            return size
        }
        val file = File(path)
        // Returns 0 for a missing path or a directory, not only for a null path.
        return if (file != null && file.exists() && file.isFile()) {
            file.length()
        } else size
    }

    /**
     * Recurses into subdirectories and sums file lengths. If listFiles returns null or anything
     * throws, this level returns 0, so an unreadable subdirectory adds nothing to its parent's
     * total.
     */
    fun getDirSize(f: File): Long {
        var size: Long = 0
        try {
            val fileList = f.listFiles()
            for (i in fileList.indices) {
                if (fileList[i].isDirectory()) {
                    size = size + getDirSize(fileList[i])
                } else {
                    size = size + fileList[i].length()
                }
            }
            return size
        } catch (e: Exception) {

        }
        return 0
    }

    fun loadAssetFile(): String? {
        var inputStream: InputStream? = null
        var reader: BufferedReader? = null
        var msg: String?
        val stringBuffer = StringBuffer()
        try {
            inputStream = AppManager.getAppContext().getAssets().open("img_js.txt")
            reader = BufferedReader(InputStreamReader(inputStream))
            // readLine strips line endings, so lines are joined with no separator: a file holding
            // "a\nb" yields "ab".
            while (reader.readLine().also { msg = it } != null) {
                stringBuffer.append(msg)
            }
            Logger.d("loadAssetsFile_msg=" + stringBuffer)
            return stringBuffer.toString()
        } catch (e: IOException) {
            Logger.d("loadAssetsFile_error==${e.message}")
            return null
        } finally {
            inputStream?.close()
            reader?.close()
        }
    }


}
