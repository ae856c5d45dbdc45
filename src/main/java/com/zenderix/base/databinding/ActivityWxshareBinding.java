/*
 * Exposes a ConstraintLayout root through ViewBinding; nothing here assigns the public field, so
 * getRoot returns null until a caller sets it.
 */
package com.zenderix.base.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWxshareBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
