/*
 * Carries a ConstraintLayout root for ViewBinding, and getRoot passes back the public rootView
 * field, which callers can reassign at any time.
 */
package com.briravia.richedit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSectionRightHeaderBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
