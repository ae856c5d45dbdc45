/*
 * Drives the user-module pages under Robolectric against the in-process server, opening most
 * screens through UserLaunch routes and building each started activity with next. Tests seed
 * server rows or sets, for follows, collections, history and the blacklist, then click through the
 * pages and poll with waitFor. Each one ends by checking both the server state and the user row
 * stored locally in Room. The @Before method empties the local user table so each test begins
 * logged out. loginAs then stores a user with a token the server has just issued, and a test that
 * needs a login calls it first, before opening any page.
 */
package com.zenderix.user

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.HostApplication
import com.briravia.lkr.idle
import com.briravia.lkr.module_data.activity.TeamDataActivity
import com.briravia.lkr.server.has
import com.briravia.lkr.server.int
import com.briravia.lkr.server.text
import com.briravia.lkr.waitFor
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.briravia.richedit.ProxyAlbumLibActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.adapter.FragmentViewPagerAdapter
import com.zenderix.base.utils.AppUtil
import com.zenderix.base.db.getUserDao
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.user.activity.AboutUsActivity
import com.zenderix.user.activity.AccountSafeActivity
import com.zenderix.user.activity.AppSettingActivity
import com.zenderix.user.activity.FansActivity
import com.zenderix.user.activity.FavActivity
import com.zenderix.user.activity.InviteActivity
import com.zenderix.user.activity.MomentsActivity
import com.zenderix.user.activity.MyCollectActivity
import com.zenderix.user.activity.MyHistoryActivity
import com.zenderix.user.activity.OtherUserActivity
import com.zenderix.user.activity.ShieldActivity
import com.zenderix.user.activity.UeSettingMainActivity
import com.zenderix.user.activity.UpdateUserNameActivity
import com.zenderix.user.activity.UserFollowActivity
import com.zenderix.user.activity.VideoSettingActivity
import com.zenderix.user.dialog.HostTestDialog
import com.zenderix.user.fragment.BindMobileFragment
import com.zenderix.user.fragment.FollowFragment
import com.zenderix.user.fragment.MyMomentsFragment
import com.zenderix.user.fragment.OtherUserCenterFragment
import com.zenderix.user.fragment.RecommendFragment
import com.zenderix.user.fragment.SetPasswordFragment
import com.zenderix.user.fragment.ShieldFragment
import com.zenderix.user.fragment.VerifyMobileCodeFragment
import com.zenderix.user.view.UserFollowView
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
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Profile, account, settings and social pages (shared/JOBS.md C7–C18), reached as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
class UserPagesJobsTest {
    /**
     * Application context; its shadow holds activities started through UserLaunch.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so every access reads the server's current state.
     */
    private val state get() = HostApplication.server.state

    /** The Room database outlives a test (one per JVM): every test starts logged out. */
    @Before
    fun loggedOut() = runBlocking { getUserDao().clearUsers() }

    /** Logs user [id] in with a token of its own (so a logout spends no other test's token). */
    private fun loginAs(id: Int) = runBlocking {
        // The seed row; its mobile and nickname are copied into the local user, so verify steps
        // send codes to that mobile and pages show that name.
        val u = state.find("users", id)!!
        // state.login(id) makes the server issue a fresh token for this user.
        getUserDao().insertUsers(UserDbBo().apply { userId = "$id"; token = state.login(id); mobile = u.text("mobile"); nickname = u.text("nickname") })
    }

    /** The edit-profile page as the Mine tab's settings entry opens it. */
    private fun profilePage(): UeSettingMainActivity {
        UserLaunch.navigateTo(BridgeRouterPath.AppUser.SETTING, true)
        return next()
    }

