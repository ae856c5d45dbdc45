/*
 * Formats with default-locale grouping, e.g. 1234567 as 1,234,567 in English locales.
 */
package com.zenderix.base.utils

import java.text.DecimalFormat

fun Int.formatWithSeparators(): String {
    return DecimalFormat(",###").format(this)
}
