/*
 * Shared function object that PostHeaderView registers as the page's ShowBigImages handler.
 */
package com.zenderix.post.view.post

internal object ShowBigImagesJsHandler : (Array<String>) -> Unit {
    override fun invoke(params: Array<String>) {
    }
}
