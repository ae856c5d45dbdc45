/*
 * Binds the activity_image_detail layout, a RelativeLayout root that holds a PinchImageView with
 * id ivImgDetail. inflate always inflates without attaching, adds the root to parent itself when
 * asked, and then hands the root to bind, which looks up the child and throws NullPointerException
 * naming the resource if it is missing.
 */
package com.zenderix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.base.R;
import com.zenderix.base.view.PinchImageView;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PinchImageView imageDetail;

  public ActivityImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull PinchImageView imageDetail) {
    this.rootView = rootView;
    this.imageDetail = imageDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because this calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block with break jumps to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.ivImgDetail;
      PinchImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new ActivityImageDetailBinding((RelativeLayout) rootView, imageDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
