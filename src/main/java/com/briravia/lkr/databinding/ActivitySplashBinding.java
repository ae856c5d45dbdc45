/*
 * Turns the activity_splash layout into an object with one final field per required view. inflate
 * creates the tree and delegates to bind, which resolves six children in a fixed order, checks
 * each for null, and only then builds the binding around the root. The root must be a
 * ConstraintLayout, and every one of the six ids must exist below it.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briravia.lkr.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSplashView;

  @NonNull
  public final ViewPager guidePage;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvLkrHost;

  @NonNull
  public final View vStartEnd;

  @NonNull
  public final View vStartLine;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSplashView, @NonNull ViewPager guidePage,
      @NonNull ImageView ivSplash, @NonNull TextView tvLkrHost, @NonNull View vStartEnd,
      @NonNull View vStartLine) {
    this.rootView = rootView;
    this.clSplashView = clSplashView;
    this.guidePage = guidePage;
    this.ivSplash = ivSplash;
    this.tvLkrHost = tvLkrHost;
    this.vStartEnd = vStartEnd;
    this.vStartLine = vStartLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach to the parent, so the returned view is the layout root rather than
    // the parent. The parent's addView is called only when requested.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id and then breaks out of this block on null. After the block,
    // id therefore holds the first id that failed. For example, if clSplashView is found but
    // guidePage is not, id is R.id.guidePage when control reaches the throw, and the lookups after
    // it never run.
    missingId: {
      id = R.id.clSplashView;
      ConstraintLayout clSplashView = ViewBindings.findChildViewById(rootView, id);
      if (clSplashView == null) {
        break missingId;
      }

      id = R.id.guidePage;
      ViewPager guidePage = ViewBindings.findChildViewById(rootView, id);
      if (guidePage == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tvLkrHost;
      TextView tvLkrHost = ViewBindings.findChildViewById(rootView, id);
      if (tvLkrHost == null) {
        break missingId;
      }

      id = R.id.vStartEnd;
      View vStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (vStartEnd == null) {
        break missingId;
      }

      id = R.id.vStartLine;
      View vStartLine = ViewBindings.findChildViewById(rootView, id);
      if (vStartLine == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException rather than the missing-view exception.
      return new ActivitySplashBinding((ConstraintLayout) rootView, clSplashView, guidePage,
          ivSplash, tvLkrHost, vStartEnd, vStartLine);
    }
    // getResourceName maps the numeric id to its resource name, so the message names the absent
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
