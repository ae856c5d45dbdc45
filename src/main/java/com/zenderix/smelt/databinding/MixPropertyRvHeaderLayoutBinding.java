/*
 * Wraps the mix_property_rv_header_layout layout, which exposes no child views, only its
 * LinearLayout root. inflate builds the view and passes it to bind, which just checks and casts
 * the root.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_property_rv_header_layout; every field is non-null once bind returns.
 */
public final class MixPropertyRvHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MixPropertyRvHeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixPropertyRvHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixPropertyRvHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mix_property_rv_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixPropertyRvHeaderLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, and the cast below accepts
    // null; this check keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException.
    return new MixPropertyRvHeaderLayoutBinding((LinearLayout) rootView);
  }
}
