/*
 * Exposes a ConstraintLayout root through getRoot; the class never assigns root, so a caller must
 * set it first.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CoChannelItemPreomoteBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
