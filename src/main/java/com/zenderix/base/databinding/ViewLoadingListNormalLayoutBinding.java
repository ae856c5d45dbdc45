/*
 * Binds a RelativeLayout root to its single Lottie animation child. bind looks that child up by id
 * and either builds the binding or throws an exception naming the missing id.
 */
package com.zenderix.base.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.base.R;

public final class ViewLoadingListNormalLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView expressionLoadingView;

  public ViewLoadingListNormalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView expressionLoadingView) {
    this.rootView = rootView;
    this.expressionLoadingView = expressionLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * On success the root is cast to RelativeLayout, so a root of another type throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ViewLoadingListNormalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block when the child is missing; its id is reported below.
    int id;
    missingId: {
      id = R.id.expressionLoadingView;
      LottieAnimationView expressionLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (expressionLoadingView == null) {
        break missingId;
      }

      return new ViewLoadingListNormalLayoutBinding((RelativeLayout) rootView,
          expressionLoadingView);
    }
    // Here id can only be R.id.expressionLoadingView, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
