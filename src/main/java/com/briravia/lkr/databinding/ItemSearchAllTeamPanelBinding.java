/*
 * Serves rootView, a ConstraintLayout, as the binding root; the field is not final and starts null
 * until a caller fills it.
 */
package com.briravia.lkr.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchAllTeamPanelBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
