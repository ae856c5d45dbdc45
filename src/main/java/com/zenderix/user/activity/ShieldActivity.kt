/*
 * Shows two lists of shielded subjects, one ShieldFragment for "user" and one for "topic", under a
 * tab bar kept in step with a ViewPager. Choosing a tab moves the pager, and page changes,
 * collected as a flow, move the tab back. Both fragments are built with the activity and handed to
 * the pager adapter by position.
 */
package com.zenderix.user.activity

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.BaseFragment
import com.zenderix.user.databinding.UeActivityShieldBinding
import com.zenderix.user.fragment.ShieldFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = BridgeRouterPath.AppUser.SHIELD)
class ShieldActivity : BaseActivity<UeActivityShieldBinding>() {

    /**
     * List order is page and tab order: index 0 is "user", index 1 is "topic"; the creator returns
     * these same instances rather than new ones.
     */
    private val fragmentList: ArrayList<BaseFragment<*>> = arrayListOf(
        ShieldFragment.newInstance("user"),
        ShieldFragment.newInstance("topic")
    )

    override fun createBinding() = UeActivityShieldBinding.inflate(layoutInflater)

    override fun initData() {
        setStatusBarDarkMode(true)
        binding.apply {
            tvBack.setOnClickListener {
                finish()
            }
            dataTypeTab.setTabLayoutConfig {
                // Takes the first selected index and ignores reselect and fromUser, so taps and
                // programmatic selection both move the pager.
                onSelectIndexChange = { _, selectList, reselect, fromUser ->
                    //reselect: 是否是重复选择的item.
                    //fromUser: 是否是点击后触发 true 点击的tab item. false 选择器改变触发的选中.
                    binding.viewPager.setCurrentItem(selectList[0])
                }
                tabSelectColor = Color.parseColor("#333333")
                tabDeselectColor = Color.parseColor("#999999")
            }

            viewPager.apply {
                adapter = FragVpAdapter.builder().fragmentManager(supportFragmentManager)
                    .creator(SimpleCreator().apply {
                        // Must match fragmentList's size, since the creator indexes that list
                        // directly.
                        setCount(2)
                        setCreator { position -> fragmentList[position] }
                    })
                    .titleCreator(PageTitleProvider)
                    .build()

                // Keeps both pages alive when switching, so neither list is rebuilt.
                offscreenPageLimit = 2
                currentItem = 0

                // 页面切换后同步选中对应的tab
                pageChangeAsFlow().onEach {
                    // Collection runs in lifecycleScope, so it is cancelled when the activity is
                    // destroyed.
                    binding.dataTypeTab.setCurrentItem(it)
                }.launchIn(lifecycleScope)
            }
        }
    }

}
