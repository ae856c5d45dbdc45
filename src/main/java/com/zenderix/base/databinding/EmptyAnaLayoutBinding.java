/*
 * Exposes a RelativeLayout root through ViewBinding; nothing here assigns the public field, so
 * getRoot returns null until set.
 */
package com.zenderix.base.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyAnaLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
