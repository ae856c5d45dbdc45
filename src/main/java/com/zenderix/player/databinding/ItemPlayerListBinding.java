/*
 * Holds a ConstraintLayout root in a public, reassignable field that getRoot returns; it is null
 * until a caller sets it.
 */
package com.zenderix.player.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPlayerListBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
