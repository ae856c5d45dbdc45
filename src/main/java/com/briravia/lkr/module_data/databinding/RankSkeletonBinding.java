/*
 * Gives ViewBinding access to a FrameLayout root: getRoot simply returns the public rootView field
 * as it currently stands.
 */
package com.briravia.lkr.module_data.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RankSkeletonBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
