/*
 * Binds one match record row: a ConstraintLayout root plus nine children. These are an anchor
 * TextView, a host and a guest icon, a name and a score for each side, the league season, and the
 * time. The static bind finds each child by id in field order and builds the binding only when all
 * nine exist. At the first one absent it throws, naming that id. The fields mirror each other,
 * host against guest, so callers fill both sides the same way.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class DataCardTeamRecordItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * anchor is a TextView like the others, and bind requires it just as strictly; a layout without
   * it cannot be bound.
   */
  @NonNull
  public final TextView anchor;

  @NonNull
  public final AppCompatImageView ivGuestIcon;

  @NonNull
  public final AppCompatImageView ivHostIcon;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostScore;

  @NonNull
  public final TextView tvLeagueSeason;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns the nine children and the root unchecked; only bind guarantees they were found beneath
   * this root.
   */
  public DataCardTeamRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchor, @NonNull AppCompatImageView ivGuestIcon,
      @NonNull AppCompatImageView ivHostIcon, @NonNull TextView tvGuestName,
      @NonNull TextView tvGuestScore, @NonNull TextView tvHostName, @NonNull TextView tvHostScore,
      @NonNull TextView tvLeagueSeason, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.ivGuestIcon = ivGuestIcon;
    this.ivHostIcon = ivHostIcon;
    this.tvGuestName = tvGuestName;
    this.tvGuestScore = tvGuestScore;
    this.tvHostName = tvHostName;
    this.tvHostScore = tvHostScore;
    this.tvLeagueSeason = tvLeagueSeason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCardTeamRecordItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null, so later ids are never searched. For example, if
      // tvHostScore is absent, six lookups succeed, id becomes R.id.tvHostScore, and
      // tvLeagueSeason and tvTime are not tried.
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.ivGuestIcon;
      AppCompatImageView ivGuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestIcon == null) {
        break missingId;
      }

      id = R.id.ivHostIcon;
      AppCompatImageView ivHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHostIcon == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvGuestScore;
      TextView tvGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestScore == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvHostScore;
      TextView tvHostScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHostScore == null) {
        break missingId;
      }

      id = R.id.tvLeagueSeason;
      TextView tvLeagueSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueSeason == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine children are present. The root must be a ConstraintLayout,
      // otherwise this cast throws ClassCastException instead of the missing-view exception.
      return new DataCardTeamRecordItemBinding((ConstraintLayout) rootView, anchor, ivGuestIcon,
          ivHostIcon, tvGuestName, tvGuestScore, tvHostName, tvHostScore, tvLeagueSeason, tvTime);
    }
    // id holds the failed lookup, so the thrown message carries that view's package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
