/*
 * Exposes a FrameLayout root through ViewBinding; nothing here assigns the public field, so
 * getRoot yields null until set.
 */
package com.zenderix.base.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardListSkeletonBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
