/*
 * Holds a RelativeLayout root for the ViewBinding interface; getRoot returns whatever the public
 * rootView field currently holds.
 */
package com.zenderix.base.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewErrorContentMissingBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
