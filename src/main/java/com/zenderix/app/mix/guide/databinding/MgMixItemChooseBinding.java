/*
 * View binding for the choose item layout; its root ConstraintLayout is itself clHighlight, so
 * binding needs no id lookups.
 */
package com.zenderix.app.mix.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.app.mix.guide.R;

/**
 * Binding for R.layout.mg_mix_item_choose. The root is the highlighted equipment card, clHighlight.
 */
public final class MgMixItemChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHighlight;

  public MgMixItemChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHighlight) {
    this.rootView = rootView;
    this.clHighlight = clHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgMixItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgMixItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the root is added to it by hand when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mg_mix_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgMixItemChooseBinding bind(@NonNull View rootView) {
    // clHighlight and rootView are one object. bind never reports a missing view; it can only fail
    // the cast if the root is not a ConstraintLayout.
    ConstraintLayout clHighlight = (ConstraintLayout) rootView;

    return new MgMixItemChooseBinding((ConstraintLayout) rootView, clHighlight);
  }
}
