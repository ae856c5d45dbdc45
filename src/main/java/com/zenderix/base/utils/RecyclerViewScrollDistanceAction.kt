/*
 * An action carrying dx and dy integers, compared by value as a data class.
 */
package com.zenderix.base.utils

data class RecyclerViewScrollDistanceAction(val dx: Int, val dy: Int) : RecyclerViewAction
