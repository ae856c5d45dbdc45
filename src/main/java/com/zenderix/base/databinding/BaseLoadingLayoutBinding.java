/*
 * Exposes a LinearLayout root through ViewBinding; the public field is never assigned here, so
 * getRoot returns null until set.
 */
package com.zenderix.base.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