    /** Verifies the bound mobile with the SMS code on the account-safety step page. */
    private fun passVerifyStep(page: AccountSafeActivity, mobile: String) {
        // The step fragment appears asynchronously, so its binding is read only once it is
        // visible.
        waitFor("the verify page") { page.shown<VerifyMobileCodeFragment>().isVisible }
        val v = page.shown<VerifyMobileCodeFragment>().binding
        // Dropping any earlier code makes the wait below see only the code this click produces; on
        // C8's second pass this proves a new code was sent.
        state.smsCodes.remove(mobile)
        v.btGetCode.performClick()
        waitFor("the SMS code") { state.smsCodes[mobile] != null }
        // Types in the code the server stored, as the SMS would deliver it.
        v.etVerifyCode.setText(state.smsCodes[mobile])
        v.btNext.performClick()
    }

    @Test
    fun C7_editProfileSetsGenderAndNickname() {
        // User 3's seed nickname is the hint checked further down.
        loginAs(3)
        val page = profilePage()
        page.binding.settingSex.performClick()
        // idle lets the gender popup show before its option is looked up.
        idle()
        page.findViewById<View>(R.id.tvGenderFemale).performClick()
        // Choosing the female option stores sex 2 on the server.
        waitFor("the gender") { state.find("users", 3)!!.int("sex") == 2 }
        waitFor("the gender label") { page.binding.tvGender.text.toString() == "女" }

        page.binding.settingName.performClick()
        val name = next<UpdateUserNameActivity>()
        // The name page shows the current nickname as its hint.
        assertEquals("清风明月", name.binding.etName.hint.toString())
        name.binding.etName.setText("明月")
        name.binding.btConfirm.performClick()
        // The page finishes once the change succeeds.
        waitFor("the nickname") { name.isFinishing }
        assertEquals("明月", state.find("users", 3)!!.text("nickname"))
        // The locally stored user row is updated as well.
        assertEquals("明月", getUserDao().getUser()!!.nickname)
    }

