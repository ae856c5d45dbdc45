package com.briravia.lkr

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.briravia.lkr.activity.MainActivity
import com.briravia.lkr.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start harness: the program as a user meets it, from the launcher activity, against the
 * replacement server, with a screenshot of each screen in target/screens/.
 * Run alone: mvn test -pl app -am -Dtest=StartHarness -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHarness {

    @Test
    fun firstStartThenSecondStart() {
        // First start: the guide, five pages; the last page's button opens the main screen.
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = first.get()
        val pager = splash.binding.guidePage
        screenshot(splash, "01-guide-first-page")
        pager.setCurrentItem(4, false)
        idle(500)
        screenshot(splash, "02-guide-last-page")
        val enter = pager.findViewWithTag<View>(4).findViewById<ImageView>(R.id.ivEnterApp)
        enter.performClick()
        val mainIntent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        val mainController = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        val main = mainController.get()
        idle()
        screenshot(main, "03-main-agreement")
        main.window.decorView.findViewById<View>(R.id.tvPopAgreementAgree).performClick()
        idle()
        screenshot(main, "04-main")

        // Second start, after the app was closed: the splash waits two seconds, then the main screen.
        first.destroy()
        mainController.destroy()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screenshot(again, "05-splash")
        idle(2000)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }
}
