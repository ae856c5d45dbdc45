/*
 * Wraps a ConstraintLayout as a ViewBinding root; with no constructor or bind, rootView is null
 * until assigned externally.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CoStickerItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
