/*
 * Shows the paged discussion list for the match held in the shared "matchDetail" Koin scope.
 * initData adds item spacing and sets the empty and footer layouts. onLoadPage then fetches each
 * page through MatchDiscussViewModel and hands non-empty data to setNetHelper; an empty page or a
 * failed request instead sets list state 2. Each time the fragment becomes visible, it reports a
 * browse event for this match under the discussion tab.
 */
package com.zenderix.match.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.base.social.reportMatchBrowse
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.isNotEmpty
import com.zenderix.base.view.BaseListFragment
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.zenderix.match.R
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.data.MatchDiscussBo
import com.zenderix.match.databinding.MtFragmentMatchDetailDiscussBinding
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import unnamed.LazyFactory

class MatchDetailDiscussFragment :
    BaseListFragment<MtFragmentMatchDetailDiscussBinding, MatchDiscussBo>() {
    companion object {
        fun newInstance(): MatchDetailDiscussFragment {
            val fragment = MatchDetailDiscussFragment()
            return fragment
        }
    }

    /**
     * This view model only fetches pages; the base class's viewModel holds the list layout
     * settings.
     */
    val discussViewModel: MatchDiscussViewModel by LazyFactory.create { MatchDiscussViewModel() }
    /**
     * The scope is resolved by id when the fragment is constructed, so every holder of
     * "matchDetail" shares this MutableState, and reading .value at each use sees the latest
     * match.
     */
    val matchDetailState: MutableState<MatchDetailBo> =
        getKoin().getOrCreateScope("matchDetail", named("matchDetail")).get()

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): MtFragmentMatchDetailDiscussBinding {
        return MtFragmentMatchDetailDiscussBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData() {
        super.initData()
        // Applies 10 dp, converted to pixels, as the first spacing value and 0 as the second.
        binding.root.findViewById<RecyclerView>(R.id.rvItem).apply {
            addItemDecoration(
                SpacesItemDecoration(
                    DensityTools.dpToPxInt(10),
                    0
                )
            )
        }
        // The same layout serves as both the empty view and the footer.
        viewModel.apply {
            emptyLayoutRes = R.layout.empty_discuss_layout
            footerLayoutRes = R.layout.empty_discuss_layout
        }
    }

    override fun onVisibleStart() {
        super.onVisibleStart()
        // Team names fall back to an empty string when host or guest is null.
        reportMatchBrowse(
            context = requireContext(),
            matchId = matchDetailState.value.id.toString(),
            gameType = matchDetailState.value.gameType,
            hostTeam = matchDetailState.value.host?.name ?: "",
            guestTeam = matchDetailState.value.guest?.name ?: "",
            tab = "讨论"
        )
    }

    override fun onLoadPage(page: Int) {
        // The list skeleton is only shown while the first page loads
        lifecycleScope.launchWithLoading(
            layout = if (page == 0) R.layout.list_skeleton else 0,
        ) {
            // gameType and id are read when each page is requested, not cached from an earlier
            // load.
            discussViewModel.fetchDiscussPages(
                game = matchDetailState.value.gameType,
                matchId = matchDetailState.value.id,
                page = page,
            ).collect { result ->
                if (result.success) {
                    // A null or empty list is handled the same way as a failed request.
                    if (result.result?.data?.list.isNotEmpty) {
                        setNetHelper(result.result?.data)
                    } else {
                        setListState(2)
                    }
                } else {
                    // Failure uses the same state 2 as an empty page, so this code does not tell
                    // the two apart.
                    setListState(2)
                }
            }
        }
    }

    fun isNoticeDataBinding() = true
}
