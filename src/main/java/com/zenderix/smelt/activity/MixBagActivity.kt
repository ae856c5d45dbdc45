/*
 * Shows five bag list pages in a ViewPager and keeps them in step with a tab layout. Picking a tab
 * moves the pager to that index, and swiping the pager selects the matching tab. The back button
 * closes the screen.
 */
package com.zenderix.smelt.activity

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.view.BaseActivity
import com.zenderix.smelt.databinding.MixActivityBagBinding
import com.zenderix.smelt.fragment.MixBagListFragment
import com.orhanobut.logger.Logger

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/module_smelt/bag")
class MixBagActivity : BaseActivity<MixActivityBagBinding>() {

    override fun createBinding() = MixActivityBagBinding.inflate(layoutInflater)

    override fun initData() {
        setStatusBarDarkMode(true)
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.tlDataTypeTab.setTabLayoutConfig {
            // selectList[0] is taken as the chosen tab's index, so the tab order must match the
            // fragment order 0 to 4.
            onSelectIndexChange = { fromIndex, selectList, reselect, fromUser ->
                Logger.d("选择:[${fromIndex}]->$selectList reselect:${reselect} fromUser:${fromUser}")
                binding.vpItems.currentItem = selectList[0]
            }
            // tab text colors: selected, then unselected
            tabSelectColor = Color.parseColor("#3B87EB")
            tabDeselectColor = Color.parseColor("#999999")
        }
        // Each fragment is built once and gets its index as its argument, so page n shows
        // MixBagListFragment(n).
        val dataList = arrayListOf<Fragment>(
            MixBagListFragment(0),
            MixBagListFragment(1),
            MixBagListFragment(2),
            MixBagListFragment(3),
            MixBagListFragment(4)
        )
        FragVpAdapter.builder()
            .fragmentManager(supportFragmentManager)
            .creator(
                SimpleCreator().apply {
                    // This must not exceed dataList.size, or dataList[position] throws.
                    setCount(5)
                    setCreator { position -> dataList[position] }
                })
            .titleCreator { fragment, position -> "" }
            .build().let {
                binding.vpItems.run {
                    adapter = it
                    // With five pages and a limit of 5, every page stays alive while swiping.
                    offscreenPageLimit = 5
                    currentItem = 0
                    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageSelected(position: Int) {
                            binding.tlDataTypeTab.run {
                                // Setting the tab here can fire onSelectIndexChange again, which
                                // only sets currentItem to the page already shown.
                                setCurrentItem(position)
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }
                    })
                }
            }
    }
}
