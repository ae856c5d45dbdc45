/*
 * Exposes rootView, a public non-final ConstraintLayout field, as the binding root; getRoot
 * returns whatever it currently holds.
 */
package com.zenderix.match.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MtMatchDataRoundCardTabBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
