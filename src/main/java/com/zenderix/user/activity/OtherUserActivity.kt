/*
 * Shows another user's profile: a collapsing header with avatar, background, counts and a follow
 * button, above a two-page pager of OtherUserCenterFragment with tab labels and indicators.
 * initData reads the target id from the intent, finishes when it is missing, wires listeners and
 * the pager, then asks the presenter for the profile. bindUserInfo fills the header and caches the
 * OtherUserBo in userInfo, which the shield dialog reads and which the focus and shield event
 * callbacks update when an event names the loaded user. Scrolling the app bar past half its range
 * swaps the toolbar icons, the status bar mode and the title.
 */
package com.zenderix.user.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.google.android.material.appbar.AppBarLayout
import com.zenderix.base.adapter.FragmentViewPagerAdapter
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.bo.getUserHomeGenderRes
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.social.reportUserPageBrowse
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.setImpactFontText
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.ImageActivity
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.component.ui.BasePresenterActivity
import com.zenderix.user.R
import com.zenderix.user.core.bo.OtherUserBo
import com.zenderix.user.core.presenter.UeUserCenterContract
import com.zenderix.user.core.presenter.UserCenterPresenter
import com.zenderix.user.databinding.UeActivityOtherUserCenterBinding
import com.zenderix.user.dialog.ShieldUserDialog
import com.zenderix.user.fragment.OtherUserCenterFragment
import com.lxj.xpopup.XPopup
import kotlin.math.abs

@Route(path = BridgeRouterPath.AppUser.OTHER_USER)
internal class OtherUserActivity : BasePresenterActivity<UserCenterPresenter, UeActivityOtherUserCenterBinding>(), UeUserCenterContract.View {

    /**
     * Lazy so the binding exists when initPager first touches it; fragments are added in order, so
     * adapter index 0 and 1 match the post and reply tabs and selectPage positions.
     */
    private val pagerAdapter by lazy { FragmentViewPagerAdapter<OtherUserCenterFragment>(supportFragmentManager, binding.viewPager) }
    override fun createPresenter() = UserCenterPresenter()
    override fun createBinding(): UeActivityOtherUserCenterBinding {
        return UeActivityOtherUserCenterBinding.inflate(layoutInflater)
    }
    /**
     * Read lazily from the intent, so it is available once initData runs.
     */
    // Context has a hidden getUserId(); the getter takes another JVM name so it does not override it.
    @get:JvmName("getOtherUserId")
    private val userId by lazy { intent.getIntExtra("userId", 0) }
    /**
     * Passed through unchanged as the source argument of the browse report in bindUserInfo; null
     * when the intent has no such extra.
     */
    private val from by lazy { intent.getStringExtra("from") }
    /**
     * Starts at -1, matching no page, so the first selectPage(0) call is not skipped by its guard.
     */
    private var selectedPosition = -1
    val focusObserver = Observer<FocusEvent> { }

    /**
     * Inside run the receiver is the cached profile, so userId here resolves to that profile's
     * userId, not the intent value; with no profile loaded yet the event is dropped.
     */
    override fun shieldSubjectStateChanged(event: ShieldSubjectEvent?) {
        userInfo?.run {
            // A null event makes both comparisons false, so nothing changes.
            if (event?.subject == "user" && event?.subjectId == userId) {
                isShield = event?.shieldState ?: 0
            }
        }
    }

