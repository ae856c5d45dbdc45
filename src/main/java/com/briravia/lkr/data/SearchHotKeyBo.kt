/*
 * Holds one hot search word with its hit count; unlike its neighbours, it does not extend BaseBo.
 */
package com.briravia.lkr.data

data class SearchHotKeyBo(
    val hit: Int,
    val word: String,
)
