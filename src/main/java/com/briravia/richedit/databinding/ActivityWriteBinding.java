/*
 * Exposes a ConstraintLayout root via ViewBinding: getRoot returns the view held in the public
 * rootView field at the time of the call.
 */
package com.briravia.richedit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWriteBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
