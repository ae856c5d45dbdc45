package com.briravia.lkr.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.briravia.lkr.view.SearchAllPlayerView;

public final class ViewItemSearchAllPlayerBinding implements ViewBinding {
  @NonNull
  public SearchAllPlayerView rootView;

  /**
   * rootView is assigned from outside; this class never sets it.
   */
  @Override
  @NonNull
  public SearchAllPlayerView getRoot() {
    return rootView;
  }
}
