/*
 * Gives typed access to the confirm popup layout, a LinearLayout root with three ImageViews, among
 * them ivD and ivR, and six TextViews including tvCancel and tvConfirm. Both inflate overloads
 * pass the inflated root to bind, which looks up the nine children in a fixed order. bind stops at
 * the first absent one with a NullPointerException naming its id. Since only bind calls the
 * private constructor, a returned binding always has all nine views set.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_pop_mix_confirm; every field is non-null once bind returns.
 */
public final class MixPopMixConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivD;

  @NonNull
  public final ImageView ivEquip;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRockNum;

  /**
   * Matched by position: three ImageView and six TextView parameters share types, so reordering
   * the call in bind still compiles yet swaps views such as tvCancel and tvConfirm.
   */
  private MixPopMixConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivD, @NonNull ImageView ivEquip, @NonNull ImageView ivR, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDiamondNum, @NonNull TextView tvName, @NonNull TextView tvRate, @NonNull TextView tvRockNum) {
    this.rootView = rootView;
    this.ivD = ivD;
    this.ivEquip = ivEquip;
    this.ivR = ivR;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDiamondNum = tvDiamondNum;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvRockNum = tvRockNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixPopMixConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixPopMixConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. With true it would return
    // parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.mix_pop_mix_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixPopMixConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      id = R.id.ivD;
      // The generic return casts the found view to ImageView; an id assigned to another class
      // throws ClassCastException here.
      ImageView ivD = ViewBindings.findChildViewById(rootView, id);
      if (ivD == null) {
        break missingId;
      }

      id = R.id.ivEquip;
      ImageView ivEquip = ViewBindings.findChildViewById(rootView, id);
      if (ivEquip == null) {
        break missingId;
      }

      id = R.id.ivR;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRockNum;
      TextView tvRockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRockNum == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or this cast throws ClassCastException.
      return new MixPopMixConfirmBinding((LinearLayout) rootView, ivD, ivEquip, ivR, tvCancel, tvConfirm, tvDiamondNum, tvName, tvRate, tvRockNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvRate is missing, the six lookups before it pass and id stays R.id.tvRate;
    // tvRockNum is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
