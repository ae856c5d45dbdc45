/*
 * Wraps a layout rooted at a FollowButton; getRoot returns whatever view the public rootView field
 * currently holds.
 */
package com.zenderix.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.user.view.FollowButton;

public final class UeViewFollowButtonBinding implements ViewBinding {
  @NonNull
  public FollowButton rootView;

  @Override
  @NonNull
  public FollowButton getRoot() {
    return rootView;
  }
}
