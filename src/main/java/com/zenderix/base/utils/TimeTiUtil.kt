/*
 * Formats a millisecond timestamp with a SimpleDateFormat pattern; non-positive times and invalid
 * patterns yield an empty string.
 */
package com.zenderix.base.utils

import java.text.SimpleDateFormat
import java.util.Date

object TimeTiUtil {
	fun formatTime(time: Long, pattern: String): String {
		if (time <= 0L) return ""
		var result: String
		try {
			result = SimpleDateFormat(pattern).format(Date(time))
		} catch (e: Exception) {
			result = ""
		}
		return result
	}

}
