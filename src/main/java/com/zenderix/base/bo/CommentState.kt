/*
 * Runtime-retained annotation with an empty companion and no declared values.
 */
package com.zenderix.base.bo

@Retention(AnnotationRetention.RUNTIME)
annotation class CommentState {
    companion object
}
