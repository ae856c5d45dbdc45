/*
 * Shows one page-loaded list of what a user follows, with followScope choosing the user,
 * prefecture, topic, player or team list. For the first three scopes, each page request goes to
 * the presenter's own-list method when userId matches the signed-in id, and otherwise to the
 * variant that takes userId. Results return through the UeFollowContract.View callbacks:
 * bindFollowList feeds the list view model, and an error toasts and sets load state 2.
 * followSubjectChanged patches follow states in the rows already loaded. Row taps are dispatched
 * on item view type to the user center, a section, a topic or a team or player detail route.
 */
package com.zenderix.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.orTrue
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.CustomItemTopDecoration
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.component.ui.BaseListPresenterFragment
import com.zenderix.user.R
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.core.helper.FollowPlayerHelper
import com.zenderix.user.core.helper.FollowSectionHelper
import com.zenderix.user.core.helper.FollowTeamHelper
import com.zenderix.user.core.helper.FollowTopicHelper
import com.zenderix.user.core.helper.FollowUserHelper
import com.zenderix.user.core.presenter.UeFollowContract
import com.zenderix.user.core.presenter.UeFollowPresenter
import com.zenderix.user.databinding.UeFragmentMomentsBinding

class FollowFragment : BaseListPresenterFragment<UeFollowPresenter, UeFragmentMomentsBinding, MultiItemBo>(), UeFollowContract.View {
    companion object {
        /**
         * Instances come from here with followScope and userId set in the arguments; the system
         * recreates them through the no-argument constructor.
         */
        fun newInstance(followScope: String, userId: Int): FollowFragment {
            val fragment = FollowFragment()
            fragment.arguments = Bundle().apply {
                putString("followScope", followScope)
                putInt("userId", userId)
            }
            return fragment
        }
    }

    /**
     * Falls back to "user" when the argument is missing or null; any value outside the five
     * handled scopes makes onLoadPage request nothing.
     */
    val followScope by lazy { arguments?.getString("followScope", "user") ?: "user" }
    /**
     * Falls back to 0 when the argument is missing.
     */
    val userId by lazy { arguments?.getInt("userId", 0) ?: 0 }

    override fun onLoadPage(page: Int) {
        when (followScope) {
            "prefecture" -> {
                // getUserId is compared as text, so userId is turned into its decimal string:
                // userId 42 against "42" loads the own list, and anything else loads the other
                // user's list for 42.
                if (userId.toString() == getUserId()) {
                    presenter?.getFollowSection2(page)
                } else {
                    presenter?.getOtherFollowSection2(userId, page)
                }
            }

            "topic" -> {
                if (userId.toString() == getUserId()) {
                    presenter?.getFollowTopic2(page)
                } else {
                    presenter?.getOtherFollowTopic2(userId, page)
                }
            }

            "user" -> {
                if (userId.toString() == getUserId()) {
                    presenter?.getFollowUser2(page)
                } else {
                    presenter?.getOtherFollowUser2(userId, page)
                }
            }

            "player" -> {
                // Player and team have no other-user variant, so userId is ignored for these two
                // scopes.
                presenter?.getFollowPlayer2(page)
            }

            "team" -> {
                presenter?.getFollowTeams2(page)
            }
        }
    }

    override fun initData() {
        super.initData()
        presenter?.observeFocus(followScope)
        viewModel.headerLayoutRes = R.layout.round_corner_list_skeleton
        viewModel.emptyLayoutRes = R.layout.empty_follow_layout
        // The same empty-follow layout serves as both the empty view and the footer.
        viewModel.footerLayoutRes = R.layout.empty_follow_layout
        // Load state starts at 0 here and is set to 2 by followSubjectError.
        setLoadState(0)
        viewModel.recyclerView.addItemDecoration(CustomItemTopDecoration(5.dpToPxExt().toInt()))
        // The view type compared below is a layout resource id, so each branch matches one row
        // layout.
        viewModel.itemClickListener = { adapter, _, position ->
            val type = adapter.getItemViewType(position)
            if (type == R.layout.ue_item_follow_user) {
                // User rows are read through viewModel.getItemAt, while the other branches cast
                // adapter.getItem; a row of another type produces no navigation.
                viewModel.getItemAt<FollowUserHelper>(position)?.let {
                    UserLaunch.instance.openUserCenter(it.id, "关注列表")
                }
            } else if (type == R.layout.ue_item_follow_section) {
                (adapter.getItem(position) as? FollowSectionHelper)?.let {
                    // SectionBo is built positionally with an empty second argument, so this order
                    // must follow its constructor.
                    CommunityLaunch.instance.openSection(SectionBo(
                        it.cover,
                        "",
                        it.id,
                        it.title,
                        it.mutualFocus,
                        it.postCount,
                        it.followState,
                        it.focusCount
                    ), "关注列表")
                }
            } else if (type == R.layout.ue_item_follow_topic) {
                (adapter.getItem(position) as? FollowTopicHelper)?.let {
                    // Only id, cover (taken from icon) and follow state are filled in for the
                    // opened topic.
                    CommunityLaunch.instance.openTopic(TopicBo().apply {
                        id = it.id
                        cover = it.icon
                        isFollow = it.followState
                    }, "关注列表")
                }
            } else if (type == R.layout.ue_item_follow_team) {
                (adapter.getItem(position) as? FollowTeamHelper)?.let {
                    // Both screens read the game as "GAME_TYPE"; ids are sent as strings.
                    ARouter.getInstance().build("/module_data/team_detail")
                        .withString("GAME_TYPE", it.categoryCode)
                        .withString("TEAM_ID", it.id.toString())
                        .navigation()
                }
            } else if (type == R.layout.ue_item_follow_player) {
                (adapter.getItem(position) as? FollowPlayerHelper)?.let {
                    ARouter.getInstance().build("/module_data/player_detail")
                        .withString("GAME_TYPE", it.categoryCode)
                        .withString("PLAYER_ID", it.id.toString())
                        .navigation()
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): UeFragmentMomentsBinding {
        // Inflates with the fragment's own layoutInflater and no parent, so inflater and viewGroup
        // are not used.
        return UeFragmentMomentsBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): UeFollowPresenter {
        return UeFollowPresenter()
    }

    /**
     * subject is ignored, and a null result is passed on to the view model unchanged.
     */
    override fun bindFollowList(subject: String, t: NetListHelper<out MultiItemBo>?) {
        // 绑定网络回调
        viewModel.setNetListData(t)
    }

    override fun followSubjectError(subject: String, error: HttpError?) {
        // A null error passes a null message to the toast.
        showCenterToast(error?.message)
        setLoadState(2)
    }

    override fun followSubjectChanged(subject: String, subjectId: Int, followState: Int, categoryCode: String?) {
        // Every loaded FollowBaseBo with a matching id is updated; a row whose categoryCode is
        // null matches any categoryCode via orTrue, so id 7 with code "a" updates rows (7, "a")
        // and (7, null) but not (7, "b").
        viewModel.adapter.data.forEach { bo ->
            if (bo is FollowBaseBo) {
                if (bo.id == subjectId && (bo.categoryCode?.equals(categoryCode)).orTrue()) {
                    bo.followState = followState
                }
            }
        }
        // A full refresh is used because any number of rows may have changed.
        viewModel.adapter.notifyDataSetChanged()
    }
}
