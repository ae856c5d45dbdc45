package com.briravia.lkr.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewGuidePageItemLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  /**
   * Callers must assign rootView before getRoot; nothing here sets it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
