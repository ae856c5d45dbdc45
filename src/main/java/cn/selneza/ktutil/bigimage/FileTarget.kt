/*
 * Minimal Glide Target for File results: every lifecycle and load callback does nothing, so
 * subclasses override only the ones they need.
 */
package cn.selneza.ktutil.bigimage

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

open class FileTarget : Target<File> {

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun onDestroy() = Unit

    override fun onLoadStarted(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) = Unit

    override fun onResourceReady(resource: File, transition: Transition<in File>?) = Unit

    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun getSize(cb: SizeReadyCallback) {
        // Asks Glide for the original size, so the download is not resized.
        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }

    override fun removeCallback(cb: SizeReadyCallback) = Unit

    /**
     * No request is kept: getRequest always returns null and setRequest discards its argument.
     */
    override fun getRequest(): Request? = null

    override fun setRequest(request: Request?) = Unit

}
