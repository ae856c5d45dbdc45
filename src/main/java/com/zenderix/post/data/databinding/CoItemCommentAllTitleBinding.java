/*
 * Exposes a LinearLayout root through getRoot; the class never assigns root, so a caller must set
 * it first.
 */
package com.zenderix.post.data.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CoItemCommentAllTitleBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
