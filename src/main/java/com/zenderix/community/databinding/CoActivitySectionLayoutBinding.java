/*
 * Exposes a CoordinatorLayout as the binding's root; getRoot simply returns the current value of
 * the public, non-final rootView field.
 */
package com.zenderix.community.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoActivitySectionLayoutBinding implements ViewBinding {
  @NonNull
  public CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
