/*
 * Returns its ConstraintLayout rootView from getRoot; nothing here sets that non-final field, so
 * it stays null until assigned.
 */
package com.briravia.lkr.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchAllPostPanelBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
