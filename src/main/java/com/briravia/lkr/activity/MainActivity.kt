/*
 * Hosts the four home tabs in a ViewPager2 that only code can move, with a bottom bar kept in step
 * by a page-change callback. A tab change can come from a tab click, a JumpHomeTableEvent, or a
 * TAB extra on the first or a later intent. Clicks and events share onTabClick, so asking for the
 * tab already shown refreshes it instead. The screen also shows the unread count, the agreement
 * popup and pop-up ads.
 */
package com.briravia.lkr.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.lkr.databinding.ActivityMainBinding
import com.briravia.lkr.dialog.AgreementPopupView
import com.briravia.lkr.fragment.manage.FragmentPagerAdapter
import com.briravia.lkr.model.PopAdManager
import androidx.lifecycle.lifecycleScope
import com.briravia.lkr.utils.BottomBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.zenderix.base.bo.event.JumpHomeTableEvent
import com.zenderix.base.bo.event.MsgReadEvent
import com.zenderix.base.view.BaseActivity
import com.zenderix.bridge.router.MainRoutePath
import com.zenderix.component.ui.BaseHomeTableFragment

/**
 * 主页：底部四个 tab（社区、熔炼、赛事、我的）切换 vpMain 中的 BaseHomeTableFragment；
 * 再次点击当前 tab 调用 refreshTable()。
 */
@Route(path = MainRoutePath.ACTIVITY_MAIN)
class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Intent extra key whose value is expected to be one of TAB_NAMES.
         */
        const val TAB = "TAB"

        /** Page names that the TAB extra may carry, in tab order. */
        val TAB_NAMES = listOf("community", "mix", "match", "mine")

        fun start(context: Context) {
            // Sends no TAB extra, so selectTab leaves the pager where it is.
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    private lateinit var pagerAdapter: FragmentPagerAdapter<BaseHomeTableFragment<*>>
    private lateinit var bottomBar: BottomBarUtil

    override fun createBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initViews() {
        pagerAdapter = FragmentPagerAdapter(this)
        // The area tabs join as their packages come into the build; until then a tab is empty.
        TAB_NAMES.indices.forEach { pagerAdapter.putFragment(it, EmptyTableFragment()) }
        pagerAdapter.putFragment(1, com.zenderix.smelt.fragment.MixMainFragment.newInstance())
        pagerAdapter.putFragment(2, com.zenderix.match.fragment.MatchMainFragment.newInstance())
        // Swiping is off, so pages change only through the setCurrentItem calls here.
        binding.vpMain.isUserInputEnabled = false
        pagerAdapter.putFragment(0, com.briravia.lkr.fragment.home.HomeFragment.newInstance())
        // A limit of 4, the tab count, keeps every tab's page alive once it is created.
        binding.vpMain.offscreenPageLimit = TAB_NAMES.size
        pagerAdapter.putFragment(3, com.zenderix.user.fragment.MineFragment.newInstance())
        binding.vpMain.adapter = pagerAdapter
        // Given the four icon and title pairs in tab order: 01, 02, 04, 05.
        bottomBar = BottomBarUtil(
            binding.ivTab01, binding.tvTabTile01, binding.ivTab02, binding.tvTabTile02,
            binding.ivTab04, binding.tvTabTile04, binding.ivTab05, binding.tvTabTile05
        )
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = bottomBar.select(position)
        })
        // Tab layout 01 clicks index 0, 02 index 1, 04 index 2 and 05 index 3.
        listOf(binding.llTabLayout01, binding.llTabLayout02, binding.llTabLayout04, binding.llTabLayout05)
            .forEachIndexed { index, tab -> tab.setOnClickListener { onTabClick(index) } }
    }

    override fun initData() {
        // Marks the first tab before selectTab, which moves the pager only for a known TAB value.
        bottomBar.select(0)
        selectTab(intent)
        // Goes through onTabClick, so an event naming the current tab refreshes it.
        LiveEventBus.get(JumpHomeTableEvent::class.java).observe(this) { onTabClick(it.position) }
        LiveEventBus.get(MsgReadEvent::class.java).observe(this) {
            binding.tvMsgHint.text = it.total.toString()
            // A count of zero or less hides the badge, although its text is still set.
            binding.tvMsgHint.visibility = if (it.total > 0) android.view.View.VISIBLE else android.view.View.GONE
        }
        // Shown on every creation while isAgreeProtocol is unset or false in the default MMKV;
        // neither an outside touch nor back closes it.
        if (!MMKV.defaultMMKV().getBoolean("isAgreeProtocol", false)) {
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(AgreementPopupView(this)).show()
        }
        // Pop-up ads: fetched once, then shown for the tab on screen (PopAdManager matches tab + 1).
        PopAdManager.getInstance().getPopAd(lifecycleScope)
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = PopAdManager.getInstance().onPositionChanged(position)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        PopAdManager.getInstance().release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent) {
        // indexOf gives -1 for a missing extra or an unknown name, which is ignored; "match" gives
        // 2.
        val index = TAB_NAMES.indexOf(intent.getStringExtra(TAB))
        if (index >= 0) binding.vpMain.setCurrentItem(index, false)
    }

    private fun onTabClick(index: Int) {
        if (binding.vpMain.currentItem == index) {
            // Takes the fragment from the pager adapter, so the refresh reaches the page actually
            // shown.
            pagerAdapter.getFragment(index).refreshTable()
        } else {
            // Jumps without animation; the page callbacks then update the bar and the ad manager.
            binding.vpMain.setCurrentItem(index, false)
        }
    }

    /** A tab whose area has not joined the build yet. */
    class EmptyTableFragment : BaseHomeTableFragment<ViewBinding>() {
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
            val root = FrameLayout(inflater.context)
            // ViewBinding has one method, getRoot, so the lambda works as a binding whose root is
            // an empty FrameLayout.
            return ViewBinding { root }
        }

        override fun initData() {}
    }
}
