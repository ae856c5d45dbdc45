/*
 * Builds the profile tab. Data init wires the header entries, the banner carousel, the fixed
 * item1–item10 entries and the update dot. Each resume redraws the user header from the local
 * database and then from the network. The menu grid loads only on first visibility or on retry,
 * and setPageState switches among progress, grid and retry views. Menu items with tips get
 * floating hint views placed on the root after layout and tracked in menuHintViews, so loading and
 * error states can strip them. All network flows are collected in lifecycleScope.
 */
package com.zenderix.user.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import cn.ixderia.banner.adapter.BannerViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.JumpHomeTableEvent
import com.zenderix.base.bo.event.UpdateEvent
import com.zenderix.base.bo.lkr.UserTrends
import com.zenderix.base.bo.getUserHomeGenderRes
import com.zenderix.base.core.AppUpdateManager
import com.zenderix.base.core.NoticeManager
import com.zenderix.base.db.getDatabase
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.BooleanExt
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.setEndDrawable
import com.zenderix.base.utils.setImpactFontText
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.WebActivity
import com.zenderix.base.view.banner.KBannerAdapter
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.component.ui.BaseHomeTableFragment
import com.zenderix.user.R
import com.zenderix.user.core.bo.MineBannerBo
import com.zenderix.user.databinding.UeFragmentMineBinding
import com.zenderix.user.net.UserNetModel
import com.zenderix.user.view.UserMenuHintView
import com.zenderix.user.view.UserMenuItemView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MineFragment : BaseHomeTableFragment<UeFragmentMineBinding>(), View.OnClickListener {

    private val userNetModel by lazy {
        UserNetModel()
    }

    companion object {

        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    //所有的悬浮View
    val menuHintViews = mutableListOf<View>()

    /**
     * Each banner image is drawn with 14dp rounded corners and a grey placeholder shape; the 106dp
     * value is passed to the image loader alongside it.
     */
    private val bannerAdapter by lazy {
        KBannerAdapter<MineBannerBo, BannerViewHolder>(R.layout.ue_item_banner_mine, { holder, it ->
            holder.requireView<ImageView>(R.id.mine_banner_image)?.let { mineBannerImage ->
                GlideHelper.loadOssRoundImage(
                    mineBannerImage,
                    it.img,
                    DensityTools.dpToPxExt(106),
                    null,
                    R.drawable.shape_eeeeee_cor14,
                    DensityTools.dpToPxExt(14)
                )
            }
        }).apply {
            setOnItemClickListener { data, position ->
                data.url?.let {
                    val intent = Intent(this@MineFragment.context, WebActivity::class.java)
                    intent.putExtra("URL", it)
                    intent.putExtra("TITLE", data.title)
                    startActivity(intent)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UeFragmentMineBinding.inflate(inflater, container, false)

    override fun initData() {
        // The observer keeps the settings dot current after later UpdateEvent posts;
        // refreshUpdateDot below sets its initial state.
        registerUpdateObserver()
        binding.appSetIcon.setOnClickListener {
            UserLaunch.openAppSetting()
        }

        binding.menuRetry.setOnClickListener {
            loadUserMenu()
        }
        binding.bannerView.adapter = bannerAdapter
        refreshUpdateDot()
        setupUserEntries()
        // All ten fixed items share onClick, which takes the destination from each view's tag.
        binding.run { listOf(item1, item2, item3, item4, item5, item6, item7, item8, item9, item10) }.forEach { it.setOnClickListener(this) }
        lifecycle.addObserver(binding.bannerView)

        userNetModel.getMineBanners().onEach {
            // The carousel hides on failure, on a null result and on an empty list, since orFalse
            // maps null to false; this check is what makes the !! below hold.
            if (it.success && BooleanExt.orFalse(it.result?.data?.isNotEmpty())) {
                binding.bannerView.visibility = View.VISIBLE
                bannerAdapter.setItems(it.result?.data!!)
            } else {
                binding.bannerView.visibility = View.GONE
            }
        }.launchIn(lifecycleScope)
        NoticeManager.getInstance().refresh()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The menu loads on first visibility rather than in initData; the retry button re-enters
        // the same path.
        loadUserMenu()
    }

    private fun loadUserMenu() {
        // State 0 clears old hints and shows the spinner before the request starts.
        setPageState(0)
        userNetModel.getUserMenus().onEach {
            if (it.success && BooleanExt.orFalse(it.result?.data?.isNotEmpty())) {
                setPageState(1)
                // Clearing the grid first keeps a retry from appending a second copy of every
                // item.
                binding.tableGrid.removeAllViews()
                it.result?.data?.forEach {
                    // Each item is added at full width and wrap-content height.
                    UserMenuItemView.create(requireContext(), it).let { itemView ->
                        binding.tableGrid.addView(itemView, ViewGroup.LayoutParams(-1, -2))
                        if (it.tips.isNotEmpty()) {
                            // The hint waits for the first layout pass so the item's screen
                            // position and width are real; removing the listener at once shows one
                            // hint per item per load.
                            itemView.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    showHint(itemView, it.tips)
                                }
                            })
                        }
                    }
                }
            } else {
                setPageState(2)
            }
        }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    private fun setupUserEntries() {
        binding.userName.setLoginRequiredClickListener { UserLaunch.navigateTo("/module_user/setting", true) }
        binding.ivUserIcon.setLoginRequiredClickListener { UserLaunch.navigateTo("/module_user/setting", true) }
        binding.dynamicLayout.setLoginRequiredClickListener { UserLaunch.openUserMoments() }
        binding.followLayout.setLoginRequiredClickListener {
            UserLaunch.openUserFollow(getUserId().toInt())
        }
        binding.fansLayout.setLoginRequiredClickListener {
            UserLaunch.openMineFans(getUserId().toInt())
        }
    }

    /**
     * 加载用户信息
     */
    private fun loadUserInfo() {
        // A cached user is shown at once and then replaced by the network copy on success; with no
        // cached user the logged-out header is shown and no request is made.
        getDatabase().getUser()?.let { user ->
            showUserInfo(user)
            userNetModel.getUserInfo().onEach {
                if (it.success) {
                    it.result?.data?.let { fresh -> showUserInfo(fresh) }
                }
            }.launchIn(lifecycleScope)
        } ?: showLoggedOut()

    }

    /**
     * -1 and 0 mean loading, 1 means content and 2 means error; any other value leaves every view
     * as it is.
     */
    private fun setPageState(state: Int) {
        when (state) {
            -1, 0 -> {
                removeMenuHints()
                binding.tableGrid.visibility = View.GONE
                binding.menuProgress.visibility = View.VISIBLE
                binding.menuRetry.visibility = View.GONE
            }

            1 -> {
                binding.tableGrid.visibility = View.VISIBLE
                binding.menuProgress.visibility = View.GONE
                binding.menuRetry.visibility = View.GONE
            }

            2 -> {
                removeMenuHints()
                binding.tableGrid.visibility = View.GONE
                binding.menuProgress.visibility = View.GONE
                binding.menuRetry.visibility = View.VISIBLE
            }
        }
    }

    private fun showHint(view: View, hint: String) {
        val hintView = UserMenuHintView.create(requireContext()).apply {
            setHint(hint)
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        binding.root.addView(hintView, ViewGroup.LayoutParams(-2, -2))
        // The left edge lands 5dp right of the item's centre, using integer half-width. Example at
        // density 3: x=100, width=200 gives 100+100+15=215; y=800 gives 800-45=755, so the hint
        // sits 15dp above the item's top.
        hintView.translationX = location[0].toFloat() + view.width / 2 + DensityTools.dpToPxExt(5)
        hintView.translationY = location[1].toFloat() - DensityTools.dpToPxExt(15)
        // Recording the view lets removeMenuHints detach it later from binding.root.
        menuHintViews.add(hintView)
    }

    /**
     * Every tracked hint is detached from the root and the list is emptied, so a later load starts
     * with no hints.
     */
    fun removeMenuHints() {
        menuHintViews.forEach {
            binding.root.removeView(it)
        }
        menuHintViews.clear()
    }

    /**
     * 显示未登录状态
     */
    private fun showLoggedOut() {
        // The logged-out header uses the default blurred cover, "--" counts, the login prompt with
        // no end drawable, the default avatar, and no gender or join-days views.
        binding.apply {
            loadUserHeader()
            showTrends(null)
            userName.text = getString(R.string.login_and_register)
            userName.setEndDrawable()
            ivUserIcon.setImageResource(R.drawable.user_normal_ic)
            mineHeaderSex.visibility = View.GONE
            joinDays.visibility = View.GONE
        }
    }

    private fun showUserInfo(user: UserDbBo) {
        binding.apply {
            userName.text = user.nickname
            userName.setEndDrawable(R.drawable.ic_user_edit, DensityTools.dpToPxExt(8))
            joinDays.visibility = View.VISIBLE
            mineHeaderSex.visibility = View.VISIBLE
            // Every "#" in the string resource is replaced with joinTime, so "# days" with 30
            // gives "30 days".
            joinDays.text = getString(R.string.join_inkr_days).replace("#", user.joinTime.toString())
            GlideHelper.loadOssCircleImage(
                ivUserIcon,
                user.avatarUrl,
                drawableId = R.drawable.user_normal_ic,
                width = DensityTools.dpToPxExt(75),
                height = DensityTools.dpToPxExt(75)
            )
            mineHeaderSex.setImageResource(getUserHomeGenderRes(user.sex))
            //背景
            loadUserHeader(user)
            // Each call starts its own trends request, so a resume with a cached user and a
            // successful refresh issues two. On failure, msg is toasted and the shown counts stay
            // as they were.
            userNetModel.getUserTrends().onEach {
                if (it.success) {
                    showTrends(it.result?.data)
                } else {
                    showCenterToast(it.msg)
                }
            }.launchIn(lifecycleScope)
        }

    }

    /**
     * A null value sets all five counters to "--"; otherwise each count is shown in the impact
     * font.
     */
    private fun showTrends(userTrends: UserTrends?) {
        userTrends?.let {
            binding.essentialNum.setImpactFontText(it.crystalCount.toString())
            binding.mineralNum.setImpactFontText(it.oreCount.toString())
            binding.dynamicNum.setImpactFontText(it.trendsCount.toString())
            binding.followNum.setImpactFontText(it.focusCount.toString())
            binding.fansNum.setImpactFontText(it.passivelyFocusCount.toString())
        } ?: run {
            binding.essentialNum.text = "--"
            binding.mineralNum.text = "--"
            binding.dynamicNum.text = "--"
            binding.followNum.text = "--"
            binding.fansNum.text = "--"
        }

    }

    /**
     * 加载用户封面
     * @param user 用户信息，为空加载默认封面
     */
    private fun loadUserHeader(user: UserDbBo? = null) {
        // With no user, the bundled cover is blurred with the value 15. Otherwise the user's
        // background is loaded, with the bundled cover passed as the fallback drawable.
        lifecycleScope.launch {
            if (user == null) {
                GlideHelper.loadBlurImage(binding.mineHeader, R.drawable.mine_head_bg, 15)
            } else {
                GlideHelper.loadOssImage(
                    binding.mineHeader,
                    user.background,
                    null,
                    DensityTools.dpToPxExt(290),
                    R.drawable.mine_head_bg,
                    15
                )
            }
        }
    }

    override fun onClick(view: View?) {
        // Views without a tag are ignored. The "gotoSmelt" tag posts a JumpHomeTableEvent(1); any
        // other tag is cast to String and used as a route.
        view?.tag?.let {
            if (it == "gotoSmelt") {
                LiveEventBus.get(JumpHomeTableEvent::class.java)
                    .post(JumpHomeTableEvent(1))
            } else {
                UserLaunch.navigateTo(it as String)
            }
        }
    }

    private fun registerUpdateObserver() {
        // Observing with the fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get(UpdateEvent::class.java).observe(this) {
            refreshUpdateDot()
        }
    }

    private fun refreshUpdateDot() {
        // The dot is visible only while AppUpdateManager reports a new version.
        binding.setHint.visibility =
            if (AppUpdateManager.getInstance().hasNewVersion()) View.VISIBLE else View.GONE
    }
}
