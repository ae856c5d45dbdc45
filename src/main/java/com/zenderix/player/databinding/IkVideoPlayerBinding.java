/*
 * Holds a RelativeLayout root in a public, non-final field; getRoot returns null until something
 * assigns it.
 */
package com.zenderix.player.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IkVideoPlayerBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
