/*
 * Exposes a RelativeLayout root through ViewBinding; getRoot returns the public field, which is
 * null until a caller assigns it.
 */
package com.zenderix.base.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyFansLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
