/*
 * Wraps a ConstraintLayout root that has no child views. rootLayout is a plain mutable field that
 * callers must set before getRoot returns it.
 */
package com.zenderix.match.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MtItemMatchDataTitleCardBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
