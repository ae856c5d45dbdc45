/*
 * Wraps a layout rooted at a RelativeLayout; getRoot returns whatever view was last assigned to
 * rootView.
 */
package com.zenderix.user.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UeLayoutOtherLoginBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
