/*
 * A sealed Action subtype whose implementations must be in this package and module.
 */
package com.zenderix.base.utils

sealed interface RecyclerViewAction : Action
