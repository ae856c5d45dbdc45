/*
 * Shows a paged list of hot search topics on top of BaseListActivity, which calls getModelData
 * with a page number to fetch data. Each request goes through HotTopicViewModel: a successful
 * result's data is passed to setNetHelper, otherwise the message is shown as a toast and the list
 * state is updated.
 */
package com.briravia.lkr.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.lkr.data.helper.SearchHotTopicHelper
import com.briravia.lkr.databinding.ActivitySearchHotTopicBinding
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.BaseListActivity
import com.zenderix.bridge.router.MainRoutePath
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 热门话题
 */
@Route(path = MainRoutePath.ACTIVITY_HOT_TOPIC)
class SearchHotTopicActivity : BaseListActivity<ActivitySearchHotTopicBinding,SearchHotTopicHelper>() {
    private val hotTopicViewModel: HotTopicViewModel by lazy { HotTopicViewModel() }

    override fun createBinding(): ActivitySearchHotTopicBinding {
        return ActivitySearchHotTopicBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // Load-more is turned off here, so the list does not ask for further pages when scrolled
        // to the end.
        setLoadMoreEnabled(false)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getModelData(page: Int) {
        // The returned flow is collected in lifecycleScope, so an unfinished request stops being
        // collected once the activity is destroyed.
        hotTopicViewModel.searchHotTopics(page).onEach {
            if (it.success) {
                setNetHelper(it.result?.data)
            } else {
                showCenterToast(it.msg)
                updateState(2)
            }
        }.launchIn(lifecycleScope)
    }

}
