/*
 * Binds the co_activity_slide_play layout: a ConstraintLayout root with a LinearLayout, a TextView
 * and a ViewPager2. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up the three children by ID and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing view.
 */
package com.zenderix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenderix.community.R;

public final class CoActivitySlidePlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final ViewPager2 videoPager;

  /**
   * Arguments follow the lookup order in bind: loading layout, retry text, then pager.
   */
  public CoActivitySlidePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull TextView retryText,
      @NonNull ViewPager2 videoPager) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.retryText = retryText;
    this.videoPager = videoPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoActivitySlidePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivitySlidePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.co_activity_slide_play, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivitySlidePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several views are absent, only the first in this order is reported, because the first
      // failed lookup leaves the block.
      id = R.id.llLoadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.vpVideoPlay;
      ViewPager2 videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CoActivitySlidePlayBinding((ConstraintLayout) rootView, loadingLayout, retryText,
          videoPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