    override fun bindUserInfoError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
    }

    override fun bindUserSubjectHelper(helper: NetListHelper<out MultiItemBo>?) {
    }

    override fun bindUserSubjectError(httpError: HttpError?) {
    }

    override fun shieldUserError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
    }


    private var userInfo: OtherUserBo? = null


    override fun initData() {
        // The intent extra defaults to 0 when absent, so 0 means there is no user to show;
        // finishing here skips the pager setup and the request.
        if (userId == 0) {
            finish()
            return
        }
        initListeners()
        initPager()
        // userInfo stays null until bindUserInfo stores a profile, so the shield button and the
        // focus and shield callbacks do nothing useful before then.
        presenter?.getUserInfo2(userId)
    }



    private fun initPager() {
        binding.tvTablePost.setOnClickListener {
            binding.viewPager.currentItem = 0
        }
        binding.tvTableReply.setOnClickListener {
            binding.viewPager.currentItem = 1
        }
        // Both open lists for the viewed user's id, and only after the login check passes.
        binding.topicHeader.clFollow.setLoginRequiredClickListener { UserLaunch.openUserFollow(userId) }
        binding.topicHeader.clFans.setLoginRequiredClickListener { UserLaunch.openMineFans(userId) }
        pagerAdapter.apply {
            addFragment(OtherUserCenterFragment.newInstance(userId, 0))
            addFragment(OtherUserCenterFragment.newInstance(userId, 1))
            setPageChangeListener(object : FragmentViewPagerAdapter.OnExtraPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    selectPage(position)
                }
            })
        }
        // Sets the tab and indicator state for page 0 at start, which onPageSelected may not
        // report for the initial page.
        selectPage(0)
    }

    @SuppressLint("SetTextI18n")
    override fun bindUserInfo(userInfo: OtherUserBo?) {
        // A null profile leaves the header and the cached userInfo as they were.
        if (userInfo == null) return
        this.userInfo = userInfo

        binding.tvToolBarTitle.text = userInfo.nickname

        // Circle-cropped 75dp by 75dp avatar with user_normal_ic as fallback; the background below
        // is loaded 290dp high with no width given.
        GlideHelper.loadOssCircleImage(binding.topicHeader.ivUserIcon, userInfo.Avatar, DensityTools.dp2px(75), DensityTools.dp2px(75), R.drawable.user_normal_ic)
        GlideHelper.loadOssImage(binding.topicHeader.mineHeader, userInfo.background, null, DensityTools.dp2px(290), R.drawable.mine_head_bg, 15)
        binding.topicHeader.tvUserName.text = userInfo.nickname
        // The localized string carries a "#" placeholder; a template such as "# days" with
        // joinTime 12 becomes "12 days".
        binding.topicHeader.tvJoinDays.text = getString(R.string.join_inkr_days).replace("#", userInfo.joinTime.toString())
        binding.topicHeader.ivHeaderSex.setImageResource(getUserHomeGenderRes(userInfo.gender))
        binding.topicHeader.tvDynamicNum.setImpactFontText(userInfo.trendsCount.toString())
        binding.topicHeader.tvFollowNum.setImpactFontText(userInfo.focusCount.toString())
        binding.topicHeader.tvFansNum.setImpactFontText(userInfo.passivelyFocusCount.toString())
        binding.topicHeader.llUserFollow.llUserFollowView.bindUser(userInfo.userId, userInfo.isFocus)

        // The click uses the avatar of the profile passed to this call.
        binding.topicHeader.ivUserIcon.setOnClickListener {
            ImageActivity.start(context, userInfo.Avatar)
        }
        // Reports a page browse every time a non-null profile is bound, with the id sent as a
        // string.
        reportUserPageBrowse(this, "${userInfo.userId}", userInfo.nickname, from)
    }

    /**
     * Updates the cached isFocus and rebinds the follow view only when the event's subjectId
     * equals the loaded profile's userId, keeping them consistent after follow changes elsewhere.
     */
    override fun onFocusEvent(event: FocusEvent) {
        userInfo?.run {
            if (event.subject == "user" && event.subjectId == userId) {
                isFocus = event.focusResult
                binding.topicHeader.llUserFollow.llUserFollowView.bindUser(event.subjectId, event.focusResult)
            }
        }
    }

    private fun initListeners() {
        binding.ivToolbarBack.setOnClickListener { finish() }
        binding.ivToolShield.setOnClickListener {
            // The dialog starts from the cached shield state, or 0 when no profile is loaded; its
            // callback sends shield when isShield is 0 and cancel otherwise, while isShield itself
            // changes only through shieldSubjectStateChanged.
            XPopup.Builder(activity)
                .asCustom(ShieldUserDialog(this, userInfo?.isShield ?: 0) {
                    userInfo?.run {
                        if (isShield == 0) presenter?.shieldSubject("user", userId)
                        else presenter?.cancelShieldSubject("user", userId)
                    }
                })
                .show()
        }
        /**
         * 1.改变标题
         * 2.设置标题栏和要图标颜色
         * 3.设置状态栏颜色
         */
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val abs = abs(verticalOffset)
            // verticalOffset is zero or negative as the bar collapses; with totalScrollRange 600,
            // offsets from -300 down switch to dark icons and show the nickname, and a range of 0
            // always takes this branch.
            if (abs >= binding.appBarLayout.totalScrollRange / 2) {
                setStatusBarDarkMode(true)
                binding.ivToolbarBack.setImageResource(R.drawable.left_black_arrow)
                binding.ivToolShield.setImageResource(R.drawable.common_more)
                binding.tvToolBarTitle.text = userInfo?.nickname
            } else {
                setStatusBarDarkMode(false)
                binding.ivToolbarBack.setImageResource(R.drawable.left_white_arrow)
                binding.ivToolShield.setImageResource(R.drawable.ic_top_widget_more)
                binding.tvToolBarTitle.text = ""
            }
        })
        // Fully qualified so the dao's getUserId is called rather than the Activity's inherited
        // one; the shield button is hidden when the viewed id, as a string, equals the logged-in
        // user's id.
        binding.ivToolShield.visibility = if (userId.toString() == com.zenderix.base.db.dao.getUserId()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }


    private fun selectPage(position: Int) {
        // Repeated selection of the current page, from a tab tap or onPageSelected, changes
        // nothing.
        if (selectedPosition == position) {
            return
        }
        selectedPosition = position
        // Only positions 0 and 1 highlight a tab; any other position clears both tabs and both
        // indicators.
        binding.tvTablePost.isSelected = selectedPosition == 0
        binding.tvTableReply.isSelected = selectedPosition == 1

        binding.vIndicatorPost.visibility = if (selectedPosition == 0) View.VISIBLE else View.GONE
        binding.vIndicatorReply.visibility = if (selectedPosition == 1) View.VISIBLE else View.GONE
    }

    companion object

}
