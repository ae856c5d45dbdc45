// Stand-in for XPopup (com.lxj:xpopup), which no registry serves. A popup is a full-screen
// FrameLayout laid over the activity's content view: it holds popupContentView, a container
// that holds the inflated getImplLayoutId() layout (popupImplView). show() adds it (calling
// onCreate() the first time, then onShow()), dismiss() removes it and, as the library does after
// its dismiss animation, runs onDismiss() getAnimationDuration() later on the main thread.
// Back press and a touch outside the content dismiss it when the options allow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final ContentContainer contentContainer;
    private View implView;
    private boolean created;
    private boolean showing;
    private PopupAnimator popupAnimator;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.isDismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new ContentContainer(context);
        contentContainer.setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits in the full-screen popup. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected int getContentWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public int getAnimationDuration() {
        return XPopup.getAnimationDuration();
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * True here as soon as dismiss() starts, whereas in XPopup it stays false until the dismiss
     * animation has ended.
     */
    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup parent = activity.findViewById(android.R.id.content);
        if (parent == null) return this;
        if (!created && implView == null) {
            if (getImplLayoutId() != 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
                contentContainer.addView(implView);
            }
            addView(contentContainer);
        }
        int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : getContentWidth();
        contentContainer.setLayoutParams(new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, getContentGravity()));
        contentContainer.maxWidth = popupInfo.maxWidth;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback.setEnabled(true);
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!created) {
            created = true;
            onCreate();
        }
        if (!showing) return this;
        // Only a subclass's own animator runs here, whereas XPopup falls back to one built from
        // popupInfo.popupAnimation when this gives null.
        popupAnimator = getPopupAnimator();
        if (popupAnimator != null) {
            popupAnimator.initAnimator();
            popupAnimator.animateShow();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        backCallback.remove();
        if (popupAnimator != null) popupAnimator.animateDismiss();
        // The popup leaves the screen at once here, whereas XPopup keeps it attached until its
        // dismiss animation has run.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        new Handler(Looper.getMainLooper()).postDelayed(this::onDismiss, getAnimationDuration());
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            contentContainer.removeAllViews();
            implView = null;
            created = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            float x = event.getX(), y = event.getY();
            View c = contentContainer;
            float left = c.getLeft() + c.getTranslationX(), top = c.getTop() + c.getTranslationY();
            if (x < left || x > left + c.getWidth() || y < top || y > top + c.getHeight()) dismiss();
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The content container, kept within maxWidth when one is set. */
    private static class ContentContainer extends FrameLayout {
        int maxWidth;

        ContentContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
