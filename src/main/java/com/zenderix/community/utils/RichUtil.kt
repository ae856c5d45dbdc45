/*
 * Pulls image source URLs out of HTML text with a case-insensitive regex and returns them in the
 * order they appear.
 */
package com.zenderix.community.utils

import android.text.TextUtils
import java.util.regex.Pattern

object RichUtil {
    /**
     * 获取Html中图片的地址
     */
    fun extractImageUrls(content: String): List<String>? {
        val result = ArrayList<String>()
        // Group 1 captures an optional opening quote, and group 2 captures the src value, which
        // must end in a listed extension or at a word boundary.
        val imgRegex =
            "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n                \u000c>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\n                \\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\n                \\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\\n                .pic|\\b)\\b)[^>]*>"
        val pattern = Pattern.compile(
            imgRegex,
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(content)
        var image: String?
        var `val`: String
        // For example, <img class="x" src='pics/a.PNG'> gives group 1 as ' and group 2 as
        // pics/a.PNG.
        while (matcher.find()) {
            image = matcher.group(1)
            // An unquoted src keeps the first piece of group 2 after splitting on the "//s+"
            // regex, and a quoted src keeps group 2 whole.
            if (image == null || TextUtils.isEmpty(image.trim { it <= ' ' })) {
                `val` = matcher.group(2)
                image = `val`.split("//s+".toRegex()).toTypedArray()[0]
            } else {
                image = matcher.group(2)
            }
            if (!TextUtils.isEmpty(image)) {
                result.add(image!!)
            }
        }
        // Never null here; HTML with no matching img tag gives an empty list.
        return result
    }


}
