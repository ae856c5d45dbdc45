/*
 * Supplies rootView, a LinearLayout, through getRoot; the non-final field has no initializer, so
 * it is null until assigned.
 */
package com.briravia.lkr.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchResultBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
