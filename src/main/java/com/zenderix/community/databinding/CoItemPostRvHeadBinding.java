/*
 * Exposes a LinearLayout as a ViewBinding root; the public mutable root field is set by callers
 * and returned unchanged by getRoot.
 */
package com.zenderix.community.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CoItemPostRvHeadBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
