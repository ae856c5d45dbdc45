/*
 * Binds one mt_item_match_data_csgo_player_compare_card_part layout: team logo, team name, rating
 * text and the llPlayer container. Instances come either from its own inflate or from the
 * comparison card's bind, which passes in an already inflated column root that this bind casts to
 * LinearLayoutCompat. bind checks ivTeamLogo, llPlayer, tvTeamName and tvTeamRating in that order
 * and throws a NullPointerException naming the first one absent.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * One team column of the CSGO player comparison; player lines are added to llPlayer.
 */
public final class MtItemMatchDataCsgoPlayerCompareCardPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivTeamLogo;

  /**
   * Bound only as a container; the lines placed inside it have no fields here, so a caller that
   * adds them must keep its own references or bindings.
   */
  @NonNull
  public final LinearLayoutCompat llPlayer;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamRating;

  private MtItemMatchDataCsgoPlayerCompareCardPartBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivTeamLogo, @NonNull LinearLayoutCompat llPlayer, @NonNull TextView tvTeamName, @NonNull TextView tvTeamRating) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.llPlayer = llPlayer;
    this.tvTeamName = tvTeamName;
    this.tvTeamRating = tvTeamRating;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDataCsgoPlayerCompareCardPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataCsgoPlayerCompareCardPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only shapes the layout params; the addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.mt_item_match_data_csgo_player_compare_card_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDataCsgoPlayerCompareCardPartBinding bind(@NonNull View rootView) {
    // The single id variable is reused across lookups, so the thrown message always names the view
    // that broke out; for example, a layout without tvTeamRating yields a name ending in
    // id/tvTeamRating.
    int id;
    missingId: {
      id = R.id.ivTeamLogo;
      AppCompatImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.llPlayer;
      LinearLayoutCompat llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamRating;
      TextView tvTeamRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRating == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayoutCompat root, which is also what getRoot
      // promises.
      return new MtItemMatchDataCsgoPlayerCompareCardPartBinding((LinearLayoutCompat) rootView, ivTeamLogo, llPlayer, tvTeamName, tvTeamRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
