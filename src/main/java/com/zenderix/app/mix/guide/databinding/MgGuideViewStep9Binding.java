/*
 * Exposes a root ConstraintLayout for ViewBinding callers; getRoot returns whatever the public,
 * mutable rootView field currently holds.
 */
package com.zenderix.app.mix.guide.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MgGuideViewStep9Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
