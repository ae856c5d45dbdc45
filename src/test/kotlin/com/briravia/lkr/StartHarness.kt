/*
 * Drives the app end to end under Robolectric with native graphics, so the screenshots show drawn
 * pixels. The one test builds each activity from the intent its predecessor started, read through
 * shadowOf(...).nextStartedActivity. That makes the order of clicks and builds matter: each intent
 * is popped once, right after the click that recorded it. Steps that wait on the server use
 * waitFor because the replies arrive on other threads, while local steps only idle the looper.
 * Expected values such as the SMS code and the energy are read from HostApplication.server.state,
 * so the assertions compare against what the server holds.
 */
package com.briravia.lkr

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.briravia.lkr.activity.MainActivity
import com.briravia.lkr.activity.SplashActivity
import com.zenderix.match.fragment.MatchGameFragment
import com.zenderix.match.fragment.MatchGameLeagueFragment
import com.zenderix.match.fragment.MatchMainFragment
import com.zenderix.smelt.fragment.MixMainFragment
import com.zenderix.user.activity.UeProxyLoginActivity
import com.zenderix.user.activity.UserLoginActivity
import com.zenderix.user.fragment.MineFragment
import com.zenderix.user.fragment.MobileLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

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
        // Jumps straight to index 4, the fifth page, without smooth scrolling; the 500 ms idle
        // lets the pager bind and lay out that page before it is searched.
        pager.setCurrentItem(4, false)
        idle(500)
        screenshot(splash, "02-guide-last-page")
        // findViewWithTag searches the pager's subtree for the page view tagged 4 instead of
        // relying on child order.
        val enter = pager.findViewWithTag<View>(4).findViewById<ImageView>(R.id.ivEnterApp)
        enter.performClick()
        // nextStartedActivity pops the intent the click recorded, and the assertion checks it
        // names MainActivity before the same intent is used to build that screen.
        val mainIntent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        val mainController = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        val main = mainController.get()
        idle()
        screenshot(main, "03-main-agreement")
        // The agreement pop is looked up from the decor view rather than the content; agreeing
        // removes it before the tabs are driven.
        main.window.decorView.findViewById<View>(R.id.tvPopAgreementAgree).performClick()
        idle()
        screenshot(main, "04-main")
        logInBySmsFromTheMineTab(mainController)

        // Second start, after the app was closed: the splash waits two seconds, then the main screen.
        first.destroy()
        mainController.destroy()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screenshot(again, "05-splash")
        // idle(2000) advances simulated time past the splash delay, so the delayed start of
        // MainActivity fires without real waiting.
        idle(2000)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }

    /** The Mine tab's header opens the login gate; an SMS code (the server logs it) logs the user in. */
    private fun logInBySmsFromTheMineTab(controller: ActivityController<MainActivity>) {
        val main = controller.get()
        main.binding.llTabLayout05.performClick()
        idle()
        // single() fails unless exactly one MineFragment is attached after the tab click.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        screenshot(main, "04a-mine-logged-out")
        mine.binding.userName.performClick()
        // The header click starts the proxy login activity, which then starts the login screen;
        // each is built from the intent the one before it recorded, in that order.
        val proxy = Robolectric.buildActivity(UeProxyLoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val login = Robolectric.buildActivity(UserLoginActivity::class.java, shadowOf(proxy).nextStartedActivity).setup().get()
        val form = login.supportFragmentManager.fragments.filterIsInstance<MobileLoginFragment>().single().binding
        // The agreement toggle is clicked before the code is requested, so the request goes out
        // with the terms accepted.
        login.binding.ivAgree.performClick()
        form.mobileInput.setText("13800000001")
        form.getCodeButton.performClick()
        // The server's map of issued codes, keyed by mobile number, is polled until the request
        // thread has put this number's code in it.
        val codes = HostApplication.server.state.smsCodes
        waitFor("the SMS code") { codes["13800000001"] != null }
        form.verifyCodeInput.setText(codes["13800000001"])
        screenshot(login, "04b-login-sms-code")
        form.loginButton.performClick()
        // The login screen finishing marks that the login reply was handled.
        waitFor("the login") { login.isFinishing }
        // Pausing and resuming MainActivity runs the lifecycle of a return to it, which gives the
        // Mine tab the chance to reload for the now logged-in user.
        controller.pause().resume()
        // The wait ends once the fans count has left its "--" text, that is, once the user's data
        // has been applied.
        waitFor("the user's counts") { mine.binding.fansNum.text.toString() != "--" }
        screenshot(main, "04c-mine-logged-in")
        assertEquals("风行者", mine.binding.userName.text.toString())
        // The Smelt tab shows the user's currency and tasks.
        main.binding.llTabLayout02.performClick()
        val smelt = main.supportFragmentManager.fragments.filterIsInstance<MixMainFragment>().single()
        // The expected energy is read from user 1's row on the server, so the check follows
        // whatever that row holds.
        val energy = HostApplication.server.state.find("users", 1)!!.get("energy").asInt.toString()
        waitFor("the smelt home") { smelt.binding.rvTasks.adapter!!.itemCount > 0 && smelt.binding.tvEnergy.text.toString() == energy }
        screenshot(main, "04d-smelt")
        // The Match tab shows the games and the first game's league schedule.
        main.binding.llTabLayout04.performClick()
        val match = main.supportFragmentManager.fragments.filterIsInstance<MatchMainFragment>().single()
        // Exactly three game tabs are awaited; any other count keeps the wait going until it times
        // out.
        waitFor("the game tabs") { match.binding.firstLevelTabs.childCount == 3 }
        // The schedules sit two fragment levels down, a league fragment inside each game fragment,
        // so the lookup is a lambda that runs again on every poll as fragments get attached.
        val schedules = { match.childFragmentManager.fragments.filterIsInstance<MatchGameFragment>()
            .flatMap { it.childFragmentManager.fragments.filterIsInstance<MatchGameLeagueFragment>() } }
        waitFor("the schedule") { schedules().any { (it.binding.rvMatchs.adapter?.itemCount ?: 0) > 0 } }
        // The extra 600 ms gives the schedule list time to finish layout before the capture.
        idle(600)
        screenshot(main, "04e-match")
    }
}
