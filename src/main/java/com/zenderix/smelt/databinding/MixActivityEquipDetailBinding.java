/*
 * Binds the mix_activity_equip_detail layout into nine typed child views plus its ConstraintLayout
 * root: a background View, an AppCompatImageView and seven TextViews. The inflate overloads create
 * the tree and pass it to bind, which is also usable on a tree inflated elsewhere. bind checks the
 * children one at a time and stops at the first that is absent, throwing a NullPointerException
 * whose message carries that ID's resource name. If all are found, the constructor stores them in
 * final fields, so callers can read any field without null checks. getRoot returns the top
 * ConstraintLayout.
 */
package com.zenderix.smelt.databinding;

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

import com.zenderix.smelt.R;

public final class MixActivityEquipDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final AppCompatImageView ivEquip;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCostLabel;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRockNum;

  public MixActivityEquipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBg, @NonNull AppCompatImageView ivEquip, @NonNull TextView tvBack,
      @NonNull TextView tvConfirm, @NonNull TextView tvCostLabel, @NonNull TextView tvDiamondNum,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRockNum) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.ivEquip = ivEquip;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvCostLabel = tvCostLabel;
    this.tvDiamondNum = tvDiamondNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRockNum = tvRockNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixActivityEquipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixActivityEquipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root itself
    // instead of parent.
    View root = inflater.inflate(R.layout.mix_activity_equip_detail, parent, false);
    // When attaching, parent must not be null, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixActivityEquipDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine steps stores the ID in id before searching, so after a break id names the
    // first missing view; if tvPrice alone is absent, the seven views before it are found and id
    // is R.id.tvPrice when the block exits.
    missingId: {
      id = R.id.bottomBg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.ivEquip;
      AppCompatImageView ivEquip = ViewBindings.findChildViewById(rootView, id);
      if (ivEquip == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCostLabel;
      TextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tvDiamondNum;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRockNum;
      TextView tvRockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRockNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new MixActivityEquipDetailBinding((ConstraintLayout) rootView, bottomBg, ivEquip, tvBack,
          tvConfirm, tvCostLabel, tvDiamondNum, tvName, tvPrice, tvRockNum);
    }
    // getResourceName resolves the failing ID to its name for the error message; it is used only
    // on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
