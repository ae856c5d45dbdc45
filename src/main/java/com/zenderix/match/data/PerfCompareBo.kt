/*
 * Pairs one stat's host and guest values as ints, display strings and optional extra strings.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class PerfCompareBo(
    val name: String?,
    val hostValue: Int,
    val hostValueStr: String,
    val hostValueExtStr: String?,
    val guestValue: Int,
    val guestValueStr: String,
    val guestValueExtStr: String?,
) : BaseBo()
