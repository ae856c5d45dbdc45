/*
 * Gives ViewBinding access to a FrameLayout root: getRoot returns the public rootView field as it
 * currently stands.
 */
package com.briravia.richedit.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CropPicturePopBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
