/*
 * Wraps a MixMissionItemView as a ViewBinding root; getRoot returns the current value of the
 * public, reassignable rootView field.
 */
package com.zenderix.app.mix.guide.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.mix.guide.view.MixMissionItemView;

public final class MgItemMixMissionBinding implements ViewBinding {
  @NonNull
  public MixMissionItemView rootView;

  @Override
  @NonNull
  public MixMissionItemView getRoot() {
    return rootView;
  }
}
