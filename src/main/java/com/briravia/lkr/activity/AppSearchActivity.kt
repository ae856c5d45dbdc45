/*
 * Runs the search screen: the main layout shows stored history, hot words and hot topics, and a
 * search swaps it for the result container that holds channelFragment. Every path to a search (the
 * search button, the keyboard's search action, a history or hot-word tap) ends in search. That
 * method trims the keyword, stores it off the main thread and hands it to
 * channelFragment.applyQuery. History reaches the list only through a DAO flow, and emptying the
 * input reverses the swap.
 */
package com.briravia.lkr.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.lkr.R
import com.briravia.lkr.data.SearchHotKeyBo
import com.briravia.lkr.data.helper.SearchHotTopicHelper
import com.briravia.lkr.databinding.ActivityAppSearchBinding
import com.briravia.lkr.databinding.ItemSearchHistoryBinding
import com.briravia.lkr.databinding.ItemSearchHotKeyBinding
import com.briravia.lkr.fragment.search.SearchChannelFragment
import com.briravia.lkr.net.SearchViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.db.bo.SearchHisDbBo
import com.zenderix.base.db.getSearchHisDao
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.hideKeyboard
import com.zenderix.base.utils.makeInvisible
import com.zenderix.base.utils.show
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.KBoMultiQuickAdapter
import com.zenderix.base.view.recycle.BaseVBAdapter
import com.zenderix.base.view.recycle.VBViewHolder
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.bridge.router.MainRoutePath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 搜索：历史、热门搜索与热门话题；输入关键词后在 searchReplace 中显示 [SearchChannelFragment] 的六个结果页。
 */
@Route(path = BridgeRouterPath.AppMain.HOME_SEARCH)
class AppSearchActivity : BaseActivity<ActivityAppSearchBinding>() {

    /**
     * Created on first use, which is the call in loadHot.
     */
    private val searchViewModel by lazy { SearchViewModel() }

    /** Added at start so its result pages are set up before the first keyword reaches them. */
    private val channelFragment by lazy { SearchChannelFragment.newInstance() }

    private val historyAdapter = HistoryAdapter()
    private val hotKeyAdapter = HotKeyAdapter()
    private val hotTopicAdapter = KBoMultiQuickAdapter<SearchHotTopicHelper, BaseViewHolder>()

    override fun createBinding() = ActivityAppSearchBinding.inflate(layoutInflater)

    override fun initData() = binding.run {
        // commitNow attaches the fragment before initData goes on, so a search or reset reaching
        // it later finds it added.
        supportFragmentManager.beginTransaction().replace(R.id.searchReplace, channelFragment).commitNow()
        ivBack.setOnClickListener { finish() }
        tvSearch.setOnClickListener { search(etInput.text?.toString().orEmpty()) }
        etInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(v.text.toString())
            // Returns true only for the search action, consuming it; other actions keep their
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        etInput.doAfterTextChanged {
            // An emptied box goes back to history and hot words, and the result pages are reset.
            if (it.isNullOrEmpty()) {
                ivClearKey.hide()
                showResults(false)
                channelFragment.resetResults()
            } else ivClearKey.show()
        }
        // Emptying the text runs the empty branch of the listener above, which hides the results
        // and this button.
        ivClearKey.setOnClickListener { etInput.setText("") }

        // History keys sit three to a row.
        rvHistory.layoutManager = GridLayoutManager(this@AppSearchActivity, 3)
        rvHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { _, _, position -> searchWord(historyAdapter.getItem(position).searchKey) }
        tvClearHis.setOnClickListener {
            // Deletes on the IO dispatcher; the list empties only when getAllHistory emits again
            // below.
            lifecycleScope.launch(Dispatchers.IO) { getSearchHisDao().clearHistory() }
        }
        // Collected for as long as lifecycleScope lives; each emission replaces the whole list and
        // hides the section when the list is empty.
        getSearchHisDao().getAllHistory().onEach {
            historyAdapter.setList(it)
            if (it.isEmpty()) llSearchHistory.hide() else llSearchHistory.show()
        }.launchIn(lifecycleScope)

        rvHot.layoutManager = GridLayoutManager(this@AppSearchActivity, 2)
        rvHot.adapter = hotKeyAdapter
        hotKeyAdapter.setOnItemClickListener { _, _, position -> searchWord(hotKeyAdapter.getItem(position).word) }
        rvHotRecommend.layoutManager = LinearLayoutManager(this@AppSearchActivity)
        rvHotRecommend.adapter = hotTopicAdapter
        tvMoreHot.setOnClickListener { ARouter.getInstance().build(MainRoutePath.ACTIVITY_HOT_TOPIC).navigation() }
        loadHot()
    }

