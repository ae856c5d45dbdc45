/*
 * Exposes a settable RelativeLayout root via getRoot; with no bind or inflate, rootView stays null
 * until assigned.
 */
package com.zenderix.player.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IkVideoPlayerLandBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
