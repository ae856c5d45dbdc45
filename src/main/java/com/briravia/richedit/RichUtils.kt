/*
 * Inspects editor HTML. extractImageUrls collects img src values with a regex, and stripHtml
 * removes whitespace, tags and &nbsp;. isEmptyContent reports empty only when both produce
 * nothing.
 */
package com.briravia.richedit

import android.text.TextUtils
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object RichUtils {
    @JvmStatic
    fun isEmptyContent(htmlStr: String): Boolean {
        val imgList = extractImageUrls(htmlStr)
        val str = stripHtml(htmlStr)
        return TextUtils.isEmpty(str) && imgList.size == 0
    }

    @JvmStatic
    fun extractImageUrls(content: String?): ArrayList<String> {
        val result = ArrayList<String>()
        // Null or empty content yields an empty list rather than running the pattern.
        if (TextUtils.isEmpty(content)) {
            return result
        }
        // Group 1 captures an optional quote and group 2 the src value, which stops at a quote,
        // line break, form feed or > and ends at a listed image extension or a word boundary.
        val p =
            Pattern.compile(
                "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>",
                Pattern.CASE_INSENSITIVE
            )
        val m = p.matcher(content)
        while (m.find()) {
            val name: String
            val temp = m.group(1)
            // Unquoted src: the match may run on into further attributes, so keep only the first token
            if (temp == null || temp.trim { it <= ' ' }.isEmpty()) {
                val pl = m.group(2)
                val sl = pl.split("\\s+".toRegex()).toTypedArray()
                name = sl[0]
            } else {
                name = m.group(2)
            }
            result.add(name)
        }
        return result
    }

    fun stripHtml(htmlStr: String): String {
        // Empty input returns an empty string.
        var result = ""
        if (!TextUtils.isEmpty(htmlStr)) {
            // The \s* branch matches every whitespace run, so spaces between words are also
            // removed: "a b" becomes "ab".
            result = htmlStr.replace("\\s*|\t|\r|\n".toRegex(), "")
            result = result.replace("<[^>]*>".toRegex(), "")
            // Example: "<p> hi&nbsp;</p>" becomes "hi".
            result = result.replace("&nbsp;", "")
        }
        return result
    }
}
