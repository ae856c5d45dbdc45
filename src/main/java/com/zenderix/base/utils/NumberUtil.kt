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
