/*
 * Wraps a layout rooted at a QQGroupItemView; getRoot returns whatever view was last assigned to
 * rootView.
 */
package com.zenderix.user.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.user.view.QQGroupItemView;

public final class UeItemQqGroupBinding implements ViewBinding {
  @NonNull
  public QQGroupItemView rootView;

  @Override
  @NonNull
  public QQGroupItemView getRoot() {
    return rootView;
  }
}
