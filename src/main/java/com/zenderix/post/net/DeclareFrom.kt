/*
 * Holds a declare id paired with a count, kept from shrinking by the Keep annotation.
 */
package com.zenderix.post.net

import androidx.annotation.Keep

@Keep
data class DeclareFrom(
    val declareId: Int,
    val count: Int

)
