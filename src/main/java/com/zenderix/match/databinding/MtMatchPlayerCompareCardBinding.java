/*
 * Holds a single ConstraintLayout root and returns it as the ViewBinding root; no children are
 * looked up.
 */
package com.zenderix.match.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MtMatchPlayerCompareCardBinding implements ViewBinding {
  /**
   * Not final, so reassigning it changes what getRoot returns.
   */
  @NonNull
  public ConstraintLayout rootView;

  public MtMatchPlayerCompareCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
