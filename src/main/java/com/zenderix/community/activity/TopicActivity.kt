/*
 * Shows one topic: a header built from the topic and its list of posts, loaded page by page
 * through the presenter. The topic first comes from the "topic" intent extra and is replaced by
 * the server detail. Loading page 1 fetches the detail, and bindTopicDetail then redraws the
 * header and asks for posts page 1; later pages ask for posts directly. A follow click disables
 * the button until followSubjectSuccess or followSubjectError enables it again. An app bar
 * listener swaps the status bar mode, back icon and title once the header is half collapsed.
 */
package com.zenderix.community.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.google.android.material.appbar.AppBarLayout
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.social.reportTopicBrowse
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.setClickListenerWithLoginFallback
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.CustomItemTopDecoration
import com.zenderix.community.R
import com.zenderix.community.databinding.CoActivityTopicLayoutBinding
import com.zenderix.post.adapter.helper.TopicPostHelper
import com.zenderix.post.presenter.TopicContract
import com.zenderix.post.presenter.TopicPresenter

@Route(path = BridgeRouterPath.AppCommunity.TOPIC)
class TopicActivity : PostBaseActivity<TopicPresenter, CoActivityTopicLayoutBinding>(), TopicContract.View {
    var topic: TopicBo? = null
    private val fromLazy = lazy {
        intent.getStringExtra("from")
    }
    /**
     * Reads the "from" extra lazily on first use; it is null when the extra is absent, and it is
     * passed on when a browse is reported.
     */
    protected val fromSource by fromLazy
    override fun bindTopicPost(netHelper: NetListHelper<TopicPostHelper>?) {
        netHelper?.list?.forEach {
            // Every post helper in the page gets from = 3 before the page goes to the list.
            it.from = 3
        }
        viewModel.setNetListData(netHelper)
    }

    override fun onLoadPage(page: Int) {
        // Page 1 asks for the topic detail rather than posts, so a refresh also refreshes the
        // header; the first page of posts is requested from bindTopicDetail once the detail
        // arrives.
        if (page == 1) {
            presenter?.getTopicDetail(topic?.id)
        } else {
            presenter?.getTopicPost(topic?.id, page)
        }
    }

    override fun bindTopicDetail(topicBo: TopicBo?) {
        topic = topicBo
        bindTopicHeader()
        topicBo?.run {
            reportTopicBrowse(AppManager.getContext(), this, fromSource)
        }
        // Page 1 of the posts is requested only after the detail is bound, so the posts use the id
        // from the fresh topic.
        presenter?.getTopicPost(topic?.id, 1)
    }

    override fun createBinding(): CoActivityTopicLayoutBinding {
        return CoActivityTopicLayoutBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): TopicPresenter {
        return TopicPresenter()
    }

    override fun bindTopicPostError(error: HttpError?) {
        // Post and detail failures both set list state 2.
        setListState(2)
    }

    private fun initAppBarListener() {
        binding.run {
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                var isDarkMode = Math.abs(verticalOffset) >= appBarLayout.totalScrollRange / 2
                setStatusBarDarkMode(isDarkMode)

                toolbar.setNavigationIcon(
                    if (isDarkMode) R.drawable.left_black_arrow else R.drawable.left_white_arrow
                )
                toolbarTitle.visibility =
                    if (isDarkMode) View.VISIBLE else View.GONE
            })
        }
    }

    private fun bindTopicHeader() {
        topic?.let {
            binding.toolbarTitle.text = "#${it.name}"

            binding.topicHeader.tvTopicName.text = "#${it.name}"
            // The count strings carry a '#' placeholder for the number
            binding.topicHeader.tvTopicHot.text = getString(R.string.hot_count).replace("#", "${it.hotCount}")
            binding.topicHeader.tvTopicPostCount.text = getString(R.string.post_count).replace("#", "${it.postCount}")
            binding.topicHeader.tvTopicContent.text = it.content

            GlideHelper.loadOssRoundImage(
                binding.topicHeader.ivTopicIc,
                it.cover,
                DensityTools.dp2px(64),
                DensityTools.dp2px(64),
                R.drawable.ic_topic_normal,
                DensityTools.dp2px(5)
            )
            GlideHelper.loadBlurUrl(
                binding.topicHeader.ivTopicBg,
                it.cover,
                0,
                15
            )
        }
        // Runs even when topic is null; updateFollowButton then does nothing.
        updateFollowButton()
    }

    private fun updateFollowButton() {
        topic?.let { topicBo ->
            binding.topicHeader.btFollow.run {
                // Only isFollow == 1 counts as followed; any other value shows the follow label.
                isSelected = topicBo.isFollow == 1
                text = if (isSelected) "已关注" else "+ 关注"
            }
        }
    }

    override fun followSubjectSuccess(subject: String, subjectId: Int, followState: Int) {
        // Enables the button again after the click handler disabled it.
        binding.topicHeader.btFollow.isClickable = true
        // Stores the state the server reports, so the next click picks the opposite request.
        topic?.isFollow = followState
        updateFollowButton()
    }

    override fun followSubjectError(subject: String, error: HttpError?) {
        binding.topicHeader.btFollow.isClickable = true
        showCenterToast(error?.message)
    }

    override fun bindTopicDetailError(error: HttpError?) {
        showCenterToast(error?.message)
        setListState(2)
    }

    override fun initViews() {
        super.initViews()
        // as? yields null when the extra is missing or of another type, and the header then stays
        // empty.
        topic = intent.getSerializableExtra("topic") as? TopicBo
    }

    override fun initData() {
        super.initData()
        viewModel.recyclerView
            .addItemDecoration(CustomItemTopDecoration(DensityTools.dp2px(5).toInt()))
        binding.run {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            initAppBarListener()
            // Fills the header from whatever topic holds at this point; bindTopicDetail fills it
            // again when the detail arrives.
            bindTopicHeader()
            topicHeader.btFollow.setClickListenerWithLoginFallback({
                topic?.run {
                    // Stops repeat taps while a request is pending; when topic is null nothing is
                    // sent and the button stays enabled.
                    it.isClickable = false
                    if (isFollow == 1) {
                        presenter?.userCancelFollowSubject2("topic", id)
                    } else {
                        presenter?.userFollowSubject2("topic", id)
                    }
                }
            })
        }
    }
}
