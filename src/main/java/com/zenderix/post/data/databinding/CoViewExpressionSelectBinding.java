/*
 * Wraps an ExpressionSelectView as a ViewBinding root; with no constructor or bind, rootView stays
 * null until outside code sets it.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.view.comment.ExpressionSelectView;

public final class CoViewExpressionSelectBinding implements ViewBinding {
  @NonNull
  public ExpressionSelectView rootView;

  @Override
  @NonNull
  public ExpressionSelectView getRoot() {
    return rootView;
  }
}
