package com.briravia.lkr.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.lkr.data.helper.SearchHotTopicHelper
import com.briravia.lkr.databinding.ActivitySearchHotTopicBinding
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.BaseListActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 热门话题
 */
@Route
class SearchHotTopicActivity : BaseListActivity<ActivitySearchHotTopicBinding,SearchHotTopicHelper>() {
    /**
     * Created on first use and kept for the life of the activity. Each request returns its own
     * flow.
     */
    private val viewModel: HotTopicViewModel by lazy { HotTopicViewModel() }

    override fun createBinding(): ActivitySearchHotTopicBinding {
        return ActivitySearchHotTopicBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        setLoadMoreEnabled(false)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onItemClick(page: Int) {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed. On
        // failure the server message is shown and the list state is set to 2.
        viewModel.searchHotTopics(page).onEach {
            if (it.success) {
                bindNetHelper(it.result?.data)
            } else {
                showCenterToast(it.msg)
                updateState(2)
            }
        }.launchIn(lifecycleScope)
    }

}