    /** Native graphics: the preview decodes the crop from its file, which the legacy decoder cannot. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun C7_avatarIsPickedFromTheAlbumCroppedRoundAndUploaded() {
        loginAs(3)
        // Grants storage access so the album can be opened without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val page = profilePage()
        page.binding.settingHead.performClick()
        idle()
        // The album and the cropper answer as they do: the picked paths, then the crop written to the output URI.
        val album = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(ProxyAlbumLibActivity::class.java.name, album.component?.className)
        val picked = File(app.cacheDir, "pick.jpg")
        // Writes a real 8 by 8 JPEG so later decoding of the file works.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picked)
        // The album's result carries the picked files as a paths array.
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, Intent().putExtra("paths", arrayOf(picked.path)))
        idle()
        val crop = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(UCropActivity::class.java.name, crop.component?.className)
        assertEquals(picked.path, crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!.path)
        // The circle dimmed layer is the round crop.
        assertTrue(crop.getBooleanExtra(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false))
        val out = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // Copies the picked image to the output path, the file the cropper would write.
        picked.copyTo(File(out.path!!))
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        // The uploaded avatar's URL on the server contains /files/.
        waitFor("the uploaded avatar") { state.find("users", 3)!!.text("avatarUrl").contains("/files/") }
        waitFor("the stored avatar") { getUserDao().getUser()!!.avatarUrl == state.find("users", 3)!!.text("avatarUrl") }
    }

    @Test
    fun C7_logoutClearsTheStoredUserAndEndsTheToken() {
        loginAs(3)
        // Captured before logout, to check afterwards that the server no longer knows this token.
        val token = getUserDao().getUser()!!.token
        val page = profilePage()
        page.binding.exitAccount.performClick()
        waitFor("the logout") { page.isFinishing }
        assertNull(getUserDao().getUser())
        assertFalse(state.tokens.containsKey(token))
    }

    @Test
    fun C8_accountSafetySetsAPasswordWithTheSmsCode() {
        loginAs(2)
        UserLaunch.openAccountSafe()
        val page = next<AccountSafeActivity>()
        // Opens the password flow, which starts with the verify step.
        page.findViewById<View>(R.id.layoutPassword).performClick()
        passVerifyStep(page, "13800000002")
        waitFor("the password page") { page.shown<SetPasswordFragment>().isVisible }
        // Back on the verify step, a newly sent code replaces the first one.
        page.onBackPressedDispatcher.onBackPressed()
        passVerifyStep(page, "13800000002")
        waitFor("the password page") { page.shown<SetPasswordFragment>().isVisible }
        val set = page.shown<SetPasswordFragment>().binding
        set.etPassword.setText("pass8888")
        set.etPasswordConfirm.setText("pass8888")
        set.confirmButton.performClick()
        waitFor("the password") { state.find("users", 2)!!.text("password") == "pass8888" }
        // The local user row records that a password is set.
        waitFor("the stored flag") { getUserDao().getUser()!!.isSetPwd == 1 }
    }

    @Test
    fun C8_accountSafetyChangesTheMobile() {
        loginAs(3)
        UserLaunch.openAccountSafe()
        val page = next<AccountSafeActivity>()
        page.findViewById<View>(R.id.layoutMobile).performClick()
        passVerifyStep(page, "13800000003")
        waitFor("the bind page") { page.shown<BindMobileFragment>().isVisible }
        val bind = page.shown<BindMobileFragment>().binding
        // The new mobile gets its own code, read under that number.
        bind.etNewMobile.setText("13900000033")
        bind.btGetCode.performClick()
        waitFor("the SMS code") { state.smsCodes["13900000033"] != null }
        bind.etVerifyCode.setText(state.smsCodes["13900000033"])
        bind.btConfirm.performClick()
        waitFor("the new mobile") { state.find("users", 3)!!.text("mobile") == "13900000033" }
        waitFor("the stored mobile") { getUserDao().getUser()!!.mobile == "13900000033" }
    }

    @Test
    fun C9_settingsVideoOptionsAboutWithANewerVersionInviteAndHostSwitcher() {
        // No loginAs: the settings pages are opened while logged out.
        UserLaunch.openAppSetting()
        val settings = next<AppSettingActivity>()
        // 2048 bytes of junk, so the cache size shown is not zero before clearing.
        File(app.cacheDir, "junk").writeBytes(ByteArray(2048))
        settings.binding.settingClearCache.performClick()
        idle()
        // Clearing asks for confirmation in a popup.
        settings.findViewById<View>(R.id.btConfirm).performClick()
        // After clearing, the size label starts with 0.
        waitFor("the cleared cache") { settings.binding.cacheLabel.text.toString().startsWith("0") }
        assertTrue(settings.binding.versionNameLabel.text.startsWith("V"))

        settings.binding.settingVideo.performClick()
        val video = next<VideoSettingActivity>()
        video.binding.ivMutePlay.performClick()
        // Read with a default of true, so false proves the click wrote the setting.
        assertFalse(MMKV.defaultMMKV().getBoolean("SP_MUTE_PLAY", true))
        video.binding.stNoting.performClick()
        // The stNoting option stores network type 2.
        waitFor("the network choice") { MMKV.defaultMMKV().getInt("SP_PLAY_NET_TYPE", -1) == 2 }
        // Index 2 of compoundDrawables is the right-hand drawable, shown only beside the chosen
        // option.
        assertNull(video.binding.stWiFiNet.compoundDrawables[2])
        assertTrue(video.binding.stNoting.compoundDrawables[2] != null)

        // One above the app's own version code, so the About page reports a newer version, shown
        // with a V prefix.
        state.androidVersionCode = AppUtil.getVersionCode(app) + 1
        state.androidVersionName = "9.9.9"
        settings.binding.settingAboutUs.performClick()
        val about = next<AboutUsActivity>()
        waitFor("the newer version") { about.binding.newVersion.text.toString() == "V9.9.9" }
        UserLaunch.navigateTo("/module_user/invite")
        next<InviteActivity>()

        // Shows the host dialog over the settings page, whose views are then found through that
        // activity.
        XPopup.Builder(settings).asCustom(HostTestDialog(settings)).show()
        idle()
        settings.findViewById<View>(R.id.tvCustomDomain).performClick()
        settings.findViewById<android.widget.EditText>(R.id.etHost).setText("http://host.example:8080/")
        settings.findViewById<View>(R.id.btConfirm).performClick()
        // The entered host is saved under prodDomain.
        assertEquals("http://host.example:8080/", MMKV.defaultMMKV().getString("prodDomain", ""))
    }

    @Test
    fun C10_otherUsersProfileListsPostsAndPutsThemOnTheBlacklist() {
        loginAs(1)
        UserLaunch.openUserCenter(2, "test")
        val page = next<OtherUserActivity>()
        waitFor("the profile") { page.binding.topicHeader.tvUserName.text.toString() == "小鱼儿" }
        val posts = page.supportFragmentManager.fragments.filterIsInstance<OtherUserCenterFragment>().first()
        // User 2 has two posts in the seed.
        waitFor("the posts") { posts.viewModel.adapter.data.size == 2 }
        page.binding.ivToolShield.performClick()
        idle()
        // The popup's confirm button, labelled with the add-to-blacklist text.
        val confirm = page.findViewById<android.widget.TextView>(R.id.tvShield)
        assertEquals("加入黑名单", confirm.text.toString())
        confirm.performClick()
        // The server records user 1 blocking user 2.
        waitFor("the blacklist") { state.has("shield:user", 1, 2) }
    }

    @Test
    fun C11_followListsShowFollowedUsersAndTeamsAndOpenTheTeam() {
        loginAs(1)
        // Entries read as follower:followed, so user 1 follows user 2 and team 1.
        state.set("follow:user").add("1:2")
        state.set("follow:team").add("1:1")
        UserLaunch.openUserFollow(1)
        val page = next<UserFollowActivity>()
        // One's own follow page has five lists; the pager adds each page's fragment when it is reached.
        val lists = (page.binding.pager.adapter as FragmentViewPagerAdapter<*>).fragments.map { it as FollowFragment }
        assertEquals(5, lists.size)
        waitFor("the users") { lists[0].viewModel.adapter.data.size == 1 }
        // Page 3 is the team list; making it current causes it to load.
        page.binding.pager.currentItem = 3
        waitFor("the teams") { lists[3].viewModel.adapter.data.size == 1 }
        // Calls the item click directly with row 0 and the pager as the clicked view.
        lists[3].viewModel.onItemClick(lists[3].viewModel.adapter, page.binding.pager, 0)
        val team = shadowOf(app).nextStartedActivity
        assertEquals(TeamDataActivity::class.java.name, team.component?.className)
        // The team id comes from the "1:1" follow entry.
        assertEquals("1", team.getStringExtra("TEAM_ID"))
    }

    @Test
    fun C12_followButtonOnAProfileFollowsAndUnfollows() {
        loginAs(1)
        UserLaunch.openUserCenter(3, "test")
        val page = next<OtherUserActivity>()
        val follow: UserFollowView = page.binding.topicHeader.llUserFollow.llUserFollowView
        waitFor("the profile") { page.binding.topicHeader.tvUserName.text.toString() == "清风明月" }
        follow.performClick()
        waitFor("the follow") { state.has("follow:user", 1, 3) }
        // The button turns selected once the follow is stored.
        waitFor("the button") { follow.isSelected }
        follow.performClick()
        waitFor("the unfollow") { !state.has("follow:user", 1, 3) }
    }

    @Test
    fun C13_fansListShowsWhoFollowsMe() {
        loginAs(1)
        // User 3 follows user 1, so user 1 has one fan.
        state.set("follow:user").add("3:1")
        UserLaunch.openMineFans(1)
        val page = next<FansActivity>()
        waitFor("the fans") { page.viewModel.adapter.data.size == 1 }
    }

    @Test
    fun C14_recommendedFollowsListUsersNotYetFollowed() {
        loginAs(1)
        UserLaunch.navigateTo(BridgeRouterPath.AppUser.RECOMMEND_FOLLOW)
        val page = next<FavActivity>()
        // The first of the page's fragments lists the recommended users.
        val users = page.fragments[0] as RecommendFragment
        waitFor("the recommended users") { users.viewModel.adapter.data.isNotEmpty() }
    }

    @Test
    fun C15_myMomentsListMyPostsAndRepliesToMe() {
        loginAs(2)
        UserLaunch.openUserMoments()
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(MomentsActivity::class.java, intent).setup()
        val page = controller.get()
        val posts = page.fragments[0] as MyMomentsFragment
        waitFor("my posts") { posts.viewModel.adapter.data.size == 2 }
        // Making the second page current causes it to load the replies.
        page.binding.vpMsg.currentItem = 1
        val replies = page.fragments[1] as MyMomentsFragment
        waitFor("replies to me") { replies.viewModel.adapter.data.isNotEmpty() }
        // After the process is gone the system builds the lists again from their saved state.
        val saved = Bundle().also { controller.saveInstanceState(it).pause().stop().destroy() }
        val again = Robolectric.buildActivity(MomentsActivity::class.java, intent).setup(saved).get()
        waitFor("my posts again") {
            // any(), since restored and newly made fragments may both be present.
            again.supportFragmentManager.fragments.filterIsInstance<MyMomentsFragment>().any { it.viewModel.adapter.data.size == 2 }
        }
    }

    @Test
    fun C16_myCollectionListsCollectedPosts() {
        loginAs(1)
        // User 1 has collected post 2.
        state.set("collect").add("1:2")
        // second is the Mine tab fragment of the pair openMineTab returns; item1 opens the
        // collection.
        openMineTab().second.binding.item1.performClick()
        val page = next<MyCollectActivity>()
        waitFor("the collection") { page.viewModel.adapter.data.size == 1 }
    }

    @Test
    fun C17_myHistoryListsViewedPosts() {
        loginAs(1)
        // Two viewed posts, so the history lists two rows.
        state.set("history").add("1:4")
        state.set("history").add("1:5")
        openMineTab().second.binding.item2.performClick()
        val page = next<MyHistoryActivity>()
        waitFor("the history") { page.viewModel.adapter.data.size == 2 }
    }

    @Test
    fun C18_blacklistListsBlockedUsersAndOpensTheirProfile() {
        loginAs(1)
        state.set("shield:user").add("1:3")
        UserLaunch.openShield()
        val page = next<ShieldActivity>()
        val users = page.supportFragmentManager.fragments.filterIsInstance<ShieldFragment>().first()
        waitFor("the blocked users") { users.viewModel.adapter.data.size == 1 }
        // Waits for a row whose text is the added-time label.
        waitFor("the row") { page.window.decorView.findViewWithText("添加时间：") != null }
        val added = (page.window.decorView.findViewWithText("添加时间：") as android.widget.TextView).text.toString()
        // The time must be shown as year-month-day hours:minutes:seconds; the text itself is the
        // failure message.
        assertTrue(added, Regex("添加时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches(added))
        waitFor("the row's button") { users.view?.findViewById<View>(R.id.btShield) != null }
        val unblock = users.requireView().findViewById<android.widget.Button>(R.id.btShield)
        assertEquals("解除", unblock.text.toString())
        unblock.performClick()
        // After unblocking, the button's label switches to the block text.
        waitFor("the unblock") { !state.has("shield:user", 1, 3) && unblock.text.toString() == "屏蔽" }
        // A row still opens that user's profile after the unblock.
        users.viewModel.onItemClick(users.viewModel.adapter, page.binding.viewPager, 0)
        next<OtherUserActivity>()
    }

    @Test
    fun nicknameMustHaveTwoToTwelveCharacters() {
        loginAs(1)
        UserLaunch.openModifyName("风行者")
        val name = next<UpdateUserNameActivity>()
        // Cases at and around the limits: 1 and 13 characters are rejected, 2 and 12 accepted.
        for ((text, ok) in listOf("a" to false, "ab" to true, "123456789012" to true, "1234567890123" to false)) {
            name.binding.etName.setText(text)
            idle()
            // The entered text is the failure message; the check is whether the button can be
            // clicked.
            assertEquals(text, ok, name.binding.btConfirm.isClickable)
        }
    }
}
