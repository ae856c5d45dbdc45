/*
 * Returns its LinearLayout rootView from getRoot; nothing in this class assigns the field, so it
 * starts out null.
 */
package com.briravia.lkr.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopAppWindowDialogBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
