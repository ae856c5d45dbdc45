/*
 * Wraps a layout whose root is an AppCompatImageView; getRoot returns whatever view rootView
 * currently holds.
 */
package com.zenderix.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class UeItemBannerMineBinding implements ViewBinding {
  @NonNull
  public AppCompatImageView rootView;

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }
}
