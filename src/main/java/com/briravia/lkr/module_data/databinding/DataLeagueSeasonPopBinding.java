/*
 * getRoot returns the public, non-final rootView LinearLayoutCompat; no constructor or bind here
 * sets it, so whoever holds the binding assigns it.
 */
package com.briravia.lkr.module_data.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DataLeagueSeasonPopBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
