/*
 * Uses an AppCompatTextView as the whole binding root; rootView is mutable and null until
 * assigned, so getRoot returns null before then.
 */
package com.briravia.lkr.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchHotKeyBinding implements ViewBinding {
  @NonNull
  public AppCompatTextView rootView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
