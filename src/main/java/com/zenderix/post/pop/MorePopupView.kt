/*
 * Shows an attached menu for one post that lets the user block the post's author, shield its topic
 * or report the post. onCreate() fills each row from postBo. It hides the block row when the
 * author is the signed-in user, and hides the topic row when the post has no topic. Every row also
 * gets a second click lambda that only dismisses. Block and topic clicks go to the shield
 * presenter, which reports back through showLoading(), hideLoading(), shieldSubjectStateChanged()
 * and shieldUserError(), and onDismiss() detaches it.
 */
package com.zenderix.post.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.setClickListenerWithLoginFallback
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showYellowToast
import com.zenderix.base.view.LoadingDialog
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.data.R
import com.zenderix.post.presenter.AbsShieldContract
import com.zenderix.post.presenter.AbsShieldPresenter
import com.lxj.xpopup.core.AttachPopupView
import unnamed.LazyFactory

/**
 * 描述：更多弹框
 */
class MorePopupView(context: Context, val postBo: PostBo) : AttachPopupView(context), AbsShieldContract.View {

    /**
     * Created on first access and shared by the block and topic clicks; attached in onCreate() and
     * detached in onDismiss().
     */
    private val presenter by LazyFactory.unnamedLazy { AbsShieldPresenter<AbsShieldContract.View>() }
    private val loadingDialog by LazyFactory.unnamedLazy { LoadingDialog() }

    public override fun getImplLayoutId(): Int {
        return R.layout.co_pop_more_layout
    }

    override fun onCreate() {
        super.onCreate()

        // Attached with the view tree's lifecycle owner, so it must run after the popup is in a
        // window; onDismiss() detaches it.
        presenter.attachView(this, this.findViewTreeLifecycleOwner())

        val tvPopBlock = findViewById<AppCompatTextView>(R.id.tvPopBlock)
        tvPopBlock.text = "屏蔽拉黑用户：" + postBo.user?.name
        tvPopBlock.setClickListenerWithLoginFallback(block = {
            postBo.user?.apply {
                // With a null user this click sends no request and leaves the popup open.
                presenter.shieldSubject("user", id)
            }
        }, secondBlock = {
            dismiss()
        })

        // A null user or id becomes 0, so the check compares "0" with getUserId(); an author id of
        // 42 gives "42", which matches only a stored id of "42".
        val isSelf = (postBo.user?.id ?: 0).toString() == getUserId()
        tvPopBlock.visibility = if (isSelf) View.GONE else View.VISIBLE

        val tvShieldTopic = findViewById<TextView>(R.id.tvShieldTopic)
        // apply returns the non-null topic, so the run branch hides the row only when postBo.topic
        // is null.
        postBo.topic?.apply {
            tvShieldTopic.text = "屏蔽话题：" + name
            tvShieldTopic.setClickListenerWithLoginFallback(block = {
                presenter.shieldSubject("topic", id)
            }, secondBlock = {
                dismiss()
            })
        } ?: run {
            tvShieldTopic.visibility = View.GONE
        }

        val clPopReport = findViewById<View>(R.id.clPopReport)
        // Report closes the popup before opening the report screen for this post's id; no
        // presenter call is involved.
        clPopReport.setClickListenerWithLoginFallback(block = {
            dismiss()
            CommunityLaunch.openReport(9, postBo.id)
        }, secondBlock = {
            dismiss()
        })
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    //屏蔽成功后提示并关闭弹框
    override fun shieldSubjectStateChanged(event: ShieldSubjectEvent?) {
        // Only state 1 shows the toast and calls dismiss(); a null event or any other state is ignored.
        if (event?.shieldState == 1) {
            showYellowToast("屏蔽成功!")
            dismiss()
        }
    }

    /**
     * Unlike a successful shield, an error only shows the message and keeps the popup open.
     */
    override fun shieldUserError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
    }

    override fun showLoading() {
        loadingDialog.show()
    }


    override fun onDismiss() {
        super.onDismiss()

        presenter.detachView()
    }

}
