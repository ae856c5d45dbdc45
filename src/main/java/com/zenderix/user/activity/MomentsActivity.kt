/*
 * Shows the user's own content in three MyMomentsFragment pages, created by newPost, newReply and
 * newDeclare, inside the vpMsg pager with a tab strip above it. Tab selection and pager position
 * are kept in step both ways: a tab change sets vpMsg.currentItem, and every page change emitted
 * by pageChangeAsFlow sets the tab. The page list is built once, with the activity, and handed to
 * the adapter by position.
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
import com.zenderix.user.databinding.UeActivityMomentsBinding
import com.zenderix.user.databinding.UeFragmentMomentsBinding
import com.zenderix.user.fragment.MyMomentsFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = BridgeRouterPath.AppUser.MOMENTS)
class MomentsActivity : BaseActivity<UeActivityMomentsBinding>() {
    /**
     * Order here is page order, so position 0, the newPost fragment, is the one shown first.
     */
    val fragments: ArrayList<BaseFragment<UeFragmentMomentsBinding>> = arrayListOf(
        MyMomentsFragment.newPost(),
        MyMomentsFragment.newReply(),
        MyMomentsFragment.newDeclare()
    )

    override fun initData() {
        setStatusBarDarkMode(true)
        with(binding) {
            tvBack.setOnClickListener {
                finish()
            }

            dataTypeTab.setTabLayoutConfig {
                // Only the first selected index is used; choosing tab index 2 shows the newDeclare
                // fragment.
                onSelectIndexChange = { _, selectList, _, _ ->
                    binding.vpMsg.currentItem = selectList[0]
                }
                tabSelectColor = Color.parseColor("#333333")
                tabDeselectColor = Color.parseColor("#999999")
            }
        }

        val builder = FragVpAdapter.builder().fragmentManager(supportFragmentManager)
        val creator = SimpleCreator()
        // Must match fragments.size, since the creator below indexes that list without a bounds
        // check.
        creator.setCount(3)
        creator.setCreator { position ->
            fragments[position]
        }
        val adapter = builder.creator(creator)
            .titleCreator { _: Fragment, _: Int -> "" }
            .build()

        binding.vpMsg.apply {
            this.adapter = adapter
            // Three off-screen pages cover the whole list, so no page falls outside the retained
            // range.
            offscreenPageLimit = 3
            currentItem = 0
            // keep the tab selection in sync with the swiped page
            pageChangeAsFlow().onEach { position ->
                binding.dataTypeTab.setCurrentItem(position)
            }.launchIn(lifecycleScope)
        }
    }

    override fun createBinding(): UeActivityMomentsBinding {
        return UeActivityMomentsBinding.inflate(layoutInflater)
    }

}
