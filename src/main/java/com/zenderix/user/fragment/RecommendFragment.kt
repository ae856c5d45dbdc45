/*
 * Shows a paged list of recommended users, sections and topics for one follow scope, and opens the
 * matching detail screen on tap. Pages are requested from RecommendPresenter through onLoadPage.
 * Results come back through bindRecommendSubject or bindRecommendSubjectError, which feed or reset
 * the list held by viewModel. Follow changes reported by the presenter are written into matching
 * list items, and then the whole adapter is redrawn. initData installs the click listener and the
 * empty and footer layouts, so taps are handled only after it has run.
 */
package com.zenderix.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.orTrue
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.component.ui.BaseListPresenterFragment
import com.zenderix.user.R
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.core.helper.RecommendHelper
import com.zenderix.user.core.presenter.RecommendContract
import com.zenderix.user.core.presenter.RecommendPresenter
import com.zenderix.user.databinding.UeFragmentMomentsBinding

/**
 * Instances should come from newInstance, which always puts followScope into the arguments.
 * The no-argument constructor stays public so the system can recreate the fragment.
 */
class RecommendFragment :
    BaseListPresenterFragment<RecommendPresenter, UeFragmentMomentsBinding, MultiItemBo>(),
    RecommendContract.View {

    companion object {
        /**
         * Stores followScope under the same key that the lazy followScope property reads back.
         */
        fun newInstance(followScope: String): RecommendFragment {
            val fragment = RecommendFragment()
            fragment.arguments = Bundle().also {
                it.putString("followScope", followScope)
            }
            return fragment
        }
    }

    private val followScope: String by lazy {
        // Falls back to an empty string when the fragment has no arguments or no followScope
        // entry; the value is read once and then cached by lazy.
        arguments?.getString("followScope") ?: ""
    }

    override fun bindRecommendSubject(
        subject: String,
        model: NetListHelper<RecommendHelper>?
    ) {
        // subject is ignored here; the model, which may be null, is handed straight to the list
        // view model.
        viewModel.setNetListData(model)
    }

    override fun onLoadPage(page: Int) {
        // No request is made while presenter is null.
        presenter?.getRecommendSubject2(followScope, page)
    }

    override fun initData() {
        super.initData()
        viewModel.emptyLayoutRes = R.layout.empty_common_layout
        viewModel.footerLayoutRes = R.layout.empty_common_layout

        // Dispatches on the item view type, which here is a layout resource id, so each of the
        // three layouts maps to one destination and any other view type does nothing.
        viewModel.itemClickListener = { adapter, _, position ->
            val itemViewType = adapter.getItemViewType(position)
            when (itemViewType) {
                R.layout.ue_item_follow_user -> {
                    val bo = viewModel.getItemAt(position) as RecommendHelper?
                    if (bo != null) {
                        UserLaunch.openUserCenter(bo.id, "评论头像")
                    }
                }
                R.layout.ue_item_follow_section -> {
                    val item = adapter.getItem(position) as? RecommendHelper
                    if (item != null) {
                        item.run {
                            // Builds a SectionBo from the helper's own fields, filling the second
                            // and fifth arguments with fixed empty and zero values.
                            SectionBo(
                                icon,
                                "",
                                id,
                                name,
                                0,
                                postCount,
                                followState,
                                fansCount
                            )
                        }.let {
                            CommunityLaunch.openSection(it, "推荐列表")
                        }
                    }
                }
                R.layout.ue_item_follow_topic -> {
                    val item = adapter.getItem(position) as? RecommendHelper
                    if (item !=null) {
                        val s = item.run {
                            // Only id, cover, follow state and both counts are copied; other
                            // TopicBo fields keep their defaults.
                            TopicBo().apply {
                                id= this@run.id
                                cover= this@run.icon
                                isFollow=this@run.followState
                                fansCount=this@run.fansCount
                                postCount=this@run.postCount
                            }
                        }
                        CommunityLaunch.openTopic(s,"推荐列表")
                    }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        UeFragmentMomentsBinding.inflate(layoutInflater)

    override fun createPresenter(): RecommendPresenter = RecommendPresenter()

    override fun followSubjectError(subject: String, error: HttpError?) {
        showCenterToast(error?.message)
    }

    override fun followSubjectChanged(
        subject: String,
        subjectId: Int,
        followState: Int,
        categoryCode: String?
    ) {
        // An item matches when its id equals subjectId and either its categoryCode equals the
        // given one or its categoryCode is null, in which case let yields null and orTrue decides
        // the match.
        viewModel.adapter.data.forEach {
            if (it is FollowBaseBo && it.id == subjectId && it.categoryCode?.let { code -> code == categoryCode }.orTrue()) {
                it.followState = followState
            }
        }
        // Items were changed in place, so the adapter is told to redraw everything.
        viewModel.adapter.notifyDataSetChanged()
    }

    override fun bindRecommendSubjectError(error: HttpError?) {
        showCenterToast(error?.message)
        viewModel.setRefreshState(2)
    }
}
