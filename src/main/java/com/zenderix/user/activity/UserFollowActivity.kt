/*
 * Shows a tabbed pager of FollowFragment lists for the user id passed in the intent. initData
 * first collects the tab layout's child views. It then binds the pager and keeps tab and page
 * selection in sync both ways, and it adds the fragments last, so the visibility pass in
 * initTabAdapter has tab views to act on. Three lists are always added. Two more appear only when
 * the id matches the logged-in user, and tabs without a matching page are hidden.
 */
package com.zenderix.user.activity

import android.graphics.Color
import android.view.View
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.base.adapter.FragmentViewPagerAdapter
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseActivity
import com.zenderix.user.databinding.UeActivityFollowBinding
import com.zenderix.user.fragment.FollowFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = BridgeRouterPath.AppUser.USER_FOLLOW)
class UserFollowActivity : BaseActivity<UeActivityFollowBinding>() {

    /**
     * 0 when no id is passed.
     */
    // Context has a hidden getUserId(); the getter takes another JVM name so it does not override it.
    @get:JvmName("getFollowUserId")
    private val userId: Int by lazy {
        intent.getIntExtra("userId", 0)
    }
    private val tabViews = ArrayList<View>()
    /**
     * Lazy, so binding.pager is read on first use in initData rather than when the activity is
     * constructed.
     */
    private val tabAdapter by lazy {
        FragmentViewPagerAdapter<FollowFragment>(supportFragmentManager, binding.pager)
    }

    override fun createBinding(): UeActivityFollowBinding {
        return UeActivityFollowBinding.inflate(layoutInflater)
    }

    private fun initTabAdapter() {
        // The own-page check compares userId turned into text with the value from getUserId().
        tabAdapter.run {
            addFragment(FollowFragment.newInstance("user", userId))
                .addFragment(FollowFragment.newInstance("prefecture", userId))
                .addFragment(FollowFragment.newInstance("topic", userId))
            // The logged-in user's own page also lists followed teams and players
            if (userId.toString() == com.zenderix.base.db.dao.getUserId()) {
                // This title is used for the logged-in user's own follow list, and the other
                // branch sets the title for someone else's list.
                binding.backLabel.text = "我的关注"
                addFragment(FollowFragment.newInstance("team", userId))
                    .addFragment(FollowFragment.newInstance("player", userId))
            } else {
                binding.backLabel.text = "他的关注"
            }
        }
        // For example, another user's page holds 3 fragments, so tab views at index 3 and above
        // are set to GONE.
        tabViews.forEachIndexed { index, view ->
            if (index >= tabAdapter.count) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    private fun initTabLayout() {
        binding.run {
            backLabel.setOnClickListener {
                finish()
            }
            tabLayout.setTabLayoutConfig {
                // Tapping a tab moves the pager to the first selected index, and the page-change
                // flow in initData handles the reverse direction.
                onSelectIndexChange = { _, selectList, _, _ ->
                    pager.currentItem = selectList[0]
                }
                tabSelectColor = Color.parseColor("#333333")
                tabDeselectColor = Color.parseColor("#999999")
            }
            val childCount = tabLayout.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    tabViews.add(tabLayout[i])
                }
            }
        }
    }

    override fun initData() {
        setStatusBarDarkMode(true)
        initTabLayout()
        binding.run {
            pager.run {
                adapter = tabAdapter
                currentItem = 0
                this.pageChangeAsFlow().onEach {
                    tabLayout.setCurrentItem(it)
                }.launchIn(lifecycleScope)
            }
        }
        // This must run after initTabLayout has filled tabViews, or the visibility loop would find
        // no views to hide.
        initTabAdapter()
    }
}
