/*
 * Binds mt_fragment_match_detail_csgo_ana: inflate makes a detached root, attaches it to parent
 * when attachToParent is true, and calls bind. bind looks up a LinearLayoutCompat, two
 * FrameLayouts and three included cards by id, wrapping each card in its binding as soon as its
 * view is found, then builds the object with final fields. The first id with no matching
 * descendant stops the sequence and is reported by resource name in a NullPointerException.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.databinding.FragmentLeagueDataTeamCsgoMapCardBinding;
import com.zenderix.match.R;

/**
 * Three included cards are bound through their own binding classes, one of them from the
 * com.briravia.lkr.module_data package.
 */
public final class MtFragmentMatchDetailCsgoAnaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat flMap;

  @NonNull
  public final FrameLayout flPlayerCompare;

  @NonNull
  public final FrameLayout flTeamCompare;

  /**
   * Holds the map card's binding; callers reach its widgets through this field, not through
   * lookups on root.
   */
  @NonNull
  public final FragmentLeagueDataTeamCsgoMapCardBinding layoutMap;

  @NonNull
  public final MtItemMatchDataCsgoPlayerCompareCardBinding layoutPlayerCompare;

  @NonNull
  public final MtMatchTeamCompareCardBinding layoutTeamCompare;

  public MtFragmentMatchDetailCsgoAnaBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat flMap, @NonNull FrameLayout flPlayerCompare,
      @NonNull FrameLayout flTeamCompare, @NonNull FragmentLeagueDataTeamCsgoMapCardBinding layoutMap,
      @NonNull MtItemMatchDataCsgoPlayerCompareCardBinding layoutPlayerCompare,
      @NonNull MtMatchTeamCompareCardBinding layoutTeamCompare) {
    this.root = root;
    this.flMap = flMap;
    this.flPlayerCompare = flPlayerCompare;
    this.flTeamCompare = flTeamCompare;
    this.layoutMap = layoutMap;
    this.layoutPlayerCompare = layoutPlayerCompare;
    this.layoutTeamCompare = layoutTeamCompare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MtFragmentMatchDetailCsgoAnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.mt_fragment_match_detail_csgo_ana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentMatchDetailCsgoAnaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flMap;
      LinearLayoutCompat flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.flPlayerCompare;
      FrameLayout flPlayerCompare = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerCompare == null) {
        break missingId;
      }

      id = R.id.flTeamCompare;
      FrameLayout flTeamCompare = ViewBindings.findChildViewById(rootView, id);
      if (flTeamCompare == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      // The three card views are fetched as plain Views and converted to bindings only after each
      // passes its null check.
      View layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }
      // This card is bound before layoutPlayerCompare is even looked up, so an exception from this
      // nested bind surfaces ahead of the later ids' checks.
      FragmentLeagueDataTeamCsgoMapCardBinding binding_layoutMap = FragmentLeagueDataTeamCsgoMapCardBinding.bind(layoutMap);

      id = R.id.layoutPlayerCompare;
      View layoutPlayerCompare = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerCompare == null) {
        break missingId;
      }
      // Same ordering: the player card is bound before the team card's id is checked.
      MtItemMatchDataCsgoPlayerCompareCardBinding binding_layoutPlayerCompare = MtItemMatchDataCsgoPlayerCompareCardBinding.bind(layoutPlayerCompare);

      id = R.id.layoutTeamCompare;
      View layoutTeamCompare = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamCompare == null) {
        break missingId;
      }
      MtMatchTeamCompareCardBinding binding_layoutTeamCompare = MtMatchTeamCompareCardBinding.bind(layoutTeamCompare);

      // Arguments follow the constructor's order, the three containers and then the three card
      // bindings; the root cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new MtFragmentMatchDetailCsgoAnaBinding((ConstraintLayout) rootView, flMap,
          flPlayerCompare, flTeamCompare, binding_layoutMap, binding_layoutPlayerCompare,
          binding_layoutTeamCompare);
    }
    // id holds whichever lookup was in progress at the break, so the message names only that first
    // absent view, for example layoutMap even if layoutTeamCompare is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
