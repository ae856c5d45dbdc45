/*
 * Binds a team intro card: a ConstraintLayout root holding an intro TextView and a title TextView.
 * bind finds both children by id and builds the binding only when both exist. Otherwise it throws,
 * naming the id it failed on.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataInfoTeamIntroCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTeamIntro;

  @NonNull
  public final TextView tvTitle;

  public FragmentLeagueDataInfoTeamIntroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTeamIntro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTeamIntro = tvTeamIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataInfoTeamIntroCardBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      // tvTeamIntro is searched before tvTitle, so when both are absent the exception reports
      // tvTeamIntro.
      id = R.id.tvTeamIntro;
      TextView tvTeamIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamIntro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both children are found; a root of another
      // type throws ClassCastException.
      return new FragmentLeagueDataInfoTeamIntroCardBinding((ConstraintLayout) rootView, tvTeamIntro,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
