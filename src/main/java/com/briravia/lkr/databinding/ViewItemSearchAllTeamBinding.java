package com.briravia.lkr.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.briravia.lkr.view.SearchAllTeamView;

public final class ViewItemSearchAllTeamBinding implements ViewBinding {
  @NonNull
  public SearchAllTeamView rootView;

  /**
   * Returns whatever rootView holds; callers assign it before use here.
   */
  @Override
  @NonNull
  public SearchAllTeamView getRoot() {
    return rootView;
  }
}
