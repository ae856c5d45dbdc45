/*
 * Gives typed, non-null access to the seventeen id'd views of the mix_activity_start_mix layout
 * under a ConstraintLayout root, among them a SeekBar and several text and image views. Instances
 * come only from bind, which inflate calls on a freshly inflated tree; the private constructor
 * just stores what bind found. Lookups run in field order, so when several views are absent the
 * exception names the earliest one, for example addEquip before tvSubmit. The binding keeps no
 * listeners or state beyond these references.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_activity_start_mix; every field is non-null once bind returns.
 */
public final class MixActivityStartMixBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns the ConstraintLayout that bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEquip;

  @NonNull
  public final TextView changeEquip;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final ImageView ivCostCrystal;

  @NonNull
  public final ImageView ivCostOre;

  @NonNull
  public final ImageView ivCrystal;

  @NonNull
  public final ImageView ivEquipCover;

  @NonNull
  public final ImageView ivOre;

  /**
   * This is only a reference: the SeekBar's range, progress and change listener are left to
   * whoever uses the binding.
   */
  @NonNull
  public final SeekBar sbCost;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCrystalCost;

  @NonNull
  public final TextView tvEquipName;

  @NonNull
  public final TextView tvOreCost;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserCrystal;

  @NonNull
  public final TextView tvUserOre;

  /**
   * The arguments follow field order, and bind passes them in that same order. Adding a view
   * therefore means changing the field, this parameter list and the bind call together.
   */
  private MixActivityStartMixBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addEquip, @NonNull TextView changeEquip, @NonNull TextView emptyTip, @NonNull ImageView ivCostCrystal, @NonNull ImageView ivCostOre, @NonNull ImageView ivCrystal, @NonNull ImageView ivEquipCover, @NonNull ImageView ivOre, @NonNull SeekBar sbCost, @NonNull TextView tvBack, @NonNull TextView tvCrystalCost, @NonNull TextView tvEquipName, @NonNull TextView tvOreCost, @NonNull TextView tvRate, @NonNull TextView tvSubmit, @NonNull TextView tvUserCrystal, @NonNull TextView tvUserOre) {
    this.rootView = rootView;
    this.addEquip = addEquip;
    this.changeEquip = changeEquip;
    this.emptyTip = emptyTip;
    this.ivCostCrystal = ivCostCrystal;
    this.ivCostOre = ivCostOre;
    this.ivCrystal = ivCrystal;
    this.ivEquipCover = ivEquipCover;
    this.ivOre = ivOre;
    this.sbCost = sbCost;
    this.tvBack = tvBack;
    this.tvCrystalCost = tvCrystalCost;
    this.tvEquipName = tvEquipName;
    this.tvOreCost = tvOreCost;
    this.tvRate = tvRate;
    this.tvSubmit = tvSubmit;
    this.tvUserCrystal = tvUserCrystal;
    this.tvUserOre = tvUserOre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false): with no parent, the root's XML layout
   * parameters are dropped until it is added somewhere.
   */
  @NonNull
  public static MixActivityStartMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixActivityStartMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which is what
    // bind needs; parent still provides its LayoutParams type.
    View root = inflater.inflate(R.layout.mix_activity_start_mix, parent, false);
    // attachToParent true needs a non-null parent. addView runs before bind, so if a child is
    // missing, the exception comes after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the views under rootView for each id. The root itself is cast to
   * ConstraintLayout only once all seventeen are found.
   */
  @NonNull
  public static MixActivityStartMixBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      id = R.id.addEquip;
      TextView addEquip = ViewBindings.findChildViewById(rootView, id);
      if (addEquip == null) {
        break missingId;
      }

      id = R.id.changeEquip;
      TextView changeEquip = ViewBindings.findChildViewById(rootView, id);
      if (changeEquip == null) {
        break missingId;
      }

      id = R.id.emptyTip;
      TextView emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.ivCostCrystal;
      ImageView ivCostCrystal = ViewBindings.findChildViewById(rootView, id);
      if (ivCostCrystal == null) {
        break missingId;
      }

      id = R.id.ivCostOre;
      ImageView ivCostOre = ViewBindings.findChildViewById(rootView, id);
      if (ivCostOre == null) {
        break missingId;
      }

      id = R.id.ivCrystal;
      ImageView ivCrystal = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystal == null) {
        break missingId;
      }

      id = R.id.ivEquipCover;
      ImageView ivEquipCover = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipCover == null) {
        break missingId;
      }

      id = R.id.ivOre;
      ImageView ivOre = ViewBindings.findChildViewById(rootView, id);
      if (ivOre == null) {
        break missingId;
      }

      id = R.id.sbCost;
      SeekBar sbCost = ViewBindings.findChildViewById(rootView, id);
      if (sbCost == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCrystalCost;
      TextView tvCrystalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalCost == null) {
        break missingId;
      }

      id = R.id.tvEquipName;
      TextView tvEquipName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipName == null) {
        break missingId;
      }

      id = R.id.tvOreCost;
      TextView tvOreCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOreCost == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUserCrystal;
      TextView tvUserCrystal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCrystal == null) {
        break missingId;
      }

      id = R.id.tvUserOre;
      TextView tvUserOre = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOre == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups returned views; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new MixActivityStartMixBinding((ConstraintLayout) rootView, addEquip, changeEquip, emptyTip, ivCostCrystal, ivCostOre, ivCrystal, ivEquipCover, ivOre, sbCost, tvBack, tvCrystalCost, tvEquipName, tvOreCost, tvRate, tvSubmit, tvUserCrystal, tvUserOre);
    }
    // For example, with sbCost absent, id was last set to R.id.sbCost, and the message is "Missing
    // required view with ID: " followed by its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
