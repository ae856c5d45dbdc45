/*
 * Wraps a ShieldButtonView as a ViewBinding root; the public, non-final rootView stays null until
 * outside code sets it.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.view.ShieldButtonView;

public final class CoViewShieldButtonLayoutBinding implements ViewBinding {
  @NonNull
  public ShieldButtonView rootView;

  @Override
  @NonNull
  public ShieldButtonView getRoot() {
    return rootView;
  }
}
