/*
 * Animates a view's layout height over 200 ms to show or hide it, keeping the running animator in
 * a view tag so the opposite direction can find it. Starting either direction cancels a running
 * opposite animator and begins from that animator's current height, so the view does not jump. A
 * hide that ends normally empties the target if it is a ViewGroup. A show reports to an optional
 * listener on both end and cancel.
 */
package com.zenderix.base.view.keybroad;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.zenderix.base.R;

public class LayoutHeightAnim {

    /**
     * Called when a show animation ends or is cancelled.
     */
    public interface LayoutAnimOverListener {
        void onAnimationOver();
    }

    public static void animateHideView(final View target, int startHeight, int endHeight) {
        if (target == null) {
            return;
        }
        Object ohidAnim = target.getTag(R.id.view_show_anim);
        if (ohidAnim != null) {
            ValueAnimator vanim = (ValueAnimator) ohidAnim;
            if (vanim.isRunning()) {
                // The caller's startHeight is replaced by the interrupted animation's current
                // value, truncated; for example, a show at 300.7 makes the hide start from 300.
                startHeight = ((Float) vanim.getAnimatedValue()).intValue();
                vanim.cancel();
                target.setTag(R.id.view_show_anim, null);
            }
        }
        ValueAnimator va = ValueAnimator.ofObject(new PositionYEvaluator(), startHeight * 1.0F, endHeight * 1.0F);
        va.setDuration(200);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = target.getLayoutParams();
                // Each frame writes the truncated height back through setLayoutParams, which
                // requests a new layout.
                params.height = (int) ((Float) animation.getAnimatedValue()).floatValue();
                target.setLayoutParams(params);
            }
        });

        // Tagged under the hide key so animateShowView can find and cancel this animator.
        target.setTag(R.id.view_hide_anim, va);
        va.start();
        va.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }

            // On Android, a cancelled animator also calls onAnimationEnd afterwards. This flag
            // keeps the children in place when a show interrupts the hide.
            private boolean cancelled;

            public void onAnimationEnd(Animator animation) {
                target.setTag(R.id.view_hide_anim, null);
                if (!cancelled && target instanceof ViewGroup) {
                    ((ViewGroup) target).removeAllViews();
                }
            }

            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                target.setTag(R.id.view_hide_anim, null);
            }
        });
    }


    public static void animateShowView(final View target, int startHeight, int endHeight,
                                       final LayoutAnimOverListener overListener) {
        if (target == null) {
            return;
        }

        Object ohidAnim = target.getTag(R.id.view_hide_anim);
        if (ohidAnim != null) {
            ValueAnimator vanim = (ValueAnimator) ohidAnim;
            if (vanim.isRunning()) {
                // Starts from the interrupted hide's current height, truncated to an int, instead
                // of the caller's startHeight.
                startHeight = ((Float) vanim.getAnimatedValue()).intValue();
                vanim.cancel();
                target.setTag(R.id.view_hide_anim, null);
            }
        }
        ValueAnimator va = ValueAnimator.ofObject(new PositionYEvaluator(), startHeight * 1.0F, endHeight * 1.0F);
        va.setDuration(200);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = target.getLayoutParams();
                params.height = (int) ((Float) animation.getAnimatedValue()).floatValue();
                target.setLayoutParams(params);
            }
        });
        target.setTag(R.id.view_show_anim, va);
        va.start();
        va.addListener(new Animator.AnimatorListener() {

            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                target.setTag(R.id.view_show_anim, null);
                if (overListener != null) {
                    overListener.onAnimationOver();
                }
            }

            // Interrupted shows also notify the listener, so callers hear about every show that
            // stops.
            public void onAnimationCancel(Animator animation) {
                target.setTag(R.id.view_show_anim, null);
                if (overListener != null) {
                    overListener.onAnimationOver();
                }
            }
        });
    }
}
