/*
 * Wraps a layout rooted at a UserMenuHintView; getRoot returns whatever view was last assigned to
 * the public rootView.
 */
package com.zenderix.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.user.view.UserMenuHintView;

public final class UeMenuHintLayoutBinding implements ViewBinding {
  @NonNull
  public UserMenuHintView rootView;

  @Override
  @NonNull
  public UserMenuHintView getRoot() {
    return rootView;
  }
}
