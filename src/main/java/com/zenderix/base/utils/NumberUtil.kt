package com.zenderix.base.utils

/**
 * 保证Int算术
 *
 * @param block 数学运算
 */
fun intOrZero(block: () -> Int) =
    try {
        block.invoke()
    } catch (e: ArithmeticException) {
        // Only ArithmeticException is caught. For example, intOrZero { 5 / 0 } returns 0.
        0
    }

object NumberUtil {
    /** One decimal at most, e.g. 1.25f gives "1.3" and 2f gives "2". */
    fun formatFloat(value: Float): String = java.text.DecimalFormat("0.#").format(value)

    /** The whole number as digits, e.g. 13 gives "13". */
    fun formatInt(value: Int): String = value.toString()

    /** Writes the digits of a number in Chinese, e.g. "3" gives "三" and "12" gives "十二". */
    fun toChineseNumber(number: String): String {
        val digits = "零一二三四五六七八九"
        val n = number.toIntOrNull() ?: return number
        return when {
            n in 0..9 -> digits[n].toString()
            n in 10..99 -> (if (n / 10 > 1) digits[n / 10].toString() else "") + "十" + (if (n % 10 > 0) digits[n % 10].toString() else "")
            else -> number.map { if (it.isDigit()) digits[it - '0'] else it }.joinToString("")
        }
    }
}
