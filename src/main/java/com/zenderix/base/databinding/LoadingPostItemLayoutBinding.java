/*
 * Exposes a LinearLayout root through ViewBinding; getRoot returns the public field, which is null
 * until a caller assigns it.
 */
package com.zenderix.base.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingPostItemLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
