/*
 * Shows one section: a collapsing header with the section's name, counts, icon and blurred
 * background, above its paged posts. The section comes from a serialized intent extra, or from a
 * deep link's "id" query parameter. Page 1 fetches the section detail first; its callback rebinds
 * the header and only then requests the first page of posts, while later pages go straight to the
 * post request. The follow button is disabled while its request runs and re-enabled by either the
 * success or the error callback.
 */
package com.zenderix.community.activity

import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.google.android.material.appbar.AppBarLayout
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.social.reportSectionBrowse
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.setClickListenerWithLoginFallback
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.CustomItemTopDecoration
import com.zenderix.community.R
import com.zenderix.community.databinding.CoActivityTopicLayoutBinding
import com.zenderix.post.adapter.helper.SectionPostHelper
import com.zenderix.post.presenter.SectionContract
import com.zenderix.post.presenter.SectionPresenter
import kotlin.math.abs

/**
 *description 分区页面
 */
@Route(path = BridgeRouterPath.AppCommunity.SECTION)
class SectionActivity : PostBaseActivity<SectionPresenter,CoActivityTopicLayoutBinding>(), SectionContract.View {

    /**
     * Null only until initData runs; replaced by the server's detail once it arrives.
     */
    private var section : SectionBo? = null
    /**
     * Read once, on first use, and passed along with the browse report.
     */
    val from by lazy { intent.getStringExtra("from") }

    override fun createPresenter(): SectionPresenter {
        return SectionPresenter()
    }

    override fun createBinding(): CoActivityTopicLayoutBinding {
        return CoActivityTopicLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // With no extra and no usable id, the placeholder gets id 0 and empty text fields.
        section = (intent.getSerializableExtra("section") as? SectionBo)?:let {
            val uri = intent.data
            val id = uri?.getQueryParameter("id")
            SectionBo("","", id?.toInt()?:0,"",0,0,0,0)
        }
        // The section is assigned before super.initData, so the base setup and onLoadPage see an
        // id.
        super.initData()
        viewModel.recyclerView.addItemDecoration(CustomItemTopDecoration(DensityTools.dpToPxExt(5).toInt()))
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        setupAppBarListener()
        bindSectionInfo()
        binding.topicHeader.btFollow.setClickListenerWithLoginFallback({
            section?.let { section ->
                it.isClickable = false
                // isFollow of 1 means already followed, so the tap unfollows; any other value
                // follows.
                if (section.isFollow == 1) {
                    presenter?.userCancelFollowSubject2("prefecture", section.id)
                } else {
                    presenter?.userFollowSubject2("prefecture", section.id)
                }
            }
        })
    }

    fun setupAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            val displayOffset = abs(offset)
            // Collapsed style switches on at half the scroll range: with a range of 400, an offset
            // of -200 gives 200 and turns it on.
            val isScrollable = displayOffset >= binding.appBarLayout.totalScrollRange / 2
            setStatusBarDarkMode(isScrollable)
            binding.toolbar.setNavigationIcon(if (isScrollable) R.drawable.left_black_arrow else R.drawable.left_white_arrow)
            binding.toolbarTitle.isVisible = isScrollable
        })
    }

    fun bindSectionInfo() {
        section?.let { section ->
            binding.run {
                toolbarTitle.setText(section.name)
                topicHeader.tvTopicName.setText(section.name)
                // The string resource holds a "#" placeholder that is replaced by the number.
                topicHeader.tvTopicHot.text = getString(R.string.hot_count).replace("#",section.hotCount.toString())
                topicHeader.tvTopicPostCount.text = getString(R.string.post_count).replace("#",section.postCount.toString())
                topicHeader.tvTopicContent.setText(section.desc)
                // Loads a 64dp-square rounded icon and falls back to the default topic icon.
                GlideHelper.loadOssRoundImage(topicHeader.ivTopicIc,section.icon, DensityTools.dpToPxExt(64), DensityTools.dpToPxExt(64), R.drawable.ic_topic_normal,DensityTools.dpToPxExt(5))
                GlideHelper.loadBlurUrl(topicHeader.ivTopicBg,section.background,0,15)
            }
        }
        updateFollowButton()
    }

    fun updateFollowButton() {
        // When the section or its follow state is null, the button keeps its current look.
        section?.isFollow?.let {
            binding.topicHeader.btFollow.run {
                isSelected = it == 1
                text = if (isSelected) "已关注" else "+ 关注"
            }
        }
    }

    override fun onLoadPage(page: Int) {
        // The first page loads the section detail, which then requests its posts
        if (page == 1) {
            presenter?.getSectionDetail(section?.id)
        } else {
            presenter?.getSectionPost(section?.id, page)
        }
    }

    override fun bindSectionPost(netHelper: NetListHelper<SectionPostHelper>?) {
        // Tags each loaded post with source value 2 before it reaches the list.
        netHelper?.list?.forEach { it.from = 2 }
        viewModel.setNetListData(netHelper)
    }

    override fun bindSectionPostError(error: HttpError?) {
        // The post-load error and the detail-load error both put the list in state 2.
        setListState(2)
    }

    override fun bindSectionDetail(sectionBo: SectionBo?) {
        // A null detail clears the section; the header then stays as it was, and the post request
        // gets a null id.
        section = sectionBo
        bindSectionInfo()
        sectionBo?.let {
            reportSectionBrowse(this,it,from)
        }
        // Chaining the request here makes the first post page always load after the header data.
        presenter?.getSectionPost(section?.id, 1)
    }

    override fun bindSectionDetailError(error: HttpError?) {
        showCenterToast(error?.message)
        setListState(2)
    }

    override fun followSubjectSuccess(subject: String, subjectId: Int, followState: Int) {
        binding.topicHeader.btFollow.isClickable = true
        // The server's returned state becomes the new follow flag and drives the button's label.
        section?.isFollow = followState
        updateFollowButton()
    }

    override fun followSubjectError(subject: String, error: HttpError?) {
        binding.topicHeader.btFollow.isClickable = true
        showCenterToast(error?.message)
    }
}
