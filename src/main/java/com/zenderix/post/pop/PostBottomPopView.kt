/*
 * Shows a bottom sheet of actions for one post: report, block the author, delete or edit.
 * onCreate() attaches the shield presenter and sets which rows show through
 * updateButtonVisibility(). It also caps the grid at 5 items in share mode or 10 otherwise, and
 * wires each row with a second click lambda that only dismisses. Blocking waits for the presenter,
 * whose success and error callbacks both close the sheet. Delete hands the outcome to
 * OnPostActionListener through a separate dialog, and edit opens the post writer with the same
 * PostBo.
 */
package com.zenderix.post.pop

import android.content.Context
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.briravia.richedit.ImageEdit
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.setClickListenerWithLoginFallback
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showYellowToast
import com.zenderix.base.view.GridLayoutView
import com.zenderix.base.view.LoadingDialog
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoPostBottomPopLayoutBinding
import com.zenderix.post.presenter.AbsShieldContract
import com.zenderix.post.presenter.AbsShieldPresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import unnamed.LazyFactory

/**
 * 描述：帖子底部弹框
 */
class PostBottomPopView(
    context: Context,
    val postBo: PostBo,
    private val shareModel: Boolean = false,
    var listener: OnPostActionListener? = null
) : BottomPopupView(context), AbsShieldContract.View {

    private val presenter by LazyFactory.unnamedLazy { AbsShieldPresenter<AbsShieldContract.View>() }
    /**
     * Created on the first showLoading() or hideLoading() and reused for every later request.
     */
    private val loadingDialog by LazyFactory.unnamedLazy { LoadingDialog() }

    /**
     * Bound to popupImplView on first access and reused afterwards, so it is first read in onCreate(),
     * once the layout exists.
     */
    val binding by LazyFactory.unnamedLazy { CoPostBottomPopLayoutBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.co_post_bottom_pop_layout
    }

    override fun onCreate() {
        super.onCreate()

        // Attached in onCreate() and detached in onDismiss(), so shield callbacks arrive only in between.
        presenter.attachView(this, this.findViewTreeLifecycleOwner())

        //初始化下底部view的显示内容
        updateButtonVisibility()

        //根据分享还是自身帖子，调整可显示的item个数
        findViewById<GridLayoutView>(R.id.glView).setMaxSpan(if (shareModel) 5 else 10)

        //点击举报
        binding.tvPostReport.setClickListenerWithLoginFallback({
            // dismiss() runs before the action for every item except block, which closes on the shield result.
            dismiss()
            CommunityLaunch.openReport(9, postBo.id)
        }, secondBlock = {
            dismiss()
        })

        //点击拉黑
        binding.tvPostBlock.setClickListenerWithLoginFallback({
            // apply returns the user, so the elvis dismisses at once only when the post has no
            // user; otherwise the sheet stays open until a presenter callback closes it.
            postBo.user?.apply {
                presenter.shieldSubject("user", id)
            } ?: dismiss()
        }, secondBlock = {
            dismiss()
        })

        //点击删除
        binding.tvPostDelete.setClickListenerWithLoginFallback({
            dismiss()
            // The sheet is already closing, so the confirmation dialog is shown over the current
            // activity; if there is none, nothing more happens.
            AppManager.currentActivity()?.apply {
                XPopup.Builder(context).asCustom(DeletePostDialog(this@apply) {
                    // The listener is read when the dialog invokes this callback, so with a null
                    // listener the id is passed to no one.
                    listener?.onPostDelete(postBo.id)
                }).show()
            }
        }, secondBlock = {
            dismiss()
        })

        //点击编辑
        binding.tvPostEditor.setClickListenerWithLoginFallback({
            dismiss()
            // This assigns to the PostBo passed in, so the caller's object keeps the converted
            // content after the writer opens.
            postBo.content = ImageEdit.convertImageTags(postBo.content)
            CommunityLaunch.openWritePost(postBo)
        }, secondBlock = {
            dismiss()
        })
    }

    /**
     * 动态初始化下面的按钮
     * 1.分享模式下，全部隐藏
     * 2.对于自己的帖子，展示编辑与删除
     * 3.对于他人的帖子，展示拉黑
     */
    fun updateButtonVisibility() {
        // hiddenItemView is hidden in every case; the branches below only set the other rows.
        binding.hiddenItemView.visibility = View.GONE

        // In share mode every action row is hidden, report included.
        if (shareModel) {
            binding.tvPostReport.visibility = View.GONE
            binding.hiddenItemView.visibility = View.GONE
            binding.tvPostBlock.visibility = View.GONE
            binding.tvPostEditor.visibility = View.GONE
            binding.tvPostDelete.visibility = View.GONE
        } else {
            // The safe call yields a null Int whose toString() is "null", so for a post without a
            // user the string "null" is compared with getUserId().
            val isSelf = postBo.user?.id.toString() == getUserId()
            if (isSelf) {
                //自己的帖子 - true
                binding.tvPostBlock.visibility = View.GONE
                binding.tvPostEditor.visibility = View.VISIBLE
                binding.tvPostDelete.visibility = View.VISIBLE
            } else {
                //别人的帖子 - false
                binding.tvPostBlock.visibility = View.VISIBLE
                binding.tvPostEditor.visibility = View.GONE
                binding.tvPostDelete.visibility = View.GONE
            }
        }
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    //拉黑成功后提示并关闭弹框
    override fun shieldSubjectStateChanged(event: ShieldSubjectEvent?) {
        // Any event, whatever its state and even null, shows the toast and calls dismiss().
        showYellowToast("拉黑成功！")
        dismiss()
    }

    override fun shieldUserError(httpError: HttpError?) {
        // Errors also call dismiss() after showing the message, which may be null.
        showCenterToast(httpError?.message)
        dismiss()
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun onDismiss() {
        super.onDismiss()

        presenter.detachView()
    }

    /**
     * Set through the constructor or the listener property; only the delete flow calls it, passing
     * postBo.id.
     */
    interface OnPostActionListener {

        /**
         * 帖子删除成功
         */
        fun onPostDelete(id: Int)

    }

}
