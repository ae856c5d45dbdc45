/*
 * Binds the mt_item_match_data_csgo_player_compare_card layout, whose two team columns are
 * themselves bound with MtItemMatchDataCsgoPlayerCompareCardPartBinding. inflate passes the root
 * to bind, which finds each column's container, hands it to the part binding's bind and keeps the
 * result, guest first and host second. A missing column container is reported under this binding's
 * own ID. A column that lacks one of its inner views fails inside the part binding, with that
 * inner view's name.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * The CSGO player comparison: host column, guest column.
 */
public final class MtItemMatchDataCsgoPlayerCompareCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding, so a column's views are reached through this field, for example
   * layoutGuestPlayer.llPlayer.
   */
  @NonNull
  public final MtItemMatchDataCsgoPlayerCompareCardPartBinding layoutGuestPlayer;

  @NonNull
  public final MtItemMatchDataCsgoPlayerCompareCardPartBinding layoutHostPlayer;

  private MtItemMatchDataCsgoPlayerCompareCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull MtItemMatchDataCsgoPlayerCompareCardPartBinding layoutGuestPlayer, @NonNull MtItemMatchDataCsgoPlayerCompareCardPartBinding layoutHostPlayer) {
    this.rootView = rootView;
    this.layoutGuestPlayer = layoutGuestPlayer;
    this.layoutHostPlayer = layoutHostPlayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDataCsgoPlayerCompareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataCsgoPlayerCompareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params because attachToRoot is false; attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.mt_item_match_data_csgo_player_compare_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDataCsgoPlayerCompareCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutGuestPlayer;
      // The container is found as a plain View; its type is checked only by the part binding's
      // bind, which casts it to LinearLayoutCompat.
      View layoutGuestPlayer_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestPlayer_ == null) {
        break missingId;
      }
      // This call can throw before the host column is looked up, so a faulty guest column hides
      // any problem in the host column.
      MtItemMatchDataCsgoPlayerCompareCardPartBinding layoutGuestPlayer = MtItemMatchDataCsgoPlayerCompareCardPartBinding.bind(layoutGuestPlayer_);

      id = R.id.layoutHostPlayer;
      View layoutHostPlayer_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostPlayer_ == null) {
        break missingId;
      }
      MtItemMatchDataCsgoPlayerCompareCardPartBinding layoutHostPlayer = MtItemMatchDataCsgoPlayerCompareCardPartBinding.bind(layoutHostPlayer_);

      return new MtItemMatchDataCsgoPlayerCompareCardBinding((LinearLayoutCompat) rootView, layoutGuestPlayer, layoutHostPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
