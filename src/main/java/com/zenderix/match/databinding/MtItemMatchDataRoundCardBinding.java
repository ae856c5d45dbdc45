/*
 * Wraps a LinearLayoutCompat root that has no child views. No constructor or bind sets rootLayout,
 * so callers assign it before calling getRoot.
 */
package com.zenderix.match.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class MtItemMatchDataRoundCardBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootLayout;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }
}
