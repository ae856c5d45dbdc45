/*
 * Shows a paged list of shielded subjects for one scope passed in as followScope, with
 * ShieldPresenter loading each page and calling back into bindShieldSubjects or bindShieldError.
 * Tapping a row opens a topic page when the item's module is "topic" and a user center otherwise,
 * and both paths carry the same source label. ShieldSubjectEvent posts from LiveEventBus update
 * the isShield flag of matching rows in place, without reloading the page.
 */
package com.zenderix.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.component.ui.BaseListPresenterFragment
import com.zenderix.post.adapter.helper.ShieldSubjectHelper
import com.zenderix.post.presenter.ShieldContract
import com.zenderix.post.presenter.ShieldPresenter
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentMomentsBinding

class ShieldFragment :
    BaseListPresenterFragment<ShieldPresenter, UeFragmentMomentsBinding, MultiItemBo>(),
    ShieldContract.View {

    companion object {
        fun newInstance(subject: String): ShieldFragment {
            return ShieldFragment().apply {
                arguments = Bundle().apply {
                    putString("followScope", subject)
                }
            }
        }
    }


    //关注方式
    private val subjectScope: String by lazy { arguments?.getString("followScope") ?: "" }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UeFragmentMomentsBinding.inflate(layoutInflater)


    override fun createPresenter() = ShieldPresenter()


    override fun onLoadPage(page: Int) {
        presenter?.getShieldSubject(subjectScope, page)
    }


    override fun initData() {
        super.initData()

        /**
         * @description viewModel
         **/
        viewModel.emptyLayoutRes = R.layout.empty_shield_layout
        viewModel.footerLayoutRes = R.layout.empty_common_layout
        viewModel.itemClickListener = { _, _, position ->
            viewModel.getItemAt<ShieldSubjectHelper>(position)?.apply {
                // Topic rows are rebuilt as a TopicBo from the helper's logo and title, and the
                // helper's id is copied onto it afterwards.
                if (module == "topic") {
                    val launch = CommunityLaunch
                    val topicBo = TopicBo(logo, title, 0, 0)
                    topicBo.id = this.id
                    launch.openTopic(topicBo, "屏蔽列表")
                } else {
                    UserLaunch.openUserCenter(id, "屏蔽列表")
                }
            }
        }

        //屏蔽状态修改
        LiveEventBus.get(ShieldSubjectEvent::class.java).observe(this) {
            shieldSubjectStateChanged(it)
        }
    }


    override fun bindShieldSubjects(subject: String, t: NetListHelper<ShieldSubjectHelper>?) {
        // The subject argument is ignored, and the page result, possibly null, goes straight to
        // the view model.
        viewModel.setNetListData(t)
    }

    override fun shieldUserError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
    }



    override fun bindShieldError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
        // Besides the toast, a load failure also updates the list's load state, unlike
        // shieldUserError, which only shows the message.
        setLoadState(2)
    }

    override fun shieldSubjectStateChanged(event: ShieldSubjectEvent?) {
        // Null events are ignored, and events for a different scope are dropped.
        event ?: return
        if (event.subject == subjectScope) {
            // Every loaded row is scanned rather than stopping at the first hit, so each row with
            // the event's subjectId is updated and redrawn on its own. Rows that are not
            // ShieldSubjectHelper are skipped.
            viewModel.adapter.data.forEachIndexed { index, multiItemBo ->
                (multiItemBo as? ShieldSubjectHelper)?.apply {
                    if (event.subjectId == id) {
                        isShield = event.shieldState
                        viewModel.notifyItemChangedAt(index)
                    }
                }
            }
        }
    }


}
