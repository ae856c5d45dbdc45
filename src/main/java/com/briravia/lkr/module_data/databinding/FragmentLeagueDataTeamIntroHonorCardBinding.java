/*
 * Binds a card with a ConstraintLayout root, a RecyclerView and a title text. It has only bind,
 * which the CSGO info screen's binding calls for its layoutHonors include. bind looks up rvHonor,
 * then tvTitle, below the given root and throws a NullPointerException with the first missing id.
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

public final class FragmentLeagueDataTeamIntroHonorCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHonor;

  @NonNull
  public final TextView tvTitle;

  public FragmentLeagueDataTeamIntroHonorCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHonor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHonor = rvHonor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataTeamIntroHonorCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvHonor;
      RecyclerView rvHonor = ViewBindings.findChildViewById(rootView, id);
      if (rvHonor == null) {
        break missingId;
      }

      // Reached only after rvHonor is found; if both views are missing, the message names rvHonor.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The given view is itself the card root and must be a ConstraintLayout, or the cast throws.
      return new FragmentLeagueDataTeamIntroHonorCardBinding((ConstraintLayout) rootView, rvHonor,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
