/*
 * Runtime-retained int codes for an item's deletion state: 0 for normal and 1 for deleted.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(DeleteState.NORMAL, DeleteState.DELETE)
annotation class DeleteState {
    companion object {
        const val NORMAL = 0

        const val DELETE = 1
    }
}
