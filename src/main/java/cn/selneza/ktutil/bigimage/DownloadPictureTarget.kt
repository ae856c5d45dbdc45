/*
 * Saves a file that Glide has downloaded into a per-album folder under the shared Pictures
 * directory and reports the outcome through DownloadCallback. The image format, read from the file
 * header, sets both the extension and the MIME type. On Android Q and later the bytes are copied
 * into a new MediaStore entry. On older versions the file is copied by path and a media scan is
 * started so the gallery picks it up. All four lateinit fields must be set before Glide delivers
 * any callback.
 */
package cn.selneza.ktutil.bigimage

import android.content.ContentValues
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.request.transition.Transition
import com.zenderix.base.utils.FileUtilEx
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

class DownloadPictureTarget : FileTarget() {

    /**
     * Name without extension; the detected format is appended, e.g. "cat" plus "png" gives
     * "cat.png".
     */
    lateinit var fileBaseName: String

    lateinit var albumName: String

    lateinit var context: Context

    lateinit var callback: DownloadCallback

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)

        // Glide's placeholder and failure events are passed straight on to the callback hooks.
        callback.onPlaceholder?.invoke()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)

        callback.onError?.invoke()
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        super.onResourceReady(resource, transition)

        //获取图片类型
        val type = DownloadPictureUtil.getImageType(resource.absolutePath)
        val fileName = "${fileBaseName}.${type}"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = context.contentResolver
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.DESCRIPTION, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/$type")
            // Stored relative to shared storage, e.g. Pictures/album/ when albumName is "album".
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + albumName + "/")
            //获取uri
            val uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )

            var outputStream: OutputStream? = null
            var inputStream: BufferedInputStream? = null

            try {
                inputStream = BufferedInputStream(FileInputStream(resource.absolutePath))
                // A null uri from insert leaves outputStream null, so the else branch reports an
                // error.
                if (uri != null) {
                    outputStream = contentResolver.openOutputStream(uri)
                }
                if (null != outputStream) {
                    // Copies in 4 KB chunks until read returns -1 at end of file.
                    val buffer = ByteArray(1024 * 4)
                    var len: Int
                    while ((inputStream.read(buffer).also { len = it }) != -1) {
                        outputStream.write(buffer, 0, len)
                    }
                    outputStream.flush()
                    // Reached only when uri and outputStream are present and the bytes were written.
                    callback.onSuccess?.invoke()
                } else {
                    callback.onError?.invoke()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                callback.onError?.invoke()
            } finally {
                // Each stream is closed in its own try, so a failure closing one does not skip the
                // other.
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Same Pictures/albumName/ layout as the MediaStore branch, but as an absolute path on
            // primary external storage.
            val filePath = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_PICTURES + "/" + albumName + "/"
            val fileTools = FileUtilEx
            //创建文件 path为全文件路径 包括文件名
            fileTools.createFile(filePath + fileName)
            //将文件复制到图库文件目录中
            var isCopySuccess = fileTools.copyFile(resource.absolutePath, filePath + fileName)
            if (isCopySuccess) {
                // onSuccess fires before the scan starts; the scan completes later, with an empty
                // completion callback.
                callback.onSuccess?.invoke()
                //通知相册更新
                SingleMediaScanner(context, filePath + fileName) { } // 需要当前文件的磁盘路径
            } else {
                callback.onError?.invoke()
            }
        }

    }

}
