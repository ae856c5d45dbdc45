/*
 * Exposes a mutable RelativeLayout root through getRoot; with no constructor or bind, rootView
 * stays null until something assigns it.
 */
package com.briravia.lkr.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

  public final class ActivityChannelEditorBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
