/*
 * Shows a paged list of a user's fans, with the user id taken from the intent. When that id equals
 * the logged-in user's id, the own-fans request and title are used; otherwise the other-user
 * request and title are. Each page result goes to setNetHelper, or on failure to state 2 plus a
 * toast. Tapping a fan row opens that user's center.
 */
package com.zenderix.user.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.base.db.dao.userId
import com.zenderix.base.utils.showCenterToast
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.user.R
import com.zenderix.user.core.helper.UserFansHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = BridgeRouterPath.AppUser.FANS)
class FansActivity : BaseUeListActivity() {
    /**
     * The lazy read delays reading the intent until first access, after the activity exists; a
     * missing extra yields 0.
     */
    private val userIdLazy = lazy {
        intent.getIntExtra("userId", 0)
    }

    // id of the user whose fans are listed, from the "userId" extra
    val targetUserId: Int
        get() = userIdLazy.value

    override fun getModelData(page: Int) {
        // The ids are compared as strings, so a target of 42 matches a stored "42".
        if (com.zenderix.base.db.dao.userId == targetUserId.toString()) {
            // Collection is launched in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            getNetModel().fetchMineFans(page).onEach {
                if (it.success) {
                    setNetHelper(it.result?.data)
                } else {
                    // load failed
                    updateState(2)
                    showCenterToast(it.msg)
                }
            }.launchIn(lifecycleScope)
        } else {
            getNetModel().fetchUserFans(targetUserId, page).onEach {
                if (it.success) {
                    setNetHelper(it.result?.data)
                } else {
                    // load failed
                    updateState(2)
                    showCenterToast(it.msg)
                }
            }.launchIn(lifecycleScope)
        }

    }

    override fun getTitleResId(): Int {
        return if (com.zenderix.base.db.dao.userId == targetUserId.toString()) R.string.mine_fans else R.string.other_user_fans
    }

    override fun initData() {
        super.initData()

        // The same layout serves as both the empty view and the footer.
        viewModel.emptyLayoutRes = R.layout.empty_fans_layout
        viewModel.footerLayoutRes = R.layout.empty_fans_layout

        viewModel.itemClickListener = { adapter, _, position ->
            when (adapter.getItemViewType(position)) {
                // Only fan item rows react to taps; other view types are ignored, and a null item
                // is skipped.
                R.layout.ue_item_fans_user -> {
                    (viewModel.getItemAt(position) as UserFansHelper?)?.let {
                        UserLaunch.openUserCenter(it.id, "粉丝页面")
                    }
                }
            }
        }
    }
}
