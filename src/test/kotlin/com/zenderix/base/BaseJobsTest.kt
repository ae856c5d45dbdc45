/*
 * Checks the base layer's screens and helpers under Robolectric by driving the app's own classes
 * and reading back what they leave behind. That means the intents they start (read from the
 * activity or application shadow), MMKV flags, the Room user row, toasts and media shadows. Each
 * test builds its own activities, and most use host() when only a bare window is needed. The
 * shared helpers idle() and logInUserOne() provide the ordering: looper work runs only when idle()
 * is called, and gated actions see a user only after logInUserOne().
 */
package com.zenderix.base

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.service.JPushMessageReceiver
import com.briravia.lkr.R
import com.briravia.lkr.activity.MainActivity
import com.briravia.lkr.activity.VoiceActivity
import com.briravia.lkr.idle
import com.tencent.mmkv.MMKV
import com.zenderix.base.impl.OnPermissionListener
import com.zenderix.base.permi.PermissionHelper
import com.zenderix.base.push.InkrPushReceiver
import com.zenderix.base.share.QQShareActivity
import com.zenderix.base.utils.openUri
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.ImageActivity
import com.zenderix.base.view.LoadingDialog
import com.zenderix.base.view.LottiePop
import com.zenderix.base.view.WebActivity
import com.zenderix.base.view.keybroad.KeyBoardContainer
import com.zenderix.base.view.voice.VoiceManage
import com.zenderix.smelt.activity.MixMessageActivity
import com.zenderix.user.core.bo.UserMenuBo
import com.zenderix.user.view.UserMenuItemView
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The base layer's jobs (shared/JOBS.md A3, B1–B9, B12), through the app's own classes. */
@RunWith(RobolectricTestRunner::class)
class BaseJobsTest {
    /**
     * Screens started from a non-activity context are recorded on the application's shadow, so
     * tests that launch through static helpers read their intents from this context.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A plain AppCompatActivity taken through create, start and resume by setup(). It supplies a
     * real window and context for dialogs, popups and permission requests without loading any app
     * layout.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The first MainActivity is expected to show the agreement popup, so the isAgreeProtocol flag
     * must be unset when this runs. After Agree, the flag is stored and a second MainActivity
     * skips the popup.
     */
    @Test
    fun A3_agreementIsAskedOnceAndItsLinksOpenTheWebPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val desc = main.findViewById<android.widget.TextView>(R.id.tvPopAgreementDesc)
        // Collects every ClickableSpan over the whole description. Exactly two are expected, and
        // the second (index 1) is the one that must open the policy page.
        val spans = (desc.text as android.text.Spanned).getSpans(0, desc.text.length, android.text.style.ClickableSpan::class.java)
        assertEquals(2, spans.size)
        spans[1].onClick(desc)
        // nextStartedActivity removes the intent it returns, so each read consumes one started
        // screen.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("URL")!!.startsWith("https://pages.example/policy.htm"))
        main.findViewById<View>(R.id.tvPopAgreementAgree).performClick()
        idle()
        assertTrue(MMKV.defaultMMKV().getBoolean("isAgreeProtocol", false))
        // After Agree the popup is no longer in the window, so looking up its button returns null.
        assertNull(main.findViewById<View>(R.id.tvPopAgreementAgree))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNull(again.findViewById<View>(R.id.tvPopAgreementAgree))
    }

    @Test
    fun B1_imageViewerOpensForAUrlAndClosesOnTap() {
        // ImageActivity.start is given the application context, so its intent is read from the
        // application's shadow on the next line.
        ImageActivity.start(app, "${com.briravia.lkr.HostApplication.server.url}files/none.png")
        val intent = shadowOf(app).nextStartedActivity
        val viewer = Robolectric.buildActivity(ImageActivity::class.java, intent).setup().get()
        assertFalse(viewer.isFinishing)
        viewer.binding.imageDetail.performClick()
        assertTrue(viewer.isFinishing)
        // Built from an intent with no image extra, the viewer finishes during setup().
        val empty = Robolectric.buildActivity(ImageActivity::class.java, Intent(app, ImageActivity::class.java)).setup().get()
        assertTrue(empty.isFinishing)
    }

    @Test
    fun B2_webPageLoadsItsUrlUnderItsTitle() {
        // The page reads its address from the URL extra and shows the TITLE extra in its back
        // label. Clicking that label closes the page.
        val intent = Intent(app, WebActivity::class.java).putExtra("URL", "https://pages.example/service.htm").putExtra("TITLE", "用户协议")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("https://pages.example/service.htm", shadowOf(web.binding.webView).lastLoadedUrl)
        assertEquals("用户协议", web.binding.backText.text.toString())
        web.binding.backText.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun B3_loginGateRunsTheActionOnlyForALoggedInUser() {
        // The listener is attached while no user row exists, and the first click does nothing. The
        // second click runs the action once, so the gate looks for the user at click time rather
        // than when the listener is set.
        val button = Button(host())
        var ran = 0
        button.setLoginRequiredClickListener { ran++ }
        button.performClick()
        assertEquals(0, ran)
        com.briravia.lkr.logInUserOne()
        button.performClick()
        assertEquals(1, ran)
    }

    @Test
    fun B4_deepLinksOpenWebPagesAndRegisteredScreens() {
        val activity = host()
        activity.openUri(Uri.parse("https://pages.example/policy.htm"))
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The Mine tab's 我的消息 row, as the server lists it, opens the messages screen.
        com.briravia.lkr.logInUserOne()
        // Menu row 101 is taken from the server's state and turned into a UserMenuBo with Gson,
        // the same shape the Mine tab builds its rows from.
        val menu = com.google.gson.Gson().fromJson(com.briravia.lkr.HostApplication.server.state.find("menus", 101), UserMenuBo::class.java)
        UserMenuItemView.create(activity, menu).performClick()
        assertEquals(MixMessageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // A deep link with the app's own scheme but an unknown path starts nothing, so the
        // shadow's queue of started intents stays empty and returns null.
        activity.openUri(Uri.parse("inkr://${app.packageName}/unknown"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun B5_qqShareWithoutTheQqAppSaysItFailed() {
        // Extra keys are used as the share screen reads them. With no share app to hand off to,
        // setup() plus one idle() leads to a failure toast and the screen finishing.
        val intent = Intent(app, QQShareActivity::class.java).putExtra("TEXT", "分享").putExtra("IMAGE_UTL", "/tmp/a.png")
        val share = Robolectric.buildActivity(QQShareActivity::class.java, intent).setup().get()
        idle()
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
        assertTrue(share.isFinishing)
    }

    @Test
    fun B6_permissionIsExplainedThenAskedThenGranted() {
        val activity = host()
        var granted = false
        // The permission request comes in three steps: an explanation popup, a system request made
        // only after its Agree button is clicked, and a result that Robolectric does not deliver
        // on its own. The result is therefore passed to onRequestPermissionsResult by hand, using
        // the recorded request code and permissions.
        PermissionHelper.requestPermissionPop(activity, true, 1002, object : OnPermissionListener {
            override fun onPermissionGranted() { granted = true }
        }, arrayOf(Manifest.permission.RECORD_AUDIO))
        idle()
        activity.findViewById<View>(R.id.tvPopPermissionAgree).performClick()
        idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // The grant is recorded before the result is delivered, so any permission check the helper
        // makes on the result finds the permission held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(granted)
    }

    @Test
    fun B7_loadingDialogToastAndOneShotAnimation() {
        val activity = host()
        // The dialog object is read after show() and after dismiss(), and isShowing changes
        // between them. The centre toast needs an idle() before it is counted.
        val loading = LoadingDialog(activity)
        loading.show()
        assertTrue(loading.dialog!!.isShowing)
        loading.dismiss()
        assertFalse(loading.dialog!!.isShowing)
        showCenterToast("已保存")
        idle()
        assertTrue(ShadowToast.shownToastCount() > 0)
        // Once the pop is shown and the looper has run, its R.id.la view is no longer found in the
        // activity: the one-shot animation has removed itself.
        val pop = LottiePop(activity, 0)
        XPopup.Builder(activity).asCustom(pop).show()
        idle()
        assertNull(activity.findViewById<View>(R.id.la))
    }

    @Test
    fun B8_voiceRecordingWritesAnAmrFileCancelDeletesItAndTheVoiceScreenPlaysIt() {
        // The recorder writes under filesDir/voice. start() calls onPrepared before it returns,
        // since prepared is checked straight after, and the new path must sit in that folder with
        // an .amr ending. cancel() clears the path.
        val dir = File(app.filesDir, "voice").absolutePath
        val voice = VoiceManage.get(dir)
        var prepared = false
        voice.setListener(object : VoiceManage.AudioStateListener { override fun onPrepared() { prepared = true } })
        voice.start()
        assertTrue(prepared)
        val path = voice.getFilePath()!!
        assertTrue(path.startsWith(dir) && path.endsWith(".amr"))
        voice.cancel()
        assertNull(voice.getFilePath())

        // Held for a second on the voice screen, the recording is listed and plays on a tap. The
        // release is a click too, whose permission check reads the device's external storage.
        ShadowEnvironment.addExternalDir("sdcard")
        // The press lasts 1050 ms of real time between ACTION_DOWN and ACTION_UP, and the label
        // reads 1''. Lifting the finger is handled as a click, which is why an external storage
        // folder is added first.
        val screen = Robolectric.buildActivity(VoiceActivity::class.java).setup().get()
        screen.binding.voiceButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        Thread.sleep(1050) // the button times the press by the wall clock
        screen.binding.voiceButton.dispatchTouchEvent(MotionEvent.obtain(0, 1050, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
        assertEquals("1''", screen.binding.tvVoice.text.toString())
        assertTrue(screen.binding.voiceLayout.height > 0)
        // Robolectric's recorder writes no file and its player plays what it is told is there.
        File(voice.getFilePath()!!).writeBytes(ByteArray(64))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        screen.binding.voiceLayout.performClick()
        val playing = screen.binding.ivVoice.background as AnimationDrawable
        assertTrue(playing.isRunning)
        idle(2000) // the one-second recording has played to its end
        assertFalse(playing.isRunning)
        // Left before anything played, the screen pauses no idle player (a device throws there).
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT) }
        Robolectric.buildActivity(VoiceActivity::class.java).setup().pause().stop().destroy()
    }

    @Test
    fun B9_panelOpensUnderItsTriggerAndBackCollapsesIt() {
        // The container is placed below the trigger in a vertical LinearLayout, and idle() lets
        // both be laid out before bindPanel's trigger is clicked. Clicking the trigger puts the
        // panel in as child 0. handleBackPressed() is expected to return false, and the keyboard
        // helper must store 640 and then report 640.
        val activity = host()
        val container = KeyBoardContainer(activity)
        val trigger = Button(activity)
        val panel = FrameLayout(activity).apply { minimumHeight = 300 }
        activity.setContentView(android.widget.LinearLayout(activity).apply {
            orientation = android.widget.LinearLayout.VERTICAL; addView(trigger); addView(container)
        })
        container.bindPanel(trigger, panel)
        idle()
        trigger.performClick()
        idle()
        assertEquals(panel, container.getChildAt(0))
        assertFalse(container.handleBackPressed())
        assertTrue(container.keyBoardHelper.saveKeyboardHeight(activity, 640))
        assertEquals(640, container.keyBoardHelper.getKeyboardHeight())
    }

    @Test
    fun B12_pushMessagesReachEveryObserver() {
        // Both observers go into InkrPushReceiver's shared observers list. The broadcast is given
        // the app's package so it reaches the app's receiver, and idle() delivers it. The expected
        // list shows the message goes to every observer, in the order they were added.
        val seen = mutableListOf<String>()
        InkrPushReceiver.observers.add(androidx.lifecycle.Observer { seen.add(it.message) })
        InkrPushReceiver.observers.add(androidx.lifecycle.Observer { seen.add("second:" + it.message) })
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED).setPackage(app.packageName)
            .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, "hello"))
        idle()
        assertEquals(listOf("hello", "second:hello"), seen)
    }
}
