/*
 * Exposes a ConstraintLayout as the binding's root; getRoot returns whatever the public, non-final
 * rootView field currently holds.
 */
package com.zenderix.community.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CoFragmentChannelBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
