/*
 * Shows the browsing-history screen as a paged list on top of BaseUeListActivity: getModelData
 * fetches each page of posts for the shared list logic, getTitleResId supplies the title, and
 * initData sets the empty layout and what a tap does.
 */
package com.zenderix.user.activity

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.base.bo.lkr.UserPostBo
import com.zenderix.base.utils.showCenterToast
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.user.R

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

//浏览历史
@Route(path = "/module_user/history")
class MyHistoryActivity: BaseUeListActivity(){
    override fun getModelData(page: Int) {
        // Loads one page of history posts. A successful response passes its data, possibly null,
        // to setNetHelper; a failed one sets state 2 and shows the server message.
        getNetModel().fetchUePostsList(page).onEach {
            if(it.success){
                setNetHelper(it.result?.data)
            }else{
                updateState(2)
                showCenterToast(it.msg)
            }
        }.launchIn(lifecycleScope)
    }

    override fun getTitleResId(): Int {
        return R.string.mine_review_history
    }

    override fun initData() {
        super.initData()
        viewModel.emptyLayoutRes = R.layout.empty_history_layout
        // The footer reuses the empty-history layout instead of a separate one.
        viewModel.footerLayoutRes = R.layout.empty_history_layout
        viewModel.itemClickListener = { adapter, view, position ->
            val item=viewModel.adapter.getItem(position)
            if(item is UserPostBo){
                CommunityLaunch.startPostDetail(item.id,"浏览历史")
            }
        }
    }
}
