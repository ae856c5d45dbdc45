/*
 * Shows another user's posts or replies as a paged list whose data is requested through
 * UserCenterPresenter and returned through the UeUserCenterContract.View callbacks. The userId and
 * type values reach the fragment only through the bundle built by newInstance. Type 1 requests
 * replies, and any other type requests posts. Successful pages arrive in bindUserSubjectHelper,
 * where post items are tagged before being handed to the view model. Errors show a toast and set
 * refresh state 2. The remaining contract callbacks are empty.
 */
package com.zenderix.user.fragment

import android.os.Bundle
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.CustomItemTopDecoration
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.adapter.helper.MainPostHelper
import com.zenderix.post.fragment.PostBaseFragment
import com.zenderix.user.R
import com.zenderix.user.core.bo.OtherUserBo
import com.zenderix.user.core.presenter.UeUserCenterContract
import com.zenderix.user.core.presenter.UserCenterPresenter

/**
 * 查看其他用户信息的Fragment
 */
class OtherUserCenterFragment :
    PostBaseFragment<UserCenterPresenter>(),UeUserCenterContract.View {

    /**
     * A missing argument gives 0, which selects the post layouts and the post request.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }
    /**
     * 0 doubles as "no user" and stops loading in onLoadPage.
     */
    private val userId by lazy { arguments?.getInt("userId") ?: 0 }

    override fun createPresenter() = UserCenterPresenter()

    override fun initViews() {
        if (type == 0) {
            viewModel.headerLayoutRes = R.layout.loading_post_item_layout
            // 5 dp is converted to pixels and truncated to an Int for the gap above each item.
            viewModel.recyclerView.addItemDecoration(CustomItemTopDecoration(DensityTools.dp(5).toInt()))
        }
        viewModel.emptyLayoutRes = if (type == 0) R.layout.ue_other_user_empty_post else R.layout.empty_reply_layout
        viewModel.footerLayoutRes = viewModel.emptyLayoutRes
    }

    override fun onLoadPage(page: Int) {
        // Without a user no request is made, and the list gets the same refresh state, 2, that the
        // error callback uses.
        if (userId == 0) {
            viewModel.setRefreshState(2)
            return
        }
        // The safe call means nothing is requested while the presenter is null.
        if (type == 1)
            presenter?.getUserReply2(userId, page)
        else
            presenter?.getUserPost2(userId, page)
    }

    override fun bindUserSubjectHelper(netHelper: NetListHelper<out MultiItemBo>?) {
        // When the helper or its list is null, tagging is skipped, but setNetListData still
        // receives the helper as it is.
        netHelper?.list?.forEach {
            //标记来自他人主页
            if (it is MainPostHelper) it.from = 4
        }
        viewModel.setNetListData(netHelper)
    }

    override fun bindUserSubjectError(error: HttpError?) {
        // The toast gets a null message when the error itself is null.
        showCenterToast(error?.message)
        viewModel.setRefreshState(2)
    }

    override fun bindUserInfo(data: OtherUserBo?) {
    }

    override fun bindUserInfoError(error: HttpError?) {
    }

    override fun shieldSubjectStateChanged(event: ShieldSubjectEvent?) {
    }

    override fun shieldUserError(error: HttpError?) {
    }

    override fun onFocusEvent(event: FocusEvent) {
    }

    companion object {

        /**
         * type有两种，0：动态，1：回复
         */
        fun newInstance(userId: Int, type: Int) = OtherUserCenterFragment().apply {
            arguments = Bundle().apply {
                putInt("userId", userId)
                putInt("type", type)
            }
        }
    }
}
