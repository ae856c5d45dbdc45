/*
 * Lets the user pick a topic from a list and hands it back to the calling activity as a result.
 * Text typed into the search field is copied into a state flow, and 200 ms after the text stops
 * changing that flow reloads page 1 with either all topics or a keyword search. Each reload
 * cancels the previous load job, so results from an older query cannot arrive after a newer one.
 * Tapping a row of either layout sets a "topic" extra holding a SelectTopicHelper, then closes the
 * screen.
 */
package com.briravia.richedit.activitys

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.briravia.richedit.R
import com.briravia.richedit.bo.SelectTopicHelper
import com.briravia.richedit.bo.SelectTopicItemHelper
import com.briravia.richedit.databinding.ActivitySelectTopicBinding
import com.briravia.richedit.model.SelectTopicViewModel
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.base.view.BaseListActivity
import com.zenderix.base.view.MultiItemBo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectTopicActivity : BaseListActivity<ActivitySelectTopicBinding, MultiItemBo>() {
    companion object {
        /**
         * The chosen topic comes back to the caller's result handler under request code 8809, and
         * the optional name travels as the "topicName" extra.
         */
        fun start(activity: Activity, selectTopicName: String? = null) {
            val intent = Intent(activity, SelectTopicActivity::class.java)
            intent.putExtra("topicName", selectTopicName)
            activity.startActivityIfNeeded(intent, 8809)
            activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.out_from_top)
        }
    }

    /**
     * Starts as an empty string, so the debounced collector below emits once on start and triggers
     * the initial load of all topics.
     */
    private val searchKeyword = MutableStateFlow("")
    private val topicViewModel: SelectTopicViewModel by lazy { SelectTopicViewModel() }
    /**
     * Holds the running load so that the next call to getModelData can cancel it first.
     */
    private var topicJob: Job? = null

    override fun createBinding(): ActivitySelectTopicBinding {
        return ActivitySelectTopicBinding.inflate(layoutInflater)
    }

    override fun finish() {
        super.finish()
        activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.out_from_top)
    }

    override fun initData() {
        super.initData()

        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.etSearch.textChangeAsFlow().onEach {
            searchKeyword.value = it
        }.launchIn(lifecycleScope)

        // The screen always closes on a click. When the row's view type matches neither layout, or
        // the item is null, it closes with no result set.
        viewModel.itemClickListener = { adapter, view, position ->
            if (adapter.getItemViewType(position) == R.layout.item_choose_topic) {
                (viewModel.getItemAt(position) as SelectTopicHelper?)?.let {
                    val intent = Intent()
                    intent.putExtra("topic", it)
                    setResult(RESULT_OK, intent)
                }
            } else if (adapter.getItemViewType(position) == R.layout.item_choose_all_topic) {
                (viewModel.getItemAt(position) as SelectTopicItemHelper?)?.let {
                    // Rows from the full list are copied into a SelectTopicHelper (name to title,
                    // cover to icon), so the caller always receives one type.
                    val intent = Intent()
                    val topic = SelectTopicHelper()
                    topic.id = it.id
                    topic.title = it.name
                    topic.icon = it.cover
                    intent.putExtra("topic", topic)
                    setResult(RESULT_OK, intent)
                }
            }
            finish()
        }

        // If "a" and then "ab" are typed within 200 ms, only "ab" triggers a load. Because a state
        // flow skips equal values, retyping the same text does not reload.
        searchKeyword.debounce(200).onEach {
            getModelData(1)
        }.launchIn(lifecycleScope)
    }

    // A blank keyword loads all topics, otherwise the topics matching the keyword.
    override fun getModelData(currentPage: Int) {
        // Cancelling here keeps a slow earlier request from overwriting the list after a newer
        // keyword is entered.
        topicJob?.cancel()
        if (searchKeyword.value.isNullOrBlank()) {
            topicJob = lifecycleScope.launch {
                topicViewModel.loadTopics(currentPage).collect {
                    if (it.success) {
                        setNetHelper(it.result?.data)
                    } else {
                        updateState(2)
                        showCenterToast(it.msg)
                    }
                }
            }
        } else {
            topicJob = lifecycleScope.launch {
                topicViewModel.searchTopics(searchKeyword.value, currentPage).collect {
                    if (it.success) {
                        setNetHelper(it.result?.data)
                    } else {
                        updateState(2)
                        showCenterToast(it.msg)
                    }
                }
            }
        }
    }
}
