/*
 * Binds a team info card: a ConstraintLayout root holding a RecyclerView and a title TextView.
 * bind looks up both children by id. If both are present it builds the binding; at the first one
 * absent it throws, naming that id.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataInfoTeamInfoCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTeamInfo;

  @NonNull
  public final TextView tvTitle;

  public FragmentLeagueDataInfoTeamInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeamInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTeamInfo = rvTeamInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataInfoTeamInfoCardBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      // rvTeamInfo is searched first, so if both views are absent the exception names rvTeamInfo,
      // not tvTitle.
      id = R.id.rvTeamInfo;
      RecyclerView rvTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after both lookups.
      return new FragmentLeagueDataInfoTeamInfoCardBinding((ConstraintLayout) rootView, rvTeamInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
