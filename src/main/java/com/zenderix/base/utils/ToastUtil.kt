/*
 * Shows toasts. The top-level helpers choose a layout and gravity and forward to one lazily
 * created ToastUtil, while the system variants show a plain short Toast. ToastUtil sends calls
 * made off the main thread to the main looper through a Handler. showMessage then cancels the
 * previous toast, builds a new custom one whose inflated TextView gets the text, and shows it. An
 * empty message cancels instead of showing, so at most one custom toast from this class is visible
 * at a time.
 */
package com.zenderix.base.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.zenderix.base.R

inline fun showYellowToast(message: String?) {
    ToastUtil.requireInstance().showMessageToast(message, Gravity.CENTER, R.layout.view_toast_yellow)
}

inline fun showYellowResToast(@StringRes resId: Int) {
    ToastUtil.requireInstance().showResourceToast(resId, Gravity.CENTER, R.layout.view_toast_yellow)
}

inline fun showGreenToast(message: String?) {
    ToastUtil.requireInstance().showMessageToast(message, Gravity.CENTER, R.layout.view_toast_green)
}

inline fun showGreenResToast(@StringRes resId: Int) {
    ToastUtil.requireInstance().showResourceToast(resId, Gravity.CENTER, R.layout.view_toast_green)
}

inline fun showCenterToast(message: String?) {
    ToastUtil.requireInstance().showMessageToast(message, Gravity.CENTER, R.layout.view_toast_normal)
}

inline fun showNormalResToast(@StringRes resId: Int) {
    ToastUtil.requireInstance().showResourceToast(resId, Gravity.CENTER, R.layout.view_toast_normal)
}

/**
 * Unlike the other custom helpers, this one uses BOTTOM gravity, which createToast raises by 400
 * px.
 */
inline fun showNormalToast(message: String?) {
    ToastUtil.requireInstance().showMessageToast(message, Gravity.BOTTOM, R.layout.view_toast_normal)
}

inline fun dismissToast() {
    ToastUtil.requireInstance().cancelToast()
}

/**
 * Unlike showSystemToast, this variant does no check on its input before showing.
 */
fun showSystemResToast(stringId: Int) {
    Toast.makeText(AppManager.getApplication(), stringId, Toast.LENGTH_SHORT).show()
}

fun showSystemToast(message: String?) {
    if (TextUtils.isEmpty(message)) {
        return
    }
    Toast.makeText(AppManager.getApplication(), message, Toast.LENGTH_SHORT).show()
}

fun showShortToast(message: String?) = showSystemToast(message)

fun showShortResToast(@StringRes resId: Int) = showSystemResToast(resId)

fun showErrorToast(message: String?) = showYellowToast(message)

fun String?.toast() = showCenterToast(this)

fun Int.toast() = showNormalResToast(this)

fun String?.toastSuccess() = showGreenToast(this)

class ToastUtil private constructor() {
    // Assigned only by inflateToastView, so reading it before the first createToast throws.
    private lateinit var contentView: TextView
    private var currentToast: Toast? = null
    // Bound to the main looper, so posted work runs on the UI thread whatever thread called.
    private val mainHandler = Handler(Looper.getMainLooper())
    private val lock = Any()//轻量级锁对象

    //layoutId是toast的layout
    fun inflateToastView(@LayoutRes layoutId: Int): View {
        // The layout must contain a TextView with id toastContent, because contentView is taken
        // from it.
        val toastRoot = LayoutInflater.from(AppManager.getApplication().applicationContext).inflate(layoutId, null)
        contentView = toastRoot.findViewById<TextView>(R.id.toastContent)
        return toastRoot
    }

    fun cancelToast() {
        synchronized(lock) {
            currentToast?.cancel()
        }
    }

    fun createToast(@LayoutRes layoutId: Int, gravity: Int) {
        synchronized(lock) {
            // Cancelling before replacing keeps an earlier toast from staying on screen beside the
            // new one.
            currentToast?.cancel()
            val theToast = Toast(AppManager.getApplication().applicationContext)
            theToast.setView(inflateToastView(layoutId))
            // Only BOTTOM gravity gets a 400 px vertical offset; every other gravity gets none.
            theToast.setGravity(gravity, 0, if (gravity == Gravity.BOTTOM)400 else 0)
            theToast.duration = Toast.LENGTH_LONG
            currentToast = theToast
        }
    }

    fun showResourceToast(@StringRes resId: Int, gravity: Int, @LayoutRes layoutId: Int) {
        // Off the main thread the call is posted, and the string is resolved only when the posted
        // block runs.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { showResourceOnMain(this, resId, gravity, layoutId) }
        } else {
            showMessage(AppManager.getApplication().resources.getString(resId), gravity, layoutId)
        }
    }

    private fun showResourceOnMain(util: ToastUtil, resId: Int, gravity: Int, layoutId: Int) {
        util.showMessage(AppManager.getApplication().resources.getString(resId), gravity, layoutId)
    }

    fun showMessageToast(msg: String?, gravity: Int, @LayoutRes layoutId: Int) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { showMessageOnMain(this, msg, gravity, layoutId) }
        } else {
            showMessage(msg, gravity, layoutId)
        }
    }

    private fun showMessageOnMain(util: ToastUtil, message: String?, gravity: Int, layoutId: Int) {
        util.showMessage(message, gravity, layoutId)
    }

    fun showMessage(message: String?, gravity: Int, @LayoutRes layoutId: Int) {
        // A null or empty message hides the current toast rather than showing a blank one.
        if (message.isNullOrEmpty()) {
            cancelToast()
        } else {
            // Must run before the text is set, since it inflates the view and assigns contentView.
            createToast(layoutId, gravity)
            contentView.text = message
            currentToast?.show()
        }
    }

    companion object {
        private var instance: ToastUtil? = null

        /**
         * Synchronized on the companion, so concurrent first calls share one instance;
         * getInstanceOrCreate creates it on demand.
         */
        @Synchronized
        fun requireInstance(): ToastUtil = getInstanceOrCreate()!!

        fun getInstanceOrCreate(): ToastUtil? {
            if (instance == null) {
                instance = ToastUtil()
            }
            return instance
        }
    }
}
