/*
 * Holds typed references to the views of one round-turn row: tvTurn plus an image for each side.
 * Both inflate overloads build R.layout.mt_item_match_data_csgo_round_half_item_turn_item and pass
 * its root to bind. bind looks up every child by id and throws if one is absent, so each public
 * field is non-null once an instance exists. The binding keeps only these references; callers fill
 * the views after binding.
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
 * One round turn of a CSGO half: number and how each side ended it.
 */
public final class MtItemMatchDataCsgoRoundHalfItemTurnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivGuestIcon;

  @NonNull
  public final AppCompatImageView ivHostIcon;

  @NonNull
  public final TextView tvTurn;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MtItemMatchDataCsgoRoundHalfItemTurnItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivGuestIcon, @NonNull AppCompatImageView ivHostIcon, @NonNull TextView tvTurn) {
    this.rootView = rootView;
    this.ivGuestIcon = ivGuestIcon;
    this.ivHostIcon = ivHostIcon;
    this.tvTurn = tvTurn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundHalfItemTurnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundHalfItemTurnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. Inflating with attach set to
    // true would return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.mt_item_match_data_csgo_round_half_item_turn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundHalfItemTurnItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching. Breaking out of this block on a null
    // therefore leaves id naming the first view not found, and the later lookups are skipped.
    missingId: {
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

      id = R.id.tvTurn;
      TextView tvTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new MtItemMatchDataCsgoRoundHalfItemTurnItemBinding((LinearLayoutCompat) rootView, ivGuestIcon, ivHostIcon, tvTurn);
    }
    // Converts the numeric id into its resource name, so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
