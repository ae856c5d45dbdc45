/*
 * Linear interpolation between the start and end floats: a fraction of 0.25 from 0 to 400 gives
 * 100.
 */
package com.zenderix.base.view.keybroad;

import android.animation.TypeEvaluator;

public class PositionYEvaluator implements TypeEvaluator<Float> {

    public Float evaluate(float fraction, Float startValue, Float endValue) {
        return startValue.floatValue() + fraction * (endValue.floatValue() - startValue.floatValue());
    }
}
