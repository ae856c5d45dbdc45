/*
 * Returns the LinearLayout stored in rootView as the binding root; the field is mutable and null
 * until a caller sets it.
 */
package com.briravia.lkr.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchPostLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
