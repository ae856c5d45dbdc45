/*
 * getRoot returns the public, non-final rootView ConstraintLayout; no constructor or bind here
 * sets it, so whoever holds the binding assigns it.
 */
package com.briravia.lkr.module_data.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DataCardMemberWeaponItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