    private fun loadHot() {
        searchViewModel.searchHot().onEach {
            // A response without data leaves both hot sections as they are.
            val hot = it.result?.data ?: return@onEach
            hotKeyAdapter.setList(hot.hotWord)
            if (hot.hotWord.isEmpty()) binding.llSearchHotKey.hide() else binding.llSearchHotKey.show()
            // Copies each topic into a helper for the multi-type adapter; a null topic list gives
            // no rows and hides the section.
            val topics = hot.hotTopic.list.orEmpty().map { topic ->
                SearchHotTopicHelper().apply {
                    id = topic.id
                    icon = topic.icon
                    title = topic.title
                    this.hot = topic.hot
                    topicCount = topic.topicCount
                    fans = topic.fans
                }
            }
            hotTopicAdapter.setList(topics)
            if (topics.isEmpty()) binding.llHotView.hide() else binding.llHotView.show()
        }.launchIn(lifecycleScope)
    }

    private fun searchWord(word: String) {
        // The text is set first so the box matches the search and the text listener shows the
        // clear button; the cursor goes to the end.
        binding.etInput.setText(word)
        binding.etInput.setSelection(word.length)
        search(word)
    }

    /** A blank keyword starts no search. */
    private fun search(input: String) {
        // Trims both ends, so "  cup " is searched and stored as "cup".
        val key = input.trim()
        if (key.isEmpty()) return
        binding.etInput.hideKeyboard()
        lifecycleScope.launch(Dispatchers.IO) {
            getSearchHisDao().insert(SearchHisDbBo().apply {
                searchKey = key
                // Stored with the current epoch milliseconds, written as a decimal string.
                createTime = System.currentTimeMillis().toString()
            })
        }
        showResults(true)
        channelFragment.applyQuery(key)
    }

    private fun showResults(results: Boolean) = binding.run {
        if (results) {
            searchMainLayout.hide()
            searchReplace.show()
        } else {
            searchMainLayout.show()
            // The result container is made invisible rather than hidden like the main layout; the
            // fragment inside stays added either way.
            searchReplace.makeInvisible()
        }
    }

    /** The checked-in history binding holds only its root; the key's text sits inside it. */
    private class HistoryAdapter : BaseVBAdapter<SearchHisDbBo, ItemSearchHistoryBinding>() {
        override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) = ItemSearchHistoryBinding().apply {
            // The cast requires the root of the inflated row layout to be a ConstraintLayout.
            rootView = layoutInflater.inflate(R.layout.item_search_history, parent, false) as ConstraintLayout
        }

        override fun convert(holder: VBViewHolder<ItemSearchHistoryBinding>, item: SearchHisDbBo) {
            // Looks up the key's text view on each bind, since the binding exposes no field for
            // it.
            holder.binding.root.findViewById<TextView>(R.id.tvHistoryKey).text = item.searchKey
        }
    }

    private class HotKeyAdapter : BaseVBAdapter<SearchHotKeyBo, ItemSearchHotKeyBinding>() {
        override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) = ItemSearchHotKeyBinding().apply {
            // The whole row is one AppCompatTextView, which the cast requires of the layout's
            // root.
            rootView = layoutInflater.inflate(R.layout.item_search_hot_key, parent, false) as AppCompatTextView
        }

        override fun convert(holder: VBViewHolder<ItemSearchHotKeyBinding>, item: SearchHotKeyBo) {
            // Numbers the words from 1 by adapter position, with two spaces: the third word "cup"
            // shows as "3  cup".
            holder.binding.root.text = "${holder.adapterPosition + 1}  ${item.word}"
        }
    }
}
