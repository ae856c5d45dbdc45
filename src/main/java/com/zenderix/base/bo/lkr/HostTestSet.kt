/*
 * Lists the host choices, each tied to a fixed int setValue.
 */
package com.zenderix.base.bo.lkr

enum class HostTestSet (val setValue: Int) {
    PROD(0),
    TEST(1),
    CUSTOM(2)
}
