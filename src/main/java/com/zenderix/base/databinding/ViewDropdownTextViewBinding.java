/*
 * Holds a LinearLayout root for the ViewBinding interface; getRoot returns whatever the public
 * rootView field currently holds.
 */
package com.zenderix.base.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewDropdownTextViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
