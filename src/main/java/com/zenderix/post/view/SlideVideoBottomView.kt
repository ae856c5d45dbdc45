/*
 * Shows a post's declare, collect and share counters on the video page and keeps them in sync.
 * setPostBo stores the post and draws both groups through updateCollect and updateDeclare. While
 * the view is attached, bus events for the same post id redraw it from that stored post. Collect
 * taps go out through collectClickListener. Declare taps open a popup of the post's declares
 * anchored above the button.
 */
package com.zenderix.post.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.CollectEvent
import com.zenderix.base.bo.event.DeclareEvent
import com.zenderix.base.bo.getDeclareRaw
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.isNotNullOrEmpty
import com.zenderix.base.utils.setClickListenerWithLoginFallback
import com.zenderix.base.utils.setEndDrawable
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.setTopDrawable
import com.zenderix.base.utils.show
import com.zenderix.base.view.LottiePop
import com.zenderix.post.data.R
import com.zenderix.post.pop.VerticalDeclarePop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

/**
 * 视频页的声明、收藏、分享按钮
 */
class SlideVideoBottomView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * Receives collect taps with the post id and the collectState of the post bound when the
     * listener was set; while it is null, taps are dropped.
     */
    var collectClickListener: OnPostCollectClickListener? = null

    /**
     * The last post passed to setPostBo. The event observers compare against its id and redraw
     * from it, so they do nothing before the first bind.
     */
    private var postBo: PostBo? = null

    private val declareCountView by lazy { findViewById<TextView>(R.id.tvPostStanceNum) }
    private val declareIconView by lazy { findViewById<ImageView>(R.id.ivDeclareIcon) }
    private val declareView by lazy { findViewById<View>(R.id.tvPostStance) }

    private val collectCountView by lazy { findViewById<TextView>(R.id.tvPostFavorite) }
    private val collectAnimView by lazy { findViewById<LottieAnimationView>(R.id.ivPostFavorite) }

    private val shareCountView by lazy { findViewById<TextView>(R.id.tvPostShare) }

    /**
     * Subscriptions are tied to the view tree's lifecycle owner. If none is found at attach time,
     * no events are observed until the next attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewTreeLifecycleOwner()?.let {
            LiveEventBus.get(DeclareEvent::class.java).observe(it, declareObserver)
            LiveEventBus.get(CollectEvent::class.java).observe(it, collectObserver)
        }
    }

    /**
     * Removes the same observer instances explicitly, so a detached view stops reacting even while
     * the lifecycle owner is still alive.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveEventBus.get(DeclareEvent::class.java).removeObserver(declareObserver)
        LiveEventBus.get(CollectEvent::class.java).removeObserver(collectObserver)
    }

    /**
     * Stores the post before redrawing so the observers match the new id. Call it again whenever
     * the post changes.
     */
    fun setPostBo(postBo: PostBo) {
        this.postBo = postBo

        updateCollect(postBo)
        updateDeclare(postBo)
    }

    private fun updateCollect(postBo: PostBo) {
        collectCountView.text = postBo.collectCount.toString()
        // A collectState of 1 means collected: the count is highlighted and the animation plays.
        // Any other value shows white text with the static icon 5dp above it.
        if (postBo.collectState == 1) {
            collectCountView.setTextColor(Color.parseColor("#FF8127"))
            collectAnimView.show()
            collectCountView.setEndDrawable(null)
            collectAnimView.playAnimation()
        } else {
            collectCountView.setTextColor(Color.parseColor("#FFFFFF"))
            collectAnimView.hide()
            collectCountView.setTopDrawable(R.drawable.white_favorite_icon, 5.dpToPxExt())
        }

        // Both the animation and the count are tap targets. Their listeners are replaced on every
        // update and report the collectState of the postBo passed here, so the receiver decides
        // whether to collect or cancel.
        collectAnimView.setLoginRequiredClickListener { collectClickListener?.onCollectClick(postBo.id, postBo.collectState) }
        collectCountView.setLoginRequiredClickListener { collectClickListener?.onCollectClick(postBo.id, postBo.collectState) }
    }

    private fun updateDeclare(postBo: PostBo) {
        declareCountView.text = postBo.declareCount.toString()
        shareCountView.text = postBo.shareCount.toString()
        // A positive myDeclareId marks the user's own declare, and its icon is looked up in
        // declares by id. If no entry matches, the icon view keeps whatever it showed before.
        if (postBo.myDeclareId > 0) {
            declareCountView.setTextColor(Color.parseColor("#FF8127"))
            postBo.declares.forEach {
                if (it.id == postBo.myDeclareId) {
                    GlideHelper.loadCircleCropImage(declareIconView, it.icon, 0)
                }
            }
        } else {
            declareCountView.setTextColor(Color.parseColor("#FFFFFF"))
            declareIconView.setImageResource(R.drawable.white_stance_icon)
        }
        declareView.setClickListenerWithLoginFallback({
            // Without declares the tap does nothing. The popup also needs a current activity from
            // AppManager, or nothing opens.
            if (postBo.declares.isNotNullOrEmpty()) {
                var basePopupView: BasePopupView? = null
                // Worked offsets: for a 40px-high button with 4px top padding and a 6px top
                // margin, offsetY is -40-4-6-20 = -70. offsetX cancels the left margin and the
                // left padding.
                AppManager.currentActivity()?.let { activity ->
                    // 弹窗显示在按钮上方，并抵消按钮的内边距和外边距
                    basePopupView = XPopup
                            .Builder(activity)
                            .atView(it).hasShadowBg(false)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .popupPosition(PopupPosition.Top)
                            .offsetY(-it.measuredHeight - it.paddingTop - ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - 20)
                            .offsetX(-((it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - it.paddingLeft)
                            .asCustom(VerticalDeclarePop(activity, postBo, true) { type, declareId ->
                                basePopupView?.dismiss()
                                // basePopupView is assigned by show() before the popup can call
                                // back, so the dismiss reaches it. Type 1 then plays the Lottie
                                // animation that getDeclareRaw gives for declareId; other types
                                // only close the popup.
                                if (type == 1) {
                                    XPopup
                                            .Builder(activity).hasShadowBg(false)
                                            .asCustom(LottiePop(activity, getDeclareRaw(declareId))).show()
                                }
                            }).show()
                }
            }
        })
    }

    /**
     * Implemented by the host to perform the collect request. isCollect is the post's current
     * collectState, not the wanted one.
     */
    interface OnPostCollectClickListener {
        fun onCollectClick(id: Int, isCollect: Int)
    }

    // -----------------------------------------------------------------------------
    // region "View"

    private val declareObserver = Observer<DeclareEvent> { event ->
        if (event.postId == postBo?.id) postBo?.let { updateDeclare(it) }
    }

    /**
     * Both observers ignore events for other post ids. They redraw from the stored postBo rather
     * than from event fields, so an event only triggers a refresh.
     */
    private val collectObserver = Observer<CollectEvent> { event ->
        if (event.id == postBo?.id) postBo?.let { updateCollect(it) }
    }

    // endregion
}
