// Stand-in for skin-support's SkinAppCompatDelegateImpl (skin.support:skin-support-appcompat),
// which no registry serves. Hands out AppCompat's own delegate, one per activity, as an
// activity's getDelegate() must return the same delegate every time.
package androidx.appcompat.app

import android.app.Activity
import java.util.WeakHashMap

/**
 * Unlike skin-support's own delegate, this one applies no skins to inflated views.
 */
object SkinAppCompatDelegateImpl {
    private val delegates = WeakHashMap<Activity, AppCompatDelegate>()

    @JvmStatic
    fun get(activity: Activity, callback: AppCompatCallback): AppCompatDelegate = synchronized(delegates) {
        delegates.getOrPut(activity) { AppCompatDelegate.create(activity, callback) }
    }
}
