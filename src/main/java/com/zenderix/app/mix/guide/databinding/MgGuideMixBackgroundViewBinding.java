/*
 * Binds a ConstraintLayout that holds a nested mission layout and two image views, giving callers
 * typed fields for them. Only bind is offered here, so the caller supplies a view it has already
 * inflated. bind resolves icMission first, wraps it with MgLayoutMixMissionBinding.bind, then
 * looks up ivEquip and ivGuess. The first id it cannot find is named in a NullPointerException.
 */
package com.zenderix.app.mix.guide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.app.mix.guide.R;

public final class MgGuideMixBackgroundViewBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is not final, so it can be reassigned after construction.
   */
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public final MgLayoutMixMissionBinding icMission;

  @NonNull
  public final AppCompatImageView ivEquip;

  @NonNull
  public final AppCompatImageView ivGuess;

  public MgGuideMixBackgroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MgLayoutMixMissionBinding icMission, @NonNull AppCompatImageView ivEquip,
      @NonNull AppCompatImageView ivGuess) {
    this.rootView = rootView;
    this.icMission = icMission;
    this.ivEquip = ivEquip;
    this.ivGuess = ivGuess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the smelt home background of R.layout.mg_guide_mix_background_view, included by the
   * first guide screen as bgMix.
   */
  @NonNull
  public static MgGuideMixBackgroundViewBinding bind(@NonNull View rootView) {
    int id;
    // The block ends with the return; a break jumps past it to the throw, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.icMission;
      View icMission = ViewBindings.findChildViewById(rootView, id);
      if (icMission == null) {
        break missingId;
      }
      // The found view is passed on to the nested binding's own bind, and any error raised there
      // surfaces before ivEquip and ivGuess are checked.
      MgLayoutMixMissionBinding binding_icMission = MgLayoutMixMissionBinding.bind(icMission);

      id = R.id.ivEquip;
      AppCompatImageView ivEquip = ViewBindings.findChildViewById(rootView, id);
      if (ivEquip == null) {
        break missingId;
      }

      id = R.id.ivGuess;
      AppCompatImageView ivGuess = ViewBindings.findChildViewById(rootView, id);
      if (ivGuess == null) {
        break missingId;
      }

      return new MgGuideMixBackgroundViewBinding((ConstraintLayout) rootView, binding_icMission,
          ivEquip, ivGuess);
    }
    // The cast in the return needs the top view to be a ConstraintLayout; a missing view is
    // instead reported here by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
