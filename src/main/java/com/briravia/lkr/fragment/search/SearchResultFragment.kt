/*
 * Shows search results for one channel, picked by the "searchChannel" argument, in a list screen
 * built on BaseListFragment. Keywords enter through setKeyword into a StateFlow. Each non-empty
 * keyword either loads page 1 at once while the fragment is resumed, or clears the list and waits,
 * flagged by pendingRefresh, until onResume. onLoadPage cancels the previous searchJob, calls the
 * SearchViewModel method that matches the channel and passes paged results to setNetHelper; for
 * "all" it builds capped sections through setSearchAllData. retrySearch resets the list and
 * keyword so the same keyword can be sent again, and FocusEvent broadcasts update the follow state
 * of items already shown.
 */
package com.briravia.lkr.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.briravia.lkr.R
import com.briravia.lkr.data.SearchAllBean
import com.briravia.lkr.data.helper.SearchAllPlayerHelper
import com.briravia.lkr.data.helper.SearchAllPostHelper
import com.briravia.lkr.data.helper.SearchAllTeamHelper
import com.briravia.lkr.data.helper.SearchAllTopicHelper
import com.briravia.lkr.data.helper.SearchAllUserHelper
import com.briravia.lkr.databinding.FragmentSearchChannelResultBinding
import com.briravia.lkr.net.SearchViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.utils.BooleanExt
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.BaseListFragment
import com.zenderix.base.view.MultiItemBo
import com.zenderix.user.core.bo.FollowBaseBo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchResultFragment : BaseListFragment<FragmentSearchChannelResultBinding, MultiItemBo>() {
    // Hold the current search job so it can be cancelled when append a new one
    private var searchJob: Job? = null
    /**
     * Read from arguments on first access. It is null when there is no bundle or key, and then
     * onLoadPage matches no channel and sends no request.
     */
    private val channelNameLazy = lazy { arguments?.getString("searchChannel") }
    /**
     * Built on first use and held only by this fragment instance, not taken from a ViewModel
     * store.
     */
    private val searchViewModelLazy = lazy { SearchViewModel() }
    private val searchChannel: String? get() = channelNameLazy.value
    private val searchViewModel: SearchViewModel get() = searchViewModelLazy.value
    /**
     * Starts empty, and launchSearchKey filters out the empty string, so neither the initial value
     * nor a reset starts a search. Because it is a StateFlow, assigning the value it already holds
     * emits nothing.
     */
    private val keywordFlow = MutableStateFlow("")
    /**
     * Each new value runs the reset in initData. The initial 0 also runs that reset once, when
     * collection starts.
     */
    private val refreshTrigger = MutableStateFlow(0)
    private var tabCallback: ((Int) -> Any)? = null
    private var initialized = false
    /**
     * Set by onResume and cleared by onPause; launchSearchKey reads it to decide whether a keyword
     * searches now or waits.
     */
    private var resumed = false
    // 标记在失活期间是否有尚未消费的查询请求
    private var pendingRefresh = false

    companion object {
        /**
         * Stores channelName under the "searchChannel" key that channelNameLazy reads. The
         * callback is kept on the instance, and a null block makes section "more" clicks do
         * nothing.
         */
        fun newInstance(channelName: String, block: ((Int) -> Any)?): SearchResultFragment {
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putString("searchChannel", channelName)
            fragment.arguments = bundle
            fragment.tabCallback = block
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSearchChannelResultBinding {
        return FragmentSearchChannelResultBinding.inflate(layoutInflater)
    }

    /**
     * Off, so the list does not request page 1 before any keyword exists.
     */
    override fun shouldLoadOnStart(): Boolean = false

    override fun initData() {
        super.initData()
        viewModel.emptyLayoutRes = R.layout.empty_common_layout
        initialized = true
        launchSearchKey()
        // 当刷新触发时，当请求新的搜索结果时，须重置页面至初始态
        refreshTrigger.onEach {
            viewModel.adapter.setList(null)
            setListState(0)
            // Resetting the keyword to "" lets a later setKeyword with the same text emit again;
            // the empty value is filtered out and starts no search.
            keywordFlow.value = ""
        }.launchIn(lifecycleScope)
        // Observed with this fragment as lifecycle owner, so events are delivered according to its
        // lifecycle.
        LiveEventBus.get(FocusEvent::class.java).observe(this) {
            updateFollowState(it.subject, it.subjectId, it.focusResult, it.categoryCode)
        }
    }

    private fun setSearchAllData(searchAllBo: SearchAllBean?) {
        // Drops earlier content first, so each response replaces the list instead of appending to
        // it.
        viewModel.adapter.setNewInstance(null)
        searchAllBo?.let {
            // Sections are added only when their list has items, always in the order user, topic,
            // post, team, player, and each is capped: 12 posts give a post helper with the first
            // 8, while 3 users stay 3.
            it.user?.let { bo ->
                if (CollectionExt.isNotEmpty(bo.list)) {
                    bo.list?.let { list ->
                        viewModel.adapter.addData(SearchAllUserHelper(list.take(5.coerceAtMost(list.size)).toMutableList(), this::panelMoreClick))
                    }
                }
            }
            it.topic?.let { bo ->
                if (CollectionExt.isNotEmpty(bo.list)) {
                    bo.list?.let { list ->
                        viewModel.adapter.addData(SearchAllTopicHelper(list.take(2.coerceAtMost(list.size)).toMutableList(), this::panelMoreClick))
                    }
                }
            }
            it.post?.let { bo ->
                if (CollectionExt.isNotEmpty(bo.list)) {
                    bo.list?.let { list ->
                        viewModel.adapter.addData(SearchAllPostHelper(list.take(8.coerceAtMost(list.size)).toMutableList(), this::panelMoreClick))
                    }
                }
            }
            it.team?.let { bo ->
                if (CollectionExt.isNotEmpty(bo.list)) {
                    bo.list?.let { list ->
                        viewModel.adapter.addData(SearchAllTeamHelper(list.take(5.coerceAtMost(list.size)).toMutableList(), this::panelMoreClick))
                    }
                }
            }
            it.player?.let { bo ->
                if (CollectionExt.isNotEmpty(bo.list)) {
                    bo.list?.let { list ->
                        viewModel.adapter.addData(SearchAllPlayerHelper(list.take(5.coerceAtMost(list.size)).toMutableList(), this::panelMoreClick))
                    }
                }
            }
            // Runs after every successful response, even when all sections were empty or
            // searchAllBo is null, so the list always leaves state 0.
            setListState(1)
        } ?: setListState(1)
    }

    /**
     * Matches items by id and category code; when an item's categoryCode is null,
     * BooleanExt.isTrue receives null instead of a comparison. followState is written into the
     * item objects, then the whole list is redrawn.
     */
    private fun updateFollowState(subject: String?, subjectId: Int, followState: Int, categoryCode: String?) {
        viewModel.adapter.data.forEach {
            val followBo = it as? FollowBaseBo ?: return@forEach
            if (followBo.id == subjectId && BooleanExt.isTrue(followBo.categoryCode?.let { code -> code == categoryCode })) {
                followBo.followState = followState
            }
        }
        viewModel.adapter.notifyDataSetChanged()
    }

    private fun launchSearchKey() {
        // 当键值更新时，根据情况选择更新策略
        keywordFlow.filter {
            it.isNotEmpty()
        }.onEach {
            // 标记为进行中的查询请求
            pendingRefresh = !resumed
            // While not resumed, the list is only cleared and pendingRefresh stays set, so
            // onResume runs the search. In the resumed branch pendingRefresh is left clear.
            if (resumed) onLoadPage(1)
            else {
                // Removes results of the previous keyword so they are not shown while the search
                // is deferred.
                viewModel.adapter.setList(null)
                setListState(0)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Does not search by itself. It resets the page and the keyword, so a search runs on the next
     * setKeyword, even with the same text.
     */
    fun retrySearch() {
        // 取消当前查询请求以重试
        searchJob?.cancel()
        // Incrementing always produces a new value, so refreshTrigger emits and the reset runs.
        refreshTrigger.value += 1
        refreshTrigger.value = refreshTrigger.value
    }

    /**
     * Maps a section's scope to a tab index for tabCallback: post 1, topic 2, user 3, team 4,
     * player 5. Any other scope does nothing.
     */
    private fun panelMoreClick(scope: String) {
        when (scope) {
            "player" -> tabCallback?.invoke(5)
            "team" -> tabCallback?.invoke(4)
            "user" -> tabCallback?.invoke(3)
            "topic" -> tabCallback?.invoke(2)
            "post" -> tabCallback?.invoke(1)
        }
    }

    fun setKeyword(key: String) {
        keywordFlow.value = key
    }

    override fun onPause() {
        super.onPause()
        // Cancel the ongoing searching task
        searchJob?.cancel()
        // A request cancelled here is not marked pending, so onResume loads again only if a
        // keyword arrived while the fragment was paused.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (pendingRefresh) {
            // Clearing the flag before loading makes each deferred keyword run once.
            pendingRefresh = false
            onLoadPage(1)
        }
    }

    /**
     * Cancelling first means only the newest request can write into the list. An unknown or null
     * channel still cancels the old job but starts nothing.
     */
    override fun onLoadPage(page: Int) {
        searchJob?.cancel()
        when (searchChannel) {
            "all" -> {
                // page is ignored for "all"; the combined result is a single set built by
                // setSearchAllData.
                searchJob = lifecycleScope.launch {
                    searchViewModel.searchAll(keywordFlow.value).collect {
                        if (it.success) setSearchAllData(it.result?.data)
                        else {
                            showCenterToast(it.msg)
                            // On failure the message is shown as a toast and the list is put in
                            // state 2; every channel below handles failure the same way.
                            setListState(2)
                        }
                    }
                }
            }
            "post" -> {
                searchJob = lifecycleScope.launch {
                    searchViewModel.searchPosts(keywordFlow.value, page).collect {
                        // Paged channels pass the page data to setNetHelper from the base list
                        // fragment.
                        if (it.success) setNetHelper(it.result?.data)
                        else {
                            showCenterToast(it.msg)
                            setListState(2)
                        }
                    }
                }
            }
            "topic" -> {
                searchJob = lifecycleScope.launch {
                    searchViewModel.searchTopics(keywordFlow.value, page).collect {
                        if (it.success) setNetHelper(it.result?.data)
                        else {
                            showCenterToast(it.msg)
                            setListState(2)
                        }
                    }
                }
            }
            "user" -> {
                searchJob = lifecycleScope.launch {
                    searchViewModel.searchUsers(keywordFlow.value, page).collect {
                        if (it.success) setNetHelper(it.result?.data)
                        else {
                            showCenterToast(it.msg)
                            setListState(2)
                        }
                    }
                }
            }
            "team" -> {
                searchJob = lifecycleScope.launch {
                    searchViewModel.searchTeams(keywordFlow.value, page).collect {
                        if (it.success) setNetHelper(it.result?.data)
                        else {
                            showCenterToast(it.msg)
                            setListState(2)
                        }
                    }
                }
            }
            "player" -> {
                searchJob = lifecycleScope.launch {
                    searchViewModel.searchPlayers(keywordFlow.value, page).collect {
                        if (it.success) setNetHelper(it.result?.data)
                        else {
                            showCenterToast(it.msg)
                            setListState(2)
                        }
                    }
                }
            }
        }
    }
}
