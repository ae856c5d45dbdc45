/*
 * Wraps a PostHeaderView as a ViewBinding root; the public rootView field is null until some
 * caller assigns it.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.view.post.PostHeaderView;

public final class CoViewPostHeadBinding implements ViewBinding {
  @NonNull
  public PostHeaderView rootView;

  @Override
  @NonNull
  public PostHeaderView getRoot() {
    return rootView;
  }
}
