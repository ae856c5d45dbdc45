/*
 * Wraps a layout whose root is a ConstraintLayout; getRoot returns whatever view was last assigned
 * to rootView.
 */
package com.zenderix.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UeItemFansUserBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
