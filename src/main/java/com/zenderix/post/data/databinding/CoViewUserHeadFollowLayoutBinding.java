/*
 * Wraps a UserFollowView as a view binding root; the field is public and non-final, and getRoot
 * returns whatever it currently holds.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.view.UserFollowView;

public final class CoViewUserHeadFollowLayoutBinding implements ViewBinding {
  @NonNull
  public UserFollowView rootView;

  @Override
  @NonNull
  public UserFollowView getRoot() {
    return rootView;
  }
}
