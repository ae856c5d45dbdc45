/*
 * Floating toolbar whose content view is inflated from the float-button layout with no parent,
 * leaving placement to the base toolbar class.
 */
package com.zenderix.base.view.floatbutton;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.zenderix.base.R;

public class LuckyDrawToolbar extends BaseFloatToolBar {

    public LuckyDrawToolbar(Activity activity) {
        super(activity);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_float_button, null);
    }
}
