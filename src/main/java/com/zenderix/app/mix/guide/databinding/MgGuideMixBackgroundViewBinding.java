package com.zenderix.app.mix.guide.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MgGuideMixBackgroundViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  /**
   * rootView is not final, so this returns whatever was last assigned to it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
