/*
 * Shows a paged post list for one channel, and the channel type read from the fragment arguments
 * decides what is loaded and which header and empty views are used. initViews and initData
 * configure the list in the view model, and onLoadPage turns a page number into presenter
 * requests. Results come back through the contract's show callbacks, which push posts, headers and
 * error state into the view model. Type 1 gets a recommended-users header and a shared empty view,
 * and type 3 adds a match header on its first page. newInstance is the way to supply the channel.
 */
package com.zenderix.community.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.ChannelInfoBo
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.isNotEmpty
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.CustomItemTopDecoration
import com.zenderix.community.R
import com.zenderix.community.adapter.view.HomeRecommendHeadView
import com.zenderix.community.core.presenter.PostChannelContract
import com.zenderix.community.core.presenter.PostChannelPresenter
import com.zenderix.post.adapter.helper.FollowUserHelper
import com.zenderix.post.adapter.helper.HomePromoteHelper
import com.zenderix.post.adapter.helper.HotTopicHelper
import com.zenderix.post.adapter.helper.MainPostHelper
import com.zenderix.post.adapter.helper.MatchHelper
import com.zenderix.post.fragment.PostBaseFragment
import com.zenderix.post.view.HotMatchView

class PostChannelFragment : PostBaseFragment<PostChannelPresenter>(), PostChannelContract.View {

    /**
     * Read lazily from the arguments. It is null when the fragment was not built through
     * newInstance or the stored value is not a ChannelInfoBo, and then every when below falls
     * through.
     */
    private val channelInfo: ChannelInfoBo? by lazy {
        arguments?.getSerializable("channelInfo") as? ChannelInfoBo
    }

    private val recommendHeadView: HomeRecommendHeadView by lazy {
        HomeRecommendHeadView.inflateHead(requireContext())
    }
    var hotMatchView: HotMatchView? = null

    private val promoteHelpers = ArrayList<HomePromoteHelper>()

    /**
     * Inflated with a null parent. Its button opens RecommendFollowNavigator only through
     * setLoginRequiredClickListener.
     */
    private val emptyView by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.co_item_home_focus_empty_helper, null)
            .apply {
                val btRecommend = findViewById<View>(R.id.btRecommend)
                btRecommend.setLoginRequiredClickListener(RecommendFollowNavigator)
            }
    }

    override fun initViews() {
        super.initViews()
        when (channelInfo?.type) {
            1 -> {//关注
                // For type 1 the same view instance serves as both the empty view and the footer.
                viewModel.emptyView = emptyView
                viewModel.footerView = emptyView
            }
            else -> {
                viewModel.emptyLayoutRes = R.layout.empty_common_layout
            }
        }
    }

    /**
     * A null or unrecognised channel type matches no branch, so nothing is requested for any page.
     */
    override fun onLoadPage(page: Int) {
        when (channelInfo?.type) {
            1 -> {//关注
                // Followed users are fetched only with the first page. Later pages request posts
                // alone.
                if (page == 1) {
                    presenter?.loadFocusUsers(page)
                }
                presenter?.loadMyFocusUserPosts(page, 1)
            }
            2 -> {
                presenter?.loadRecommendPosts(page, 2)
            }
            3 -> {
                //频道赛程只加载第一页
                if (page == 1) {
                    //加载频道赛程
                    presenter?.loadChannelMatches(channelInfo?.code ?: "0", 1)
                }
                //加载频道文章
                presenter?.loadChannelPosts(channelInfo?.id ?: 0, page)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The decoration receives 5 dp converted to pixels and truncated to an Int.
        viewModel.recyclerView.addItemDecoration(CustomItemTopDecoration(5.dpToPxExt().toInt()))
        when (channelInfo?.type) {
            1 -> {
                // This header is added only for type 1 and is filled later by showFollowUsers.
                viewModel.addHeaderView(recommendHeadView)
                //添加推荐用户
            }
        }
    }


    override fun showFollowUsers(t: NetListHelper<FollowUserHelper>?) {
        recommendHeadView.setRecommendData(t?.list)
    }

    override fun showPromotes(t: List<HomePromoteHelper>?) {
        // A null list leaves the previously stored promotes untouched. Otherwise the list is
        // replaced by the new items sorted ascending by position.
        t?.let {
            promoteHelpers.clear()
            promoteHelpers.addAll(it.sortedWith { t1, t2 -> compareValues(t1.position, t2.position) })
        }
    }

    override fun showError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
        viewModel.setRefreshState(2)
    }

    override fun showHotTopics(t: NetListHelper<HotTopicHelper>?) {
        t?.list
    }

    override fun showMatches(t: List<MatchHelper>?) {
        if (t != null && t.isNotEmpty()) {
            // The match header is inflated and added only once, and later calls just refresh it,
            // so reloading page 1 does not stack headers. A null or empty list leaves any existing
            // header unchanged.
            if (hotMatchView == null) {
                val hotMatchView1 = HotMatchView.inflate(context)
                viewModel.addHeaderView(hotMatchView1)
                hotMatchView1.setHotMatch(t!!)
                hotMatchView = hotMatchView1
            } else {
                hotMatchView!!.setHotMatch(t!!)
            }
        }
    }

    override fun createPresenter(): PostChannelPresenter {
        return PostChannelPresenter()
    }

    override fun showPosts(t: NetListHelper<MainPostHelper>?) {
        // Each post is tagged with this channel's id, or 0 without channel info, and with from = 1
        // before the page reaches the view model.
        t?.list?.forEach {
            it.channelId = channelInfo?.id ?: 0
            it.from = 1
        }
        viewModel.setNetListData(t)
    }

    fun reloadList() {
        viewModel.scrollToTop()
    }

    companion object {

        /**
         * Stores the channel under the "channelInfo" key that the channelInfo property reads back.
         * Passing null yields a fragment whose onLoadPage loads nothing.
         */
        fun newInstance(channelInfoBo: ChannelInfoBo?): PostChannelFragment {
            return PostChannelFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable("channelInfo", channelInfoBo)
                }
            }
        }
    }
}
