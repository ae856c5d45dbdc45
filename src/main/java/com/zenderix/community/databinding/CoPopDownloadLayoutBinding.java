/*
 * Holds one ConstraintLayout in a public, reassignable root field; getRoot hands back that field,
 * which reads null until someone assigns it.
 */
package com.zenderix.community.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CoPopDownloadLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
