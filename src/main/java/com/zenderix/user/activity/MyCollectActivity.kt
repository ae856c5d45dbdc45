/*
 * Lists the posts the user has collected, loading pages through the base list activity and opening
 * a post's detail when a UserPostBo item is tapped. getModelData fetches one page and passes a
 * successful result to setNetHelper; on failure it sets state 2 and shows the returned message. A
 * CollectEvent subscription tied to this activity's lifecycle keeps the list current: an uncollect
 * removes the matching post, and any other state scrolls to the top.
 */
package com.zenderix.user.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.CollectEvent
import com.zenderix.base.bo.lkr.UserPostBo
import com.zenderix.base.utils.showCenterToast
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.user.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = "/module_user/collect")
class MyCollectActivity : BaseUeListActivity() {
    override fun getModelData(page: Int) {
        getNetModel().fetchUePosts(page).onEach { resultUi ->
            if (resultUi.success) {
                // A success with a null result or data passes null here.
                setNetHelper(resultUi.result?.data)
            } else {
                updateState(2)
                showCenterToast(resultUi.msg)
            }
        }.launchIn(lifecycleScope)
    }

    override fun getTitleResId(): Int = R.string.mine_my_collect

    override fun initData() {
        super.initData()
        viewModel.emptyLayoutRes = R.layout.empty_collect_layout
        viewModel.footerLayoutRes = R.layout.empty_collect_layout
        // Taps on items that are not UserPostBo do nothing.
        viewModel.itemClickListener = { _, _, position ->
            val item = viewModel.adapter.getItem(position)
            if (item is UserPostBo) {
                CommunityLaunch.openPostDetail(item.id, "我的收藏")
            }
        }
        observeCollectEvents()
    }
    
    fun observeCollectEvents() {
        LiveEventBus.get(CollectEvent::class.java).observe(this) { event ->
            if (event.collectState == 0) {
                // 取消收藏时从列表中移除对应的帖子
                removeCollectedPost(event.id)
            } else {
                viewModel.scrollToTop()
            }
        }
    }
    
    fun removeCollectedPost(postId: Int) {
        val adapter = viewModel.adapter ?: return
        adapter.data?.let { data ->
            val post = data.firstOrNull { it is UserPostBo && it.id == postId }
            if (post != null) {
                adapter.data.remove(post)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
