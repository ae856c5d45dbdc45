/*
 * Binds the team data screen's layout: a ConstraintLayout root holding three FrameLayout
 * containers and the included ability card. inflate creates the layout and passes it to bind. bind
 * finds the containers, then hands the included card view to the ability card binding, which finds
 * the card's own fifteen views inside it. A missing view at either level ends in a
 * NullPointerException naming that view's id.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataTeamDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTeamAbility;

  @NonNull
  public final FrameLayout flTeamData;

  @NonNull
  public final FrameLayout flTeamRecord;

  @NonNull
  public final FragmentLeagueDataTeamDataAbilityCardBinding layoutTeamAbility;

  public FragmentLeagueDataTeamDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTeamAbility, @NonNull FrameLayout flTeamData,
      @NonNull FrameLayout flTeamRecord,
      @NonNull FragmentLeagueDataTeamDataAbilityCardBinding layoutTeamAbility) {
    this.rootView = rootView;
    this.flTeamAbility = flTeamAbility;
    this.flTeamData = flTeamData;
    this.flTeamRecord = flTeamRecord;
    this.layoutTeamAbility = layoutTeamAbility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is always told not to attach; parent, if given, only supplies layout
    // params. addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_league_data_team_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueDataTeamDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flTeamAbility;
      FrameLayout flTeamAbility = ViewBindings.findChildViewById(rootView, id);
      if (flTeamAbility == null) {
        break missingId;
      }

      id = R.id.flTeamData;
      FrameLayout flTeamData = ViewBindings.findChildViewById(rootView, id);
      if (flTeamData == null) {
        break missingId;
      }

      id = R.id.flTeamRecord;
      FrameLayout flTeamRecord = ViewBindings.findChildViewById(rootView, id);
      if (flTeamRecord == null) {
        break missingId;
      }

      id = R.id.layoutTeamAbility;
      View layoutTeamAbility = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamAbility == null) {
        break missingId;
      }
      // A failure inside the nested bind comes out as that card's exception, naming the card's
      // missing child (for example tvHint) rather than layoutTeamAbility. It is thrown before the
      // outer binding is built.
      FragmentLeagueDataTeamDataAbilityCardBinding binding_layoutTeamAbility = FragmentLeagueDataTeamDataAbilityCardBinding.bind(layoutTeamAbility);

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new FragmentLeagueDataTeamDataBinding((ConstraintLayout) rootView, flTeamAbility,
          flTeamData, flTeamRecord, binding_layoutTeamAbility);
    }
    // Reached by break. For example, if flTeamData is absent, flTeamRecord and the card are never
    // looked up, and the message names flTeamData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
