// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: a popup placed against the
// Builder's atView, above it (PopupPosition.Top, or when there is no room below) or below it,
// moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    /** True when the popup sits above its atView. */
    public boolean isShowUpToTarget() {
        View content = getPopupContentView();
        View at = popupInfo.atView;
        if (popupInfo.popupPosition == PopupPosition.Top) return true;
        if (popupInfo.popupPosition == PopupPosition.Bottom || at == null) return false;
        int[] atLoc = new int[2], loc = new int[2];
        at.getLocationInWindow(atLoc);
        getLocationInWindow(loc);
        return atLoc[1] - loc[1] + at.getHeight() + content.getMeasuredHeight() > getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View at = popupInfo.atView;
        if (at == null) return;
        int[] atLoc = new int[2], loc = new int[2];
        at.getLocationInWindow(atLoc);
        getLocationInWindow(loc);
        boolean showUp = isShowUpToTarget();
        int x = atLoc[0] - loc[0] + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, getWidth() - content.getMeasuredWidth()));
        int y = showUp ? atLoc[1] - loc[1] - content.getMeasuredHeight() - popupInfo.offsetY
                : atLoc[1] - loc[1] + at.getHeight() + popupInfo.offsetY;
        content.setTranslationX(x);
        content.setTranslationY(y);
    }
}
