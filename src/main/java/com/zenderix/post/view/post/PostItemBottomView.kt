/*
 * Renders the footer of a post list item from one PostBo passed to setPostInfo: the user's own
 * stance icon, the three stance icons with the highest counts, the stance participant count, the
 * comment count and the section badge. Tapping the stance row or its count text opens a LikePop
 * anchored over the row, and picking select type 1 there plays a Lottie animation. While attached
 * to a window that has a lifecycle owner, the view listens for DeclareEvent on LiveEventBus and
 * redraws from the stored post when the event's postId matches. The observer is removed on detach
 * and registered again on each attach.
 */
package com.zenderix.post.view.post

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.getDeclareRaw
import com.zenderix.base.bo.getListSectionName
import com.zenderix.base.bo.getSectionBackground
import com.zenderix.base.bo.event.DeclareEvent
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.setClickListenerWithLoginFallback
import com.zenderix.base.utils.show
import com.zenderix.base.view.LottiePop
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.data.R
import com.zenderix.post.pop.LikePop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

class PostItemBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This and stanceRootView both resolve rlHomeItemStance, so hiding this one also hides the
     * view that gets the click listener.
     */
    private val stanceLayout by lazy { findViewById<View>(R.id.rlHomeItemStance) }
    private val stance01View by lazy { findViewById<ImageView>(R.id.ivHomeItemStance01) }
    private val stance02View by lazy { findViewById<ImageView>(R.id.ivHomeItemStance02) }
    private val stance03View by lazy { findViewById<ImageView>(R.id.ivHomeItemStance03) }
    private val stance04View by lazy { findViewById<ImageView>(R.id.ivHomeItemStance04) }
    private val stanceRootView by lazy { findViewById<View>(R.id.rlHomeItemStance) }
    private val tvHomeItemStance by lazy { findViewById<TextView>(R.id.tvHomeItemStance) }
    private val tvHomeItemComment by lazy { findViewById<TextView>(R.id.tvHomeItemComment) }
    private val ivSectionIcon by lazy { findViewById<ImageView>(R.id.ivSectionIcon) }
    private val ivSectionBg by lazy { findViewById<View>(R.id.vSectionBg) }
    private val tvSectionName by lazy { findViewById<TextView>(R.id.tvSectionName) }

    /**
     * Last bound post, kept so declareObserver can redraw it; null until setPostInfo first runs.
     */
    private var post: PostBo? = null

    /**
     * Only postId is read from the event; the redraw uses the stored post, not data carried by the
     * event.
     */
    private val declareObserver = Observer<DeclareEvent> {
        if (it.postId == post?.id) {
            post?.let {
                setPostInfo(it)
            }
        }
    }

    fun setPostInfo(postBo: PostBo) {
        this.post = postBo
        // A positive myDeclareId means the user picked a stance; findMyStanceIcon returns null
        // when no entry in declares has that id.
        if (postBo.myDeclareId > 0) {
            GlideHelper.loadImage(stance01View, findMyStanceIcon(postBo), R.drawable.stance_default_icon)
        } else {
            stance01View.setImageResource(R.drawable.stance_default_icon)
        }
        if (CollectionExt.isNotEmpty(postBo.declares)) {
            stanceLayout.show()
            tvHomeItemStance.show()
            // Sorted copy, highest count first; for counts [5, 9, 2, 7] the slots show the icons
            // for 9, 7 and 5.
            val list = postBo.declares.sortedByDescending { it.count }
            // With one or two declares, all three slots fall back to fixed local drawables instead
            // of the real icons.
            if (list.size < 3) {
                stance02View.setImageResource(R.drawable.stance_icon01)
                stance03View.setImageResource(R.drawable.stance_icon02)
                stance04View.setImageResource(R.drawable.stance_icon03)
            } else {
                GlideHelper.loadImage(stance02View, list[0].icon, R.drawable.stance_icon01)
                GlideHelper.loadImage(stance03View, list[1].icon, R.drawable.stance_icon02)
                GlideHelper.loadImage(stance04View, list[2].icon, R.drawable.stance_icon03)
            }

            // Listeners are reset on every bind so they capture the current postBo; both open the
            // popup anchored on the stance row.
            stanceRootView.setClickListenerWithLoginFallback({
                showLikePopup(postBo, it)
            })
            tvHomeItemStance.setClickListenerWithLoginFallback({
                showLikePopup(postBo, stanceRootView)
            })
            // declareCount is separate from the declares list, so the row can be visible while the
            // count text is hidden.
            if (postBo.declareCount > 0) {
                tvHomeItemStance.show()
                // The "#" in the string resource is replaced by the count, e.g. 12 gives the text
                // with "12" in its place.
                tvHomeItemStance.text = context.getString(R.string.declare_peoples_count).replace("#", postBo.declareCount.toString())
            } else {
                tvHomeItemStance.hide()
            }
        } else {
            tvHomeItemStance.hide()
            stanceLayout.hide()
        }
        // Zero or negative counts show empty text rather than "0".
        tvHomeItemComment.text = if (postBo.commentNum > 0) {
            postBo.commentNum.toString()
        } else {
            ""
        }

        // section may be null; each helper then receives null values.
        GlideHelper.loadImage(ivSectionIcon, postBo.section?.icon, R.drawable.ic_section_normal)
        ivSectionBg.background = getSectionBackground(postBo.section?.startColor, postBo.section?.endColor)
        tvSectionName.text = getListSectionName(postBo.section?.name)
        ivSectionBg.setOnClickListener {
            CommunityLaunch.instance.openSection(postBo.section, postBo.itemAlisa)
        }
        tvHomeItemComment.setOnClickListener {
            CommunityLaunch.instance.openPostDetail(postBo.id, postBo.itemAlisa,true)
        }
    }

    /**
     * Linear scan where the first declare whose id matches wins; null when none match.
     */
    private fun findMyStanceIcon(dataBo: PostBo): String? {
        for (bo in dataBo.declares) {
            if (bo.id == dataBo.myDeclareId) {
                return bo.icon
            }
        }
        return null
    }

    fun showLikePopup(dataBo: PostBo, rlItemStance: View?) {
        // Does nothing without an anchor view or when the post has no declares.
        if (rlItemStance == null || !CollectionExt.isNotEmpty(dataBo.declares)) {
            return
        }
        // Declared before assignment so the LikePop callback can dismiss the popup that contains
        // it.
        var popup: BasePopupView? = null
        // Shifts the popup up by the anchor's height, top padding and top margin, less half its
        // bottom padding, plus 2dp more; e.g. height 100, paddingTop 10, margin 0, paddingBottom
        // 10 and 2dp = 6px give -100-10-0+5-6 = -111.
        popup = XPopup.Builder(AppManager.currentActivity()).atView(rlItemStance).hasShadowBg(false)
            .popupAnimation(PopupAnimation.TranslateAlphaFromLeft)
            .popupPosition(PopupPosition.Top)
            .offsetY(-rlItemStance.measuredHeight - rlItemStance.paddingTop - ((rlItemStance.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + rlItemStance.paddingBottom / 2 - DensityTools.dpToPxExt(2).toInt())
            .offsetX(-((rlItemStance.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - rlItemStance.paddingLeft)
            .asCustom(LikePop(context, dataBo, { selectType, declaresId ->
                popup?.dismiss()
                // Only select type 1 plays the animation; LottiePop receives getDeclareRaw's
                // result for the chosen id.
                if (selectType == 1) {
                    showLottiePop(getDeclareRaw(declaresId))
                }
            }))
            .show()
    }

    /**
     * 点赞后动画
     */
    private fun showLottiePop(declaresId: Int) {
        // Shown on the current activity with no anchor view.
        val lottiePop = LottiePop(context, declaresId)
        XPopup.Builder(AppManager.currentActivity()).hasShadowBg(false)
            .asCustom(lottiePop)
            .show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no lifecycle owner in the view tree, no observer is registered and DeclareEvent
        // updates are missed.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        lifecycleOwner?.let {
            LiveEventBus.get(DeclareEvent::class.java).observe(it, declareObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removal runs even if the observer was never registered.
        LiveEventBus.get(DeclareEvent::class.java).removeObserver(declareObserver)
    }
}
