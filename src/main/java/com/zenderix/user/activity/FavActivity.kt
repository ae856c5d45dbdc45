/*
 * Hosts three RecommendFragment pages, built with the arguments "user", "prefecture" and "topic",
 * in a view pager under a tab layout, with a back button that finishes the activity. initData
 * links the two controls in both directions: picking a tab moves the pager, and each page change
 * reported by pageChangeAsFlow moves the tab selection back. The fragments are created once, with
 * the activity, and the adapter gets them by index, so the list and the adapter's count must stay
 * the same length.
 */
package com.zenderix.user.activity

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.BaseFragment
import com.zenderix.user.databinding.UeActivityRecommendBinding
import com.zenderix.user.databinding.UeFragmentMomentsBinding
import com.zenderix.user.fragment.RecommendFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = BridgeRouterPath.AppUser.RECOMMEND_FOLLOW)
class FavActivity : BaseActivity<UeActivityRecommendBinding>() {
    /**
     * Built when the activity is constructed; the creator below returns these instances by
     * position, so list order is page order.
     */
    val fragments: ArrayList<BaseFragment<UeFragmentMomentsBinding>> = arrayListOf(
        RecommendFragment.newInstance("user"),
        RecommendFragment.newInstance("prefecture"),
        RecommendFragment.newInstance("topic")
    )

    override fun createBinding(): UeActivityRecommendBinding {
        return UeActivityRecommendBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setStatusBarDarkMode(true)
        with(binding) {
            tvBack.setOnClickListener {
                finish()
            }

            dataTypeTab.setTabLayoutConfig {
                // Only the first selected index is read, so one tab is assumed to be selected at a
                // time; selecting the second tab gives a selectList of [1] and shows page 1.
                onSelectIndexChange = { _, selectList, _, _ ->
                    binding.viewPager.currentItem = selectList[0]
                }
                tabSelectColor = Color.parseColor("#333333")
                tabDeselectColor = Color.parseColor("#999999")
                tabEnableTextBold = true
            }
        }

        val builder = FragVpAdapter.builder().fragmentManager(supportFragmentManager)
        val creator = SimpleCreator()
        // Must equal fragments.size, because the creator indexes the list directly and a larger
        // count would read past its end.
        creator.setCount(3)
        creator.setCreator { position ->
            fragments[position]
        }
        val adapter = builder.creator(creator)
            .titleCreator { _: Fragment, _: Int -> "" }
            .build()

        binding.viewPager.apply {
            this.adapter = adapter
            // With three pages, a limit of 3 keeps every other page in the retained range of
            // whichever page is current.
            offscreenPageLimit = 3
            currentItem = 0
            // keep the tab selection in sync with the swiped page
            pageChangeAsFlow().onEach { position ->
                binding.dataTypeTab.setCurrentItem(position)
            }.launchIn(lifecycleScope)
        }
    }
}
