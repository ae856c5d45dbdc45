/*
 * Drives the login flow and the Mine tab through Robolectric the way a user reaches them, and
 * checks the results against the in-process server state held by HostApplication. Top-level
 * helpers set up each scene: loginAsUser1 and storedUser read and write the local Room user table,
 * next takes the most recent startActivity intent and builds that activity from it, shown returns
 * the newest fragment of a type, and openMineTab builds MainActivity on its mine tab. Inside the
 * test class, loginScreen goes through the login proxy, requestCode asks the server for an SMS
 * code, and resetPage chains both to reach the reset-password page. Every test starts logged out,
 * because the user table persists between tests.
 */
package com.zenderix.user

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.HostApplication
import com.briravia.lkr.activity.MainActivity
import com.briravia.lkr.idle
import com.briravia.lkr.waitFor
import com.tencent.mmkv.MMKV
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.db.getUserDao
import com.zenderix.base.view.WebActivity
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.user.activity.UeProxyLoginActivity
import com.zenderix.user.activity.UserLoginActivity
import com.zenderix.user.databinding.UeFragmentResetPasswordBinding
import com.zenderix.user.fragment.AccountLoginFragment
import com.zenderix.user.fragment.ForgotPasswordFragment
import com.zenderix.user.fragment.MineFragment
import com.zenderix.user.fragment.MobileLoginFragment
import com.zenderix.user.fragment.ResetPasswordFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logs user 1 in as the app keeps a login: the user row in the Room table. */
fun loginAsUser1() = runBlocking {
    // Writes one row into the local user table with user id 1 and fixed token, mobile and nickname
    // values; C6 then expects the Mine tab to show that nickname.
    getUserDao().insertUsers(UserDbBo().apply { userId = "1"; token = "seed-token-1"; mobile = "13800000001"; nickname = "风行者" })
}

/**
 * Reads the logged-in user straight from the local DAO; a null result is what the tests treat as
 * being logged out.
 */
fun storedUser(): UserDbBo? = getUserDao().getUser()

/** The next activity the app started, built and set up. */
inline fun <reified T : Activity> next(): T {
    // Takes the next intent recorded by the application shadow, so each call moves on to the
    // following startActivity in order.
    val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
    // The started component must be exactly T; a null intent gives a null class name, so the
    // assertion fails instead of building the wrong activity.
    assertEquals(T::class.java.name, intent?.component?.className)
    // The activity is built from the intent that was really sent, so its extras reach onCreate,
    // and setup runs it through to resumed before the idle.
    return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle(100) }
}

/**
 * Picks the last fragment of type F in the manager's list, so after a screen switch it returns the
 * most recently added instance rather than an older one.
 */
inline fun <reified F> FragmentActivity.shown(): F = supportFragmentManager.fragments.filterIsInstance<F>().last()

/** The Mine tab of the main screen, opened by the TAB extra. */
fun openMineTab(): Pair<MainActivity, MineFragment> {
    // Stores the protocol as agreed in MMKV before MainActivity is built, so the main screen opens
    // as it does for a user who has already accepted.
    MMKV.defaultMMKV().putBoolean("isAgreeProtocol", true)
    // The TAB extra set to mine selects the Mine tab at launch, so no tab click is needed.
    val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra(MainActivity.TAB, "mine")
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    idle()
    // The Pair's second value is the newest MineFragment, found by the inferred type argument of
    // shown.
    return main to main.shown()
}

