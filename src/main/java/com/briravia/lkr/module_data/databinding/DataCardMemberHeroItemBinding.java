/*
 * Exposes a single ConstraintLayout through getRoot. rootView is non-final and stays null until a
 * caller assigns it.
 */
package com.briravia.lkr.module_data.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DataCardMemberHeroItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
