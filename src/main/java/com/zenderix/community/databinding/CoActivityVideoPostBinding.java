/*
 * Exposes a LinearLayout as the binding's root; getRoot returns whatever the public, reassignable
 * rootView field currently holds.
 */
package com.zenderix.community.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CoActivityVideoPostBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
