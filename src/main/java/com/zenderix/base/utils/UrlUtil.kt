/*
 * Builds a request signature from a URL. extractQuery trims the URL, lowercases it and takes the
 * text after the first '?'. signUrl splits that text into key/value pairs, adds the timestamp
 * under "t", sorts the pairs by key and passes the joined values to MD5Util.sign. Both functions
 * keep no state.
 */
package com.zenderix.base.utils

import android.text.TextUtils
import java.util.Locale

object UrlUtil {

    /**
     * MD5 of the query parameters of [url] plus "t", sorted by key; "" on failure.
     */
    fun signUrl(url: String, currentTimeMillis: String): String? {
        return try {
            // The timestamp goes in first, so a "t" key in the query overwrites it, and any
            // repeated key keeps its last value.
            val paramHashMap = mutableMapOf("t" to currentTimeMillis)
            val extractQueries = extractQuery(url)

            // With no query, only the timestamp is signed and concatValues is not called.
            if (extractQueries.isNullOrEmpty()) {
                return MD5Util.sign(currentTimeMillis)
            }

            val extractQueriesArray = extractQueries.split("[&]".toRegex()).toTypedArray()
            for (query in extractQueriesArray) {
                // For "k=v=w" the split gives three parts and only "v" is kept; "flag" with no '='
                // maps to an empty value, while the empty pieces from "&&" are skipped.
                val queryParams = query.split("[=]".toRegex()).toTypedArray()
                if (queryParams.size > 1) {
                    paramHashMap[queryParams[0]] = queryParams[1]
                } else {
                    if (queryParams[0] != "") {
                        paramHashMap[queryParams[0]] = ""
                    }
                }
            }

            // Sorting by key turns "b=2&a=1" plus t into the order a, b, t, and associate keeps
            // that order for concatValues.
            val params = paramHashMap.entries.sortedBy { it.key }.associate { it.key to it.value }
            val paramsString = concatValues(params)
            val md5Origin: String = paramsString
            // Any exception in this block, including the one from a null sign result, makes
            // signUrl return an empty string.
            MD5Util.sign(md5Origin)!!
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Trims and lowercases the URL and returns the part after '?', or null.
     */
    fun extractQuery(strURL: String?): String? {
        var strURL = strURL
        var query: String? = null
        // Null or empty input returns null.
        if (!TextUtils.isEmpty(strURL)) {
            var start = 0
            var end = strURL!!.length - 1
            // While endOfLoop is 0, start skips leading blanks; at the first non-blank it becomes
            // 1 and end then moves left over trailing blanks.
            var endOfLoop = start

            while (start <= end) {
                val currentChar: Char = if (endOfLoop == 0) {
                    strURL[start]
                } else {
                    strURL[end]
                }
                // Any character at or below space counts as blank, so control characters are
                // trimmed too.
                val isBlank = currentChar <= ' '
                if (endOfLoop == 0) {
                    if (!isBlank) {
                        endOfLoop++
                    } else {
                        start++
                    }
                } else {
                    if (!isBlank) {
                        break
                    }
                    --end
                }
            }

            strURL = strURL.subSequence(start, end + 1).toString()
            // Keys and values come out lowercased; for "A?b=1?c" the result is "b=1", and text
            // after a second '?' is dropped.
            val queriesArray = strURL.lowercase(Locale.getDefault()).split("[?]".toRegex()).toTypedArray()
            // With no '?' the result stays null; a trailing '?' gives an empty string, which
            // signUrl treats the same as no query.
            if (queriesArray.size > 1) {
                query = queriesArray[1]
            }
        }

        return query
    }
}
