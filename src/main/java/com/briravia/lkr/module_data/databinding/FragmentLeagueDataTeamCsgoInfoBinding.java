/*
 * Binds the views of the fragment_league_data_team_csgo_info layout, whose root is a FrameLayout,
 * into typed fields. Callers either use inflate, which creates the layout and passes it to bind,
 * or call bind on a root view they already have. bind finds two FrameLayout containers and two
 * included cards, and wraps each card in that card's own binding. A missing view stops the lookup
 * and raises a NullPointerException that names it.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataTeamCsgoInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHonor;

  @NonNull
  public final FrameLayout flinfo;

  @NonNull
  public final FragmentLeagueDataTeamIntroHonorCardBinding layoutHonors;

  @NonNull
  public final FragmentLeagueDataInfoTeamInfoCardBinding layoutInfos;

  public FragmentLeagueDataTeamCsgoInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHonor, @NonNull FrameLayout flinfo,
      @NonNull FragmentLeagueDataTeamIntroHonorCardBinding layoutHonors,
      @NonNull FragmentLeagueDataInfoTeamInfoCardBinding layoutInfos) {
    this.rootView = rootView;
    this.flHonor = flHonor;
    this.flinfo = flinfo;
    this.layoutHonors = layoutHonors;
    this.layoutInfos = layoutInfos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataTeamCsgoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, so the view is attached at most once, below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_league_data_team_csgo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueDataTeamCsgoInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flHonor;
      FrameLayout flHonor = ViewBindings.findChildViewById(rootView, id);
      if (flHonor == null) {
        break missingId;
      }

      id = R.id.flinfo;
      FrameLayout flinfo = ViewBindings.findChildViewById(rootView, id);
      if (flinfo == null) {
        break missingId;
      }

      id = R.id.layoutHonors;
      View layoutHonors = ViewBindings.findChildViewById(rootView, id);
      if (layoutHonors == null) {
        break missingId;
      }
      // The honor card binding's bind looks up rvHonor and tvTitle only inside this included view
      // and casts it to ConstraintLayout, so the include's root must be a ConstraintLayout.
      FragmentLeagueDataTeamIntroHonorCardBinding binding_layoutHonors = FragmentLeagueDataTeamIntroHonorCardBinding.bind(layoutHonors);

      id = R.id.layoutInfos;
      View layoutInfos = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfos == null) {
        break missingId;
      }
      FragmentLeagueDataInfoTeamInfoCardBinding binding_layoutInfos = FragmentLeagueDataInfoTeamInfoCardBinding.bind(layoutInfos);

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentLeagueDataTeamCsgoInfoBinding((FrameLayout) rootView, flHonor, flinfo,
          binding_layoutHonors, binding_layoutInfos);
    }
    // id still holds the last id tried. For example, if flHonor is found but flinfo is not, the
    // message ends with the full resource name of flinfo in package:id/flinfo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
