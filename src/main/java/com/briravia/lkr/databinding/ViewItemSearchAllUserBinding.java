package com.briravia.lkr.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.briravia.lkr.view.SearchAllUserView;

public final class ViewItemSearchAllUserBinding implements ViewBinding {
  @NonNull
  public SearchAllUserView rootView;

  /**
   * Callers must set rootView first; no constructor here assigns it.
   */
  @Override
  @NonNull
  public SearchAllUserView getRoot() {
    return rootView;
  }
}
