/*
 * Hosts six search-result pages, one per category, in a pager kept in step with a channel selector
 * view. Tapping a channel moves the pager, and a page change moves the selector; both hide the
 * keyboard. applyQuery pushes a keyword to every page. resetResults returns to the first page and
 * retries each search. The pages are built once, stored in a field, and reused by the adapter.
 */
package com.briravia.lkr.fragment.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.briravia.lkr.databinding.FragmentSearchChannelBinding
import com.briravia.lkr.view.SearchChannelView
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.utils.hideKeyboard
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.lazyFast

class SearchChannelFragment : BaseFragment<FragmentSearchChannelBinding>() {

    companion object {
        fun newInstance() = SearchChannelFragment()
    }

    /**
     * The array index is both the pager position and the selector position, and only index 5 falls
     * through to "player".
     */
    private val resultFragments = Array(6) {
        SearchResultFragment.newInstance(
        when (it) {
            0 -> "all"
            1 -> "post"
            2 -> "topic"
            3 -> "user"
            4 -> "team"
            else -> "player"
        }
        ) {
            setCurrentResultPosition(it)
        }
    }

    /**
     * Lazy, so childFragmentManager is first read in initData; the creator hands back the prebuilt
     * instances instead of creating new ones.
     */
    private val channelAdapter: FragVpAdapter by lazyFast {
        FragVpAdapter.builder().fragmentManager(childFragmentManager)
            .creator(SimpleCreator().apply {
                setCount(resultFragments.size)
                setCreator { resultFragments[it] }
            }).build()
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSearchChannelBinding {
        return FragmentSearchChannelBinding.inflate(layoutInflater)
    }

    /**
     * Jumps to page 0 before retrying every page, and runs at the end of initData.
     */
    fun resetResults() {
        setCurrentResultPosition(0)
        resultFragments.forEach(SearchResultFragment::retrySearch)
    }

    fun applyQuery(key: String) {
        resultFragments.forEach {
            it.setKeyword(key)
        }
    }

    override fun initData() {
        // A selector tap jumps straight to its page without animation.
        binding.includeSearchChannel.searchChannelView.searchChannelChangeListener = object : SearchChannelView.OnSearchChannelChangeListener {
            override fun onChannelChanged(position: Int) {
                hideKeyboard()
                binding.vpSearchResult.setCurrentItem(position, false)
            }
        }

        binding.vpSearchResult.apply {
            adapter = channelAdapter
            // The limit equals the page count, so every page stays loaded once created.
            offscreenPageLimit = resultFragments.size
            pageChangeAsFlow()
                .onEach {
                    hideKeyboard()
                    binding.includeSearchChannel.searchChannelView.setSelectPosition(it)
                }.launchIn(lifecycleScope)
        }

        // Runs after the adapter and listeners are set, so the first jump to page 0 updates both
        // views.
        resetResults()
    }

    private fun setCurrentResultPosition(position: Int) {
        binding.includeSearchChannel.searchChannelView.setSelectPosition(position)
        binding.vpSearchResult.setCurrentItem(position, false)
    }

}
