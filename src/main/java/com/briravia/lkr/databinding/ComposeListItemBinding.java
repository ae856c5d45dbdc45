/*
 * Holds a ConstraintLayout root for the ViewBinding contract. The public, non-final rootView stays
 * null until assigned from outside.
 */
package com.briravia.lkr.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeListItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
