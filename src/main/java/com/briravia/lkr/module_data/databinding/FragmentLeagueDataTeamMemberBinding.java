/*
 * Binds the team member screen's layout: a FrameLayout root with two FrameLayout containers and
 * one included member list card. inflate creates the layout and hands it to bind. bind checks
 * flMembers, flTrans and layoutMembers in that order and wraps the card view in the member list
 * card's binding. It returns the finished binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class FragmentLeagueDataTeamMemberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMembers;

  @NonNull
  public final FrameLayout flTrans;

  @NonNull
  public final FragmentLeagueDataTeamMemberListCardBinding layoutMembers;

  public FragmentLeagueDataTeamMemberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMembers, @NonNull FrameLayout flTrans,
      @NonNull FragmentLeagueDataTeamMemberListCardBinding layoutMembers) {
    this.rootView = rootView;
    this.flMembers = flMembers;
    this.flTrans = flTrans;
    this.layoutMembers = layoutMembers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_league_data_team_member, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueDataTeamMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flMembers;
      FrameLayout flMembers = ViewBindings.findChildViewById(rootView, id);
      if (flMembers == null) {
        break missingId;
      }

      id = R.id.flTrans;
      FrameLayout flTrans = ViewBindings.findChildViewById(rootView, id);
      if (flTrans == null) {
        break missingId;
      }

      id = R.id.layoutMembers;
      View layoutMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutMembers == null) {
        break missingId;
      }
      // Only the member list card's own view is searched for its children, and that binding exists
      // before the outer one is built.
      FragmentLeagueDataTeamMemberListCardBinding binding_layoutMembers = FragmentLeagueDataTeamMemberListCardBinding.bind(layoutMembers);

      // The cast requires a FrameLayout root.
      return new FragmentLeagueDataTeamMemberBinding((FrameLayout) rootView, flMembers, flTrans,
          binding_layoutMembers);
    }
    // For example, with flMembers present but flTrans absent, id still holds flTrans here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
