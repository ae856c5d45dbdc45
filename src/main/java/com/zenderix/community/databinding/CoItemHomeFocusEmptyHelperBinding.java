/*
 * Exposes a RelativeLayout as a ViewBinding root; the public mutable root field is set by callers
 * and returned unchanged by getRoot.
 */
package com.zenderix.community.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CoItemHomeFocusEmptyHelperBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