/** Login and the Mine tab (shared/JOBS.md B3, C1–C6), reached as the program reaches them. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    /**
     * A getter rather than a stored field, so every use reads the server state that
     * HostApplication holds now.
     */
    private val state get() = HostApplication.server.state

    /** The Room database outlives a test (one per JVM): every test starts logged out. */
    @Before
    fun loggedOut() = runBlocking { getUserDao().clearUsers() }

    /** The login screen as the login gate opens it. */
    private fun loginScreen(): UserLoginActivity {
        // Opening the login gate starts the proxy activity first; the login screen comes only from
        // the proxy.
        UserLaunch.openUserLogin()
        val proxy = next<UeProxyLoginActivity>()
        // The proxy finishes itself once it has handed over, so it is expected to be finishing as
        // soon as it is set up.
        assertTrue(proxy.isFinishing)
        return next<UserLoginActivity>()
    }

    /** Asks for an SMS code on the screen and returns the one the server made. */
    private fun requestCode(mobileInput: TextView, getCode: View, mobile: String): String {
        // Clears any earlier code for this mobile, so the waitFor below can only succeed on a code
        // sent by this click.
        state.smsCodes.remove(mobile)
        mobileInput.text = mobile
        getCode.performClick()
        waitFor("the SMS code") { state.smsCodes[mobile] != null }
        return state.smsCodes[mobile]!!
    }

    /** The forgotten-password steps up to the reset page, the mobile verified with its SMS code. */
    private fun resetPage(mobile: String): UeFragmentResetPasswordBinding {
        val login = loginScreen()
        // The account-login tab is the only way to reach the forgot-password link.
        login.binding.tvAccountLogin.performClick()
        idle()
        login.shown<AccountLoginFragment>().binding.tvForgotPassword.performClick()
        idle()
        val forgot = login.shown<ForgotPasswordFragment>().binding
        // Types in the code the server really issued, so the next step passes the server's
        // verification.
        forgot.verifyCodeInput.setText(requestCode(forgot.mobileInput, forgot.getCodeButton, mobile))
        forgot.nextButton.performClick()
        // Waits, because the reset page appears only after the asynchronous verify request comes
        // back.
        waitFor("the reset page") { login.shown<ResetPasswordFragment>().isVisible }
        return login.shown<ResetPasswordFragment>().binding
    }

    @Test
    fun B3_mineTabEntriesSendALoggedOutUserToTheLoginProxy() {
        val (_, mine) = openMineTab()
        assertEquals("登录/注册", mine.binding.userName.text.toString())
        // Any entry that needs a login, the fans layout here, must route a logged-out user to the
        // proxy rather than to the entry's own page.
        mine.binding.fansLayout.performClick()
        val proxy = next<UeProxyLoginActivity>()
        assertTrue(proxy.isFinishing)
    }

    @Test
    fun C1_loginProxyFallsBackToTheLoginScreenWithoutOneKeyLogin() {
        val login = loginScreen()
        assertTrue(login.shown<MobileLoginFragment>().isVisible)
        login.binding.tvAccountLogin.performClick()
        idle()
        assertTrue(login.shown<AccountLoginFragment>().isVisible)
    }

    @Test
    fun C2_smsCodeLoginRegistersTheMobileAndStoresTheUser() {
        val login = loginScreen()
        // Ticks the agreement box first; without it the login is stopped by the agreement check
        // that C5 covers.
        login.binding.ivAgree.performClick()
        val b = login.shown<MobileLoginFragment>().binding
        val code = requestCode(b.mobileInput, b.getCodeButton, "13900000009")
        b.verifyCodeInput.setText(code)
        b.loginButton.performClick()
        waitFor("the login") { login.isFinishing }
        val user = storedUser()!!
        assertEquals("13900000009", user.mobile)
        // The server's token map gives back a user id for each token, so the stored token has to
        // map to the stored user's id.
        assertEquals(user.userId.toInt(), state.tokens[user.token])
    }

    @Test
    fun C3_accountLoginWithMobileAndPassword() {
        val login = loginScreen()
        login.binding.ivAgree.performClick()
        login.binding.tvAccountLogin.performClick()
        idle()
        val b = login.shown<AccountLoginFragment>().binding
        b.etUserName.setText("13800000001")
        b.etPassword.setText("wrong")
        // Counts toasts before the click, so the refusal is detected as a new toast and not by its
        // wording.
        val toasts = ShadowToast.shownToastCount()
        b.btLogin.performClick()
        waitFor("the refusal") { ShadowToast.shownToastCount() > toasts }
        // A wrong password must leave the local user table empty.
        assertNull(storedUser())
        b.etPassword.setText("123456")
        b.btLogin.performClick()
        waitFor("the login") { login.isFinishing }
        assertEquals("1", storedUser()!!.userId)
    }

    @Test
    fun C4_forgottenPasswordIsResetWithAnSmsCode() {
        val reset = resetPage("13800000002")
        reset.etPassword.setText("secret22")
        reset.etPasswordConfirm.setText("secret22")
        reset.submitButton.performClick()
        // The test expects this mobile to belong to server user row 2, whose stored password has
        // to become the new one.
        waitFor("the new password") { state.find("users", 2)!!.get("password").asString == "secret22" }
    }

    @Test
    fun C5_loginAsksForTheAgreementFirstAndLinksItsTexts() {
        val login = loginScreen()
        val b = login.shown<MobileLoginFragment>().binding
        b.mobileInput.setText("13800000001")
        // The agreement box is left unticked, so the login click brings up the agreement prompt
        // instead of logging in.
        b.verifyCodeInput.setText("000000")
        b.loginButton.performClick()
        idle()
        // The agree button is looked up through the activity because it belongs to the prompt, not
        // to the fragment binding.
        login.findViewById<View>(R.id.btAgree).performClick()
        idle()
        assertTrue(login.agreed)
        login.binding.tvUserProtocol.performClick()
        // The protocol link opens WebActivity, and its URL extra must begin with the service-terms
        // page.
        val web = shadowOf(login).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("URL")!!.startsWith("https://pages.example/service.htm"))
    }

    @Test
    fun C6_mineTabShowsTheUserTrendsBannersAndMenusWhoseItemsOpenTheirTargets() {
        loginAsUser1()
        val (main, mine) = openMineTab()
        val b = mine.binding
        // The trends come from the server, so the test waits for the count instead of asserting it
        // at once.
        waitFor("the trends") { b.essentialNum.text.toString() == "200" }
        assertEquals("风行者", b.userName.text.toString())
        // Join days count the start day as day one: on the fixed start date DAYS.between returns
        // 0, and adding 1 shows day 1.
        val day = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.of(2023, 3, 1), java.time.LocalDate.now()) + 1
        waitFor("the join day") { b.joinDays.text.toString() == "加入第${day}天" }
        assertEquals("500", b.mineralNum.text.toString())
        // The menu grid is filled from the server; four items means both the service-group item at
        // index 2 and the web item at index 3 exist.
        waitFor("the menu") { b.tableGrid.childCount == 4 }
        assertEquals(View.VISIBLE, b.bannerView.visibility)
        assertEquals(View.GONE, b.setHint.visibility)
        // The service-group item opens the QQ group list; the web item opens the web page.
        b.tableGrid.getChildAt(2).performClick()
        waitFor("the service groups") {
            // The group list is a fragment added under the tag serviceGroup; it counts as loaded
            // once a row with the first group's name is in its view.
            main.supportFragmentManager.findFragmentByTag("serviceGroup")!!.requireView().findViewWithText("玩家一群") != null
        }
        b.tableGrid.getChildAt(3).performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals("https://pages.example/invite.htm", web.getStringExtra("URL"))
    }

    @Test
    fun smsCodeRulesRefuseAWrongOrExpiredCodeAndCountDownSixtySecondsBeforeResend() {
        val login = loginScreen()
        login.binding.ivAgree.performClick()
        val b = login.shown<MobileLoginFragment>().binding
        val code = requestCode(b.mobileInput, b.getCodeButton, "13800000003")
        idle(1000)
        // While the countdown runs, the button label ends in seconds and the button ignores
        // clicks.
        assertTrue(b.getCodeButton.text.toString().endsWith("s)"))
        assertFalse(b.getCodeButton.isClickable)
        // Chooses a code that always differs from the real one, so the login is refused as a wrong
        // code.
        b.verifyCodeInput.setText(if (code == "111111") "222222" else "111111")
        var toasts = ShadowToast.shownToastCount()
        b.loginButton.performClick()
        waitFor("the wrong code") { ShadowToast.shownToastCount() > toasts }
        // Moves the send time six minutes back; the test expects the server to refuse the real
        // code as expired from that age onward.
        state.smsSentAt["13800000003"] = System.currentTimeMillis() - 6 * 60 * 1000
        b.verifyCodeInput.setText(code)
        toasts = ShadowToast.shownToastCount()
        b.loginButton.performClick()
        waitFor("the expired code") { ShadowToast.shownToastCount() > toasts }
        assertNull(storedUser())
        // Lets more than the sixty-second countdown pass, after which the button must take clicks
        // again and show its normal label.
        idle(61_000)
        assertTrue(b.getCodeButton.isClickable)
        assertEquals(login.getString(R.string.get_code), b.getCodeButton.text.toString())
    }

    @Test
    fun passwordConfirmationMustMatch() {
        val reset = resetPage("13800000001")
        reset.etPassword.setText("secret22")
        reset.etPasswordConfirm.setText("secret23")
        idle()
        // A mismatched confirmation shows the warning and makes the submit button ignore clicks;
        // matching again undoes both.
        assertEquals(View.VISIBLE, reset.notMatchText.visibility)
        assertFalse(reset.submitButton.isClickable)
        reset.etPasswordConfirm.setText("secret22")
        idle()
        assertEquals(View.GONE, reset.notMatchText.visibility)
        assertTrue(reset.submitButton.isClickable)
    }
}

/** A view under [this] whose text is [text], or null. */
fun View.findViewWithText(text: String): View? {
    // Android matches view text by case-insensitive containment, so a label that only contains the
    // given text is found too.
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.firstOrNull()
}
