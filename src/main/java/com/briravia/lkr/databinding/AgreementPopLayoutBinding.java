/*
 * Exposes a ConstraintLayout root through getRoot. rootView is public and not final, so it holds
 * null until some caller assigns it.
 */
package com.briravia.lkr.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AgreementPopLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
