/*
 * Optional hooks that report picture saving; unset hooks are skipped.
 */
package cn.selneza.ktutil.bigimage

class DownloadCallback {

    var onSuccess: (() -> Unit)? = null

    var onPlaceholder: (() -> Unit)? = null

    var onError: (() -> Unit)? = null

}
