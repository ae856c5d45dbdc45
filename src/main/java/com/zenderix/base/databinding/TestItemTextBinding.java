/*
 * Holds a ConstraintLayout root for the ViewBinding interface; getRoot returns whatever the public
 * rootView field currently holds.
 */
package com.zenderix.base.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TestItemTextBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
