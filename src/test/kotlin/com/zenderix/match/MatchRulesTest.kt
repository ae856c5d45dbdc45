/*
 * Checks the rules under the match and data screens: betting requires a login, stakes are capped
 * by the ore balance and rechecked by the server, and follow buttons toggle both ways. Each
 * scenario reopens its page through the launch helpers in MatchKit. The test edits user 1's ore
 * directly in the shared server state to set up each balance case. Results are confirmed both in
 * the server tables and in the visible state of the buttons or rows.
 */
package com.zenderix.match

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.HostApplication
import com.briravia.lkr.logInUserOne
import com.briravia.lkr.module_data.activity.MemberDataActivity
import com.briravia.lkr.module_data.activity.TeamDataActivity
import com.briravia.lkr.server.has
import com.briravia.lkr.server.int
import com.briravia.lkr.server.set
import com.briravia.lkr.waitFor
import com.zenderix.bridge.router.launch.DataLaunch
import com.zenderix.match.databinding.MtItemMatchGuessRoundItemBinding
import com.zenderix.match.databinding.MtWagerPopBinding
import com.zenderix.match.fragment.MatchDetailGuessFragment
import com.zenderix.match.view.WagerPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the match and data jobs rest on: the bet's login gate and balance, follow toggles. */
@RunWith(RobolectricTestRunner::class)
class MatchRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = HostApplication.server.state

    /** The whole-match forecast row of the open dota match, on its prediction tab. */
    private fun forecastRow(): Pair<android.app.Activity, View> {
        // Each call builds a fresh activity, so the second call after logging in gets a page with
        // the logged-in state.
        val page = openMatch("3", "dota", "GUESS_TAB")
        waitFor("the tabs") { page.binding.vpDetailPager.adapter != null }
        val guess = page.fragment<MatchDetailGuessFragment>()
        waitFor("the forecast") { guess.binding.llGuess.texts().contains("比赛胜负") }
        // Returns the activity as well as the row, because the wager popup is looked up on the
        // activity.
        return page to guess.binding.llGuess.getChildAt(0).findViewById<ViewGroup>(R.id.llGuess).getChildAt(0)
    }

    @Test
    fun betIsBehindTheLoginGateAndRefusedAboveTheBalance() {
        // A visitor is sent to log in, and no wager sheet opens.
        val (visitorPage, visitorRow) = forecastRow()
        // Tapping as a visitor must start login instead of opening the sheet.
        visitorRow.performClick()
        // The started activity is matched only by "Login" in its class name.
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.contains("Login"))
        // popup() throws when no WagerPop is on the content view, so a failed call proves no sheet
        // opened.
        assertTrue(runCatching { visitorPage.popup<WagerPop>() }.isFailure)

        // Logged in with 25 ore: the stake stops at the balance rounded down to tens.
        logInUserOne()
        // The balance is set in the server state before the page loads, so the sheet reads 25.
        state.find("users", 1)!!["ore"] = 25
        val (page, row) = forecastRow()
        row.performClick()
        val wager = MtWagerPopBinding.bind(page.popup<WagerPop>().popupImplView)
        wager.flSupportHost.performClick()
        // Three taps of 10 would reach 30, but the stake stays at 20 because 25 rounded down to
        // tens is 20.
        repeat(3) { wager.tvPlus.performClick() }
        assertEquals("20", wager.etCost.text.toString())

        // Spent elsewhere meanwhile: the server refuses the stake above the balance.
        state.find("users", 1)!!["ore"] = 10
        wager.tvSubmit.performClick()
        // The refusal arrives as a toast once the request returns.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "矿石不足" }
        // No bet row may exist for match 3 after the refusal.
        assertTrue(state.table("bets").none { it.int("matchId") == 3 })
        // The row's bet badge stays hidden because no stake was placed.
        assertEquals(View.GONE, MtItemMatchGuessRoundItemBinding.bind(row).layoutBetA.visibility)
    }

    @Test
    fun followButtonsToggleTeamAndPlayer() {
        logInUserOne()
        DataLaunch.openTeamDetail("2", "lol")
        // Team 2 is built from the intent that DataLaunch started.
        val team = Robolectric.buildActivity(TeamDataActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the team head") { team.binding.tvTeamName.text.toString() == "星辰战队" }
        // User 1 does not follow team 2 at the start, so the first tap follows and the second
        // unfollows.
        assertEquals("关注", team.binding.tvFav.text.toString())
        team.binding.tvFav.performClick()
        // Each wait checks the stored follow and the button label together, so the UI cannot run
        // ahead of the server.
        waitFor("followed") { state.has("follow:team", 1, 2) && team.binding.tvFav.text.toString() == "已关注" }
        team.binding.tvFav.performClick()
        waitFor("unfollowed") { !state.has("follow:team", 1, 2) && team.binding.tvFav.text.toString() == "关注" }

        // The player page is built directly from PLAYER_ID and GAME_TYPE extras, skipping the
        // proxy that F10 covers.
        val player = Robolectric.buildActivity(MemberDataActivity::class.java,
            android.content.Intent(app, MemberDataActivity::class.java).putExtra("PLAYER_ID", "2").putExtra("GAME_TYPE", "lol")).setup().get()
        // Waiting for a non-empty name ensures the page's data, follow state included, has loaded
        // before the first tap.
        waitFor("the player") { player.binding.tvFav.text.toString() == "关注" && player.binding.layoutTitle.tvMemberName.text.isNotEmpty() }
        player.binding.tvFav.performClick()
        waitFor("followed") { state.has("follow:player", 1, 2) && player.binding.tvFav.text.toString() == "已关注" }
        player.binding.tvFav.performClick()
        waitFor("unfollowed") { !state.has("follow:player", 1, 2) && player.binding.tvFav.text.toString() == "关注" }
    }
}
