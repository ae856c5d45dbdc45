/*
 * Shows three equipment-list pages in a ViewPager and keeps them in step with a tab layout.
 * Picking a tab moves the pager to the selected index, and a page change moves the tab layout to
 * that position. The pages are three MixEquipListFragment instances built once with arguments 1, 2
 * and 3. The adapter hands them out by position, and the back view finishes the activity.
 */
package com.zenderix.smelt.activity

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.view.BaseActivity
import com.zenderix.smelt.databinding.MixActivityChooseBinding
import com.zenderix.smelt.fragment.MixEquipListFragment
import com.orhanobut.logger.Logger

class MixChooseActivity : BaseActivity<MixActivityChooseBinding>() {

    override fun createBinding(): MixActivityChooseBinding {
        return MixActivityChooseBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setStatusBarDarkMode(true)
        binding.tvBack.setOnClickListener(this::onBackClick)
        binding.tlDataTypeTab.setTabLayoutConfig {
            // Only the first entry of selectList drives the pager, so the tab layout is expected
            // to report at least one selected index.
            onSelectIndexChange = { fromIndex, selectList, reselect, fromUser ->
                Logger.d("选择:[$fromIndex]->$selectList reselect:$reselect fromUser:$fromUser")
                binding.vpEquip.currentItem = selectList[0]
            }
            tabSelectColor = Color.parseColor("#333333")
            tabDeselectColor = Color.parseColor("#666666")
        }
        // The fragments are created once here, so the adapter's creator returns the same instance
        // for a position each time it asks.
        val fragments = arrayListOf<Fragment>(
            MixEquipListFragment(1),
            MixEquipListFragment(2),
            MixEquipListFragment(3)
        )
        val adapter = FragVpAdapter.builder()
            .fragmentManager(supportFragmentManager)
            .creator(
                SimpleCreator().apply {
                    // This count must match the size of the fragments list, since a count above 3
                    // would make fragments[position] go out of bounds.
                    setCount(3)
                    setCreator { position ->
                        fragments[position]
                    }
                }
            )
            .titleCreator { _, _ -> "" }
            .build()
        binding.vpEquip.adapter = adapter
        // With only three pages, a limit of 3 keeps every page attached while the user swipes, so
        // no list is rebuilt.
        binding.vpEquip.offscreenPageLimit = 3
        binding.vpEquip.currentItem = 0
        binding.vpEquip.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Syncs swipes back to the tabs, the reverse of the tab listener above.
            override fun onPageSelected(position: Int) {
                binding.tlDataTypeTab.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
