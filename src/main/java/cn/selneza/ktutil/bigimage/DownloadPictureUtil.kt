/*
 * Detects an image file's format from its header, for use as a file extension and MIME subtype.
 */
package cn.selneza.ktutil.bigimage

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log

object DownloadPictureUtil {

    private const val TAG = "DownloadPictureUtil"

    /**
     * 根据图片文件转换格式文件类型
     * @param filePath 文件路径
     * @return 格式文件类型
     */
    fun getImageType(filePath: String): String {
        val options = BitmapFactory.Options()
        // Reads only the header, so no pixel memory is allocated.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        // outMimeType looks like "image/jpeg", and cutting its six-character prefix leaves "jpeg";
        // it stays null when the file cannot be decoded, which gives an empty type.
        val typeString = options.outMimeType
        Log.e(TAG, "getImageTypeWithMime: type1 = $typeString")
        // 输出格式处理
        var type = if (TextUtils.isEmpty(typeString)) "" else typeString.substring(6)
        Log.e(TAG, "getImageTypeWithMime: type2 = $type")
        return type
    }

}
