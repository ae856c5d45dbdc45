/*
 * Exposes a HomeRecommendHeadView as the binding's root; getRoot simply returns whatever the
 * public, non-final rootView field currently holds.
 */
package com.zenderix.community.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.community.adapter.view.HomeRecommendHeadView;

public final class CoItemFavListHeadBinding implements ViewBinding {
  @NonNull
  public HomeRecommendHeadView rootView;

  @Override
  @NonNull
  public HomeRecommendHeadView getRoot() {
    return rootView;
  }
}
