/*
 * Binds the mt_item_match_data_csgo_map_item layout: a background image, the map name, and a win
 * percent and a win count text for each team, all under a ConstraintLayout root. inflate builds
 * the views and passes the root to bind. bind looks up the six children in order and constructs
 * the instance only if every one exists; otherwise it throws a NullPointerException with the first
 * missing ID's name.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * One map row of the CSGO analysis: win rates and counts of both teams.
 */
public final class MtItemMatchDataCsgoMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image is required just as the texts are: bind fails if the layout has no view with this
   * ID.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Percent and count are separate TextViews for each team; nothing here computes or formats them,
   * so the caller sets both texts.
   */
  @NonNull
  public final TextView tvGuestWinPercent;

  @NonNull
  public final TextView tvGuestWinTimes;

  @NonNull
  public final TextView tvHostWinPercent;

  @NonNull
  public final TextView tvHostWinTimes;

  @NonNull
  public final TextView tvMapName;

  private MtItemMatchDataCsgoMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBg, @NonNull TextView tvGuestWinPercent, @NonNull TextView tvGuestWinTimes, @NonNull TextView tvHostWinPercent, @NonNull TextView tvHostWinTimes, @NonNull TextView tvMapName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvGuestWinPercent = tvGuestWinPercent;
    this.tvGuestWinTimes = tvGuestWinTimes;
    this.tvHostWinPercent = tvHostWinPercent;
    this.tvHostWinTimes = tvHostWinTimes;
    this.tvMapName = tvMapName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDataCsgoMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataCsgoMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only provides layout params; the addView below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mt_item_match_data_csgo_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDataCsgoMapItemBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so a break reports the first child not found; for
    // example, with ivBg present and tvGuestWinPercent absent, the message names tvGuestWinPercent
    // and the remaining four are never searched.
    int id;
    missingId: {
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvGuestWinPercent;
      TextView tvGuestWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWinPercent == null) {
        break missingId;
      }

      id = R.id.tvGuestWinTimes;
      TextView tvGuestWinTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWinTimes == null) {
        break missingId;
      }

      id = R.id.tvHostWinPercent;
      TextView tvHostWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHostWinPercent == null) {
        break missingId;
      }

      id = R.id.tvHostWinTimes;
      TextView tvHostWinTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvHostWinTimes == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      TextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned non-null views.
      return new MtItemMatchDataCsgoMapItemBinding((ConstraintLayout) rootView, ivBg, tvGuestWinPercent, tvGuestWinTimes, tvHostWinPercent, tvHostWinTimes, tvMapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
