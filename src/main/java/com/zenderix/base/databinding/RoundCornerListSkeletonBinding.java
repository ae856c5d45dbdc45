/*
 * Exposes a FrameLayout root through ViewBinding; nothing here assigns the public field, so
 * getRoot returns null until set.
 */
package com.zenderix.base.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RoundCornerListSkeletonBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
