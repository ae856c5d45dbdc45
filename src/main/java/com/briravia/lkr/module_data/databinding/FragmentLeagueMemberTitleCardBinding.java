/*
 * Binds a title card whose ConstraintLayout root must contain sixteen child views. They are a
 * nested ConstraintLayout, a ComposeView, a Guideline, a Group, an AppCompatImageView, a
 * RelativeLayout and ten TextViews. bind walks the ids in a fixed order and keeps each found view
 * in a local. Only after the last lookup succeeds does it pass all of them, plus the root cast to
 * ConstraintLayout, to the constructor. A missing view aborts the walk with a NullPointerException
 * naming its resource entry, so callers get either a fully populated binding or none.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueMemberTitleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ComposeView cvMain;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Group grLol;

  @NonNull
  public final AppCompatImageView ivMemberIcon;

  @NonNull
  public final RelativeLayout rlMemberIcon;

  @NonNull
  public final TextView tvBirthDay;

  @NonNull
  public final TextView tvBirthDayLabel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryLabel;

  @NonNull
  public final TextView tvCurTeam;

  @NonNull
  public final TextView tvCurTeamLabel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberRealName;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPosLabel;

  /**
   * Arguments are matched by position, and ten neighbouring parameters share the TextView type.
   * Reordering them here without reordering the call in bind would still compile, but it would
   * store views in the wrong fields.
   */
  public FragmentLeagueMemberTitleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ComposeView cvMain, @NonNull Guideline gl,
      @NonNull Group grLol, @NonNull AppCompatImageView ivMemberIcon,
      @NonNull RelativeLayout rlMemberIcon, @NonNull TextView tvBirthDay,
      @NonNull TextView tvBirthDayLabel, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryLabel, @NonNull TextView tvCurTeam,
      @NonNull TextView tvCurTeamLabel, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberRealName, @NonNull TextView tvPos, @NonNull TextView tvPosLabel) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.cvMain = cvMain;
    this.gl = gl;
    this.grLol = grLol;
    this.ivMemberIcon = ivMemberIcon;
    this.rlMemberIcon = rlMemberIcon;
    this.tvBirthDay = tvBirthDay;
    this.tvBirthDayLabel = tvBirthDayLabel;
    this.tvCountry = tvCountry;
    this.tvCountryLabel = tvCountryLabel;
    this.tvCurTeam = tvCurTeam;
    this.tvCurTeamLabel = tvCurTeamLabel;
    this.tvMemberName = tvMemberName;
    this.tvMemberRealName = tvMemberRealName;
    this.tvPos = tvPos;
    this.tvPosLabel = tvPosLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueMemberTitleCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either yields a non-null view or breaks out of this block. Because id is
    // assigned just before each lookup, it always identifies the failing view when control reaches
    // the error path.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cvMain;
      ComposeView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      // The Guideline and Group lookups are required like all the others, so a layout lacking
      // either of them makes bind fail here.
      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.grLol;
      Group grLol = ViewBindings.findChildViewById(rootView, id);
      if (grLol == null) {
        break missingId;
      }

      id = R.id.ivMemberIcon;
      AppCompatImageView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.rlMemberIcon;
      RelativeLayout rlMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberIcon == null) {
        break missingId;
      }

      // The ten TextView lookups start here. They all share one type, so a wrong id in any of them
      // still binds without error, just to a different text view.
      id = R.id.tvBirthDay;
      TextView tvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.tvBirthDayLabel;
      TextView tvBirthDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDayLabel == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryLabel;
      TextView tvCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryLabel == null) {
        break missingId;
      }

      id = R.id.tvCurTeam;
      TextView tvCurTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTeam == null) {
        break missingId;
      }

      id = R.id.tvCurTeamLabel;
      TextView tvCurTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTeamLabel == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMemberRealName;
      TextView tvMemberRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRealName == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvPosLabel;
      TextView tvPosLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPosLabel == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast throws a ClassCastException
      // if the bound view is not a ConstraintLayout.
      return new FragmentLeagueMemberTitleCardBinding((ConstraintLayout) rootView, clTitle, cvMain,
          gl, grLol, ivMemberIcon, rlMemberIcon, tvBirthDay, tvBirthDayLabel, tvCountry,
          tvCountryLabel, tvCurTeam, tvCurTeamLabel, tvMemberName, tvMemberRealName, tvPos,
          tvPosLabel);
    }
    // If only tvPosLabel is absent, fifteen lookups succeed and id is left at R.id.tvPosLabel. The
    // message then ends with that entry's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
