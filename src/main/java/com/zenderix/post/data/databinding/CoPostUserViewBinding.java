/*
 * Wraps a PostUserView as a ViewBinding root; the public rootView field stays null until outside
 * code sets it.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.view.post.PostUserView;

public final class CoPostUserViewBinding implements ViewBinding {
  @NonNull
  public PostUserView rootView;

  @Override
  @NonNull
  public PostUserView getRoot() {
    return rootView;
  }
}
