/*
 * String helpers for URLs, file sizes and numbers, given as top-level functions and again through
 * the StringTools object, which only delegates to them.
 */
package com.zenderix.base.utils

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun getBaseUrl(url: String?): String = if (url?.startsWith("http")
				.orFalse()) url!!.indexOf("/", 8).let { if (it < 0) url else url.substring(0, it + 1)
	} else ""

fun getUrlPath(url: String?): String = if (url?.startsWith("http")
				.orFalse()) url!!.indexOf("/", 8).let { if (it < 0) "" else url.substring(it) } else ""

fun formatFileSize(size: Long): String? {
	if (size <= 0) return "0"
	val units = arrayOf("B", "KB", "MB", "GB", "TB")
	// The unit is chosen by powers of 1024, e.g. 1536 gives 1.06, truncated to 1, so 1536/1024 =
	// 1.5 and "1.5KB".
	val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
	return DecimalFormat("#,##0.#").format(
		size.toDouble() / 1024.0.pow(digitGroups.toDouble())
	) + units[digitGroups]
}

fun String?.parseIntOrZero(): Int {
	return this?.toIntOrNull() ?: 0
}

@Suppress("SameParameterValue")
fun String.removeAllOccurrences(
	str: String
): String {
	var result = this
	// Only trailing copies are stripped, e.g. "a//" with "/" becomes "a".
	while (result.endsWith(str)) {
		result = result.removeSuffix(str)
	}
	return result
}

object StringTools {
	fun getBaseUrl(url: String?): String = com.zenderix.base.utils.getBaseUrl(url)
	fun getUrlPath(url: String?): String = com.zenderix.base.utils.getUrlPath(url)
	fun formatFileSize(size: Long): String? = com.zenderix.base.utils.formatFileSize(size)
	fun parseIntOrZero(value: String?): Int = value.parseIntOrZero()
	fun removeAllOccurrences(value: String, str: String): String = value.removeAllOccurrences(str)
}
