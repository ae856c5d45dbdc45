/*
 * Hosts three message list pages in a view pager under a tab layout and keeps the two in step in
 * both directions. Selecting a tab sets the pager's current item. Page changes are turned into a
 * flow that moves the tab back, and that flow is collected in lifecycleScope so it stops with the
 * activity. Each page is a MixMessageListFragment built with index 0, 1 or 2.
 */
package com.zenderix.smelt.activity

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseActivity
import com.zenderix.smelt.databinding.MixActivityMessageBinding
import com.zenderix.smelt.fragment.MixMessageListFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = "/module_smelt/message")
class MixMessageActivity : BaseActivity<MixActivityMessageBinding>() {

    override fun createBinding(): MixActivityMessageBinding {
        return MixActivityMessageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setStatusBarDarkMode(true)

        binding.tvBack.setOnClickListener { finish() }
        binding.tlDataTypeTab.setTabLayoutConfig {
            // selecting a tab switches the pager page
            onSelectIndexChange = { _, selectList, _, _ ->
                binding.vpMsg.currentItem = selectList[0]
            }
            tabSelectColor = Color.parseColor("#333333")
            tabDeselectColor = Color.parseColor("#999999")
        }

        // The fragments are created once here and handed out by position, so the count given to
        // the creator must match this list's size or a lookup past index 2 would fail.
        val mDataTypeList = arrayListOf<Fragment>(
            MixMessageListFragment(0),
            MixMessageListFragment(1),
            MixMessageListFragment(2)
        )

        val mDataTypeAdapter =
            FragVpAdapter.builder()
                .fragmentManager(supportFragmentManager)
                .creator(
                    SimpleCreator().apply {
                        setCount(3)
                        setCreator { position -> mDataTypeList[position] }
                    }
                ).titleCreator { _, _ -> "" }
                .build()

        binding.vpMsg.apply {
            adapter = mDataTypeAdapter
            // A limit of 3 keeps every one of the three pages alive once it has been created, so
            // switching tabs does not recreate the lists.
            offscreenPageLimit = 3
            currentItem = 0
        }.pageChangeAsFlow()
            // swiping the pager keeps the tab selection in sync
            .onEach {
                binding.tlDataTypeTab.setCurrentItem(it)
            }
            .launchIn(lifecycleScope)
    }
}
