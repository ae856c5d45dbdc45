/*
 * Returns whatever RelativeLayout was last stored in its public rootView field; nothing here
 * assigns it, so it is initially null.
 */
package com.zenderix.player.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IkVideoPlayerListBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
