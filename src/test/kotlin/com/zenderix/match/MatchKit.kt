/*
 * Helpers shared by the match tests for reading views, fragments and popups, and for opening
 * MainActivity on its match tab or the match page through MatchLaunch. The openers take the
 * started intent from the application's shadow and build the activity with setup().
 * matchController() hands back the ActivityController so a test can save and rebuild the page.
 */
package com.zenderix.match

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.activity.MainActivity
import com.briravia.lkr.idle
import com.briravia.lkr.waitFor
import com.tencent.mmkv.MMKV
import com.zenderix.bridge.router.launch.MatchLaunch
import com.zenderix.match.activity.MatchDetailActivity
import com.zenderix.match.fragment.MatchMainFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Every text shown under this view. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * single() throws if the activity holds none or more than one fragment of type T, so callers first
 * wait for the fragment to be attached.
 */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().single()

/**
 * Only direct children of this fragment's child manager are returned, not fragments nested deeper.
 */
inline fun <reified T : Fragment> Fragment.child(): List<T> = childFragmentManager.fragments.filterIsInstance<T>()

/** The popup of type [T] shown over the activity. */
inline fun <reified T : View> Activity.popup(): T =
    findViewById<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<T>().single() }

/** MainActivity opened on its Match tab. */
fun matchTab(): Pair<MainActivity, MatchMainFragment> {
    // The agreement flag is set first so MainActivity opens without its agreement popup over the
    // tab.
    MMKV.defaultMMKV().putBoolean("isAgreeProtocol", true)
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    // The TAB extra set to "match" makes MainActivity open on the match tab. After idle(),
    // fragment() infers MatchMainFragment and requires exactly one.
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra(MainActivity.TAB, "match")).setup().get()
    idle()
    return main to main.fragment()
}

/** The match page as MatchLaunch opens it. */
fun openMatch(id: String, game: String, firstTab: String? = null): MatchDetailActivity = matchController(id, game, firstTab).get()

/** The controller of the match page as MatchLaunch opens it, for a test that saves and rebuilds it. */
fun matchController(id: String, game: String, firstTab: String? = null): ActivityController<MatchDetailActivity> {
    // MatchLaunch starts the page from the application context. The intent taken from that shadow
    // must target MatchDetailActivity before the activity is built from it.
    MatchLaunch.openMatch(id, game, firstTab)
    val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
    assertEquals(MatchDetailActivity::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup()
}
