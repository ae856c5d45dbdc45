/*
 * Runs a Scroller animation one frame at a time on a carrier. Each start clears any pending
 * callback and posts this runnable. Each run reports the step from the last offset to the current
 * one through onScrollChanged, then reposts itself until the final position is reached, and
 * finishes with onScrollFinished.
 */
package com.zenderix.base.view.drag2.scrollrunner;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * 使用Scroller对View滚动过程中的动画进行控制
 */
public class ScrollRunner implements Runnable {

    public int lastX, lastY;
    public Scroller scroller;
    public int duration = 250; // in millis
    public ICarrier carrier;

    public ScrollRunner(ICarrier carrier) {
        this(carrier, new LinearInterpolator());
    }

    public ScrollRunner(ICarrier carrier, Interpolator interpolator) {
        this.carrier = carrier;
        scroller = new Scroller(carrier.getContext(), interpolator);
    }

    /**
     * Only acts while running. Because the pending callback is removed, a forced stop sends no
     * onScrollFinished, unlike a natural end.
     */
    public void stop() {
        if (!scroller.isFinished()) {
            carrier.removeCallbacks(this);
            scroller.forceFinished(true);
        }
    }

    public boolean isRunning() {
        return !scroller.isFinished();
    }

    public void startScroll(int dx, int dy) {
        startScrollWithDuration(dx, dy, duration);
    }

    public void startScrollWithDuration(int dx, int dy, int duration) {
        startScrollFrom(0, 0, dx, dy, duration);
    }

    /**
     * The duration becomes the default for later startScroll calls. lastX and lastY are reset so
     * the first frame reports its delta from the start point; for example, startScroll(100, 0)
     * moves from (0, 0) to (100, 0).
     */
    public void startScrollFrom(int startX, int startY, int dx, int dy, int duration) {
        this.duration = duration;
        scroller.startScroll(startX, startY, dx, dy, duration);
        // Removing before posting leaves a single pending run, even if an earlier scroll was still
        // in flight.
        carrier.removeCallbacks(this);
        carrier.post(this);
        lastX = startX;
        lastY = startY;
    }

    @Override
    public void run() {
        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            carrier.onScrollChanged(lastX, lastY, newX, newY);
            lastX = newX;
            lastY = newY;
            // Ends as soon as both coordinates hit their targets, without waiting for
            // computeScrollOffset to return false.
            if (newX == scroller.getFinalX() && newY == scroller.getFinalY()) {
                carrier.removeCallbacks(this);
                carrier.onScrollFinished();
            } else {
                carrier.post(this);
            }
        } else {
            // Reached when the scroller has already finished, so the carrier still gets its
            // onScrollFinished.
            carrier.removeCallbacks(this);
            carrier.onScrollFinished();
        }
    }

}
