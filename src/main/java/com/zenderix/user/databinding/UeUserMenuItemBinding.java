/*
 * Wraps a layout rooted at a UserMenuItemView; getRoot returns whatever view was last assigned to
 * the public rootView.
 */
package com.zenderix.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.user.view.UserMenuItemView;

public final class UeUserMenuItemBinding implements ViewBinding {
  @NonNull
  public UserMenuItemView rootView;

  @Override
  @NonNull
  public UserMenuItemView getRoot() {
    return rootView;
  }
}
