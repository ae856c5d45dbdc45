/*
 * Exposes a ConstraintLayout root through the ViewBinding contract: getRoot returns whatever view
 * the public rootView field currently holds.
 */
package com.briravia.lkr.module_data.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLeagueDataTeamMemberMatchRecordCardBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
