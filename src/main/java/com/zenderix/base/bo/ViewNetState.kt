/*
 * Integer codes for a view's network load state; the source-only IntDef lets lint flag any other
 * annotated Int value.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

@IntDef(
    ViewNetState.LOADING, ViewNetState.NORMAL, ViewNetState.SUCCESS, ViewNetState.ERROR
)
@Retention(AnnotationRetention.SOURCE)
annotation class ViewNetState {
    companion object {
        const val LOADING = 0
        const val NORMAL = -1
        const val SUCCESS = 1
        const val ERROR = 2
    }
}
