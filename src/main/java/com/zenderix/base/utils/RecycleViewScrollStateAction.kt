/*
 * An action carrying a single Int state, compared by value as a data class.
 */
package com.zenderix.base.utils

data class RecycleViewScrollStateAction(val state: Int): RecyclerViewAction
