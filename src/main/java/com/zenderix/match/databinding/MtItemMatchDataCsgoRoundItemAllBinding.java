/*
 * Binds one map page made of a plain container and two included layouts, each wrapped in its own
 * binding class. bind checks groupPlayerData, then the root view of each include, and passes each
 * include root to the nested class's bind. layoutTop and layoutPlayerCompare then expose their
 * children through their own fields. Both inflate overloads build
 * R.layout.mt_item_match_data_csgo_round_item_all and always end in bind.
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
 * One CSGO map page: round header, then the player comparison.
 */
public final class MtItemMatchDataCsgoRoundItemAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat groupPlayerData;

  @NonNull
  public final MtItemMatchDataCsgoPlayerCompareCardBinding layoutPlayerCompare;

  @NonNull
  public final MtItemMatchDataCsgoRoundItemBinding layoutTop;

  /**
   * Receives the nested bindings already built and does no lookups of its own.
   */
  private MtItemMatchDataCsgoRoundItemAllBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat groupPlayerData, @NonNull MtItemMatchDataCsgoPlayerCompareCardBinding layoutPlayerCompare, @NonNull MtItemMatchDataCsgoRoundItemBinding layoutTop) {
    this.rootView = rootView;
    this.groupPlayerData = groupPlayerData;
    this.layoutPlayerCompare = layoutPlayerCompare;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout root; a requested attach is done by
    // addView below.
    View root = inflater.inflate(R.layout.mt_item_match_data_csgo_round_item_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundItemAllBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error below, with id still
    // set to the failing resource.
    missingId: {
      id = R.id.groupPlayerData;
      LinearLayoutCompat groupPlayerData = ViewBindings.findChildViewById(rootView, id);
      if (groupPlayerData == null) {
        break missingId;
      }

      id = R.id.layoutPlayerCompare;
      // An include is found first as a plain View; null here means the include's own id is not in
      // the tree.
      View layoutPlayerCompare_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerCompare_ == null) {
        break missingId;
      }
      // Views missing inside the include are left to the nested bind; this block only checks the
      // include's id.
      MtItemMatchDataCsgoPlayerCompareCardBinding layoutPlayerCompare = MtItemMatchDataCsgoPlayerCompareCardBinding.bind(layoutPlayerCompare_);

      id = R.id.layoutTop;
      View layoutTop_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop_ == null) {
        break missingId;
      }
      // Bound after layoutPlayerCompare, so when both includes are missing the error names
      // layoutPlayerCompare.
      MtItemMatchDataCsgoRoundItemBinding layoutTop = MtItemMatchDataCsgoRoundItemBinding.bind(layoutTop_);

      return new MtItemMatchDataCsgoRoundItemAllBinding((LinearLayoutCompat) rootView, groupPlayerData, layoutPlayerCompare, layoutTop);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
