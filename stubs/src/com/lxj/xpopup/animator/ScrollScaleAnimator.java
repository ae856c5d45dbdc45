// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: the scroll-and-scale animator,
// here without motion (see PopupAnimator).
package com.lxj.xpopup.animator;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;

public class ScrollScaleAnimator extends PopupAnimator {
    public ScrollScaleAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
    }

    @Override
    public void animateShow() {
        targetView.setAlpha(1f);
        targetView.setScaleX(1f);
        targetView.setScaleY(1f);
    }

    /**
     * Leaves the view fully shown, whereas XPopup's animator shrinks and fades it out over
     * animationDuration.
     */
    @Override
    public void animateDismiss() {
    }
}
