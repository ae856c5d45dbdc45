/*
 * Holds direct references to the twenty child views of one layout and to its ConstraintLayout
 * root, so callers read fields instead of repeating view lookups. The static bind method is the
 * only way shown to build an instance: it takes an already inflated view, resolves every child by
 * resource ID, then passes them all to the constructor. Unlike the player bindings, this class has
 * no inflate method, so the caller must inflate the layout first and hand its root to bind.
 */
package com.zenderix.match.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtWagerPopBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, narrowed to ConstraintLayout; every other field is a
   * view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final FrameLayout flSupportGuest;

  @NonNull
  public final FrameLayout flSupportHost;

  @NonNull
  public final ImageView ivRock;

  @NonNull
  public final AppCompatImageView ivSupportGuestIcon;

  @NonNull
  public final AppCompatImageView ivSupportHostIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCostHint;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOddsHint;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvPropLabel;

  @NonNull
  public final TextView tvRock;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubstract;

  @NonNull
  public final TextView tvSupportGuest;

  @NonNull
  public final TextView tvSupportHost;

  @NonNull
  public final TextView tvTitle;

  public MtWagerPopBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCost,
      @NonNull FrameLayout flSupportGuest, @NonNull FrameLayout flSupportHost,
      @NonNull ImageView ivRock, @NonNull AppCompatImageView ivSupportGuestIcon,
      @NonNull AppCompatImageView ivSupportHostIcon, @NonNull View line,
      @NonNull TextView tvCostHint, @NonNull TextView tvOdds, @NonNull TextView tvOddsHint,
      @NonNull TextView tvPlus, @NonNull TextView tvProfit, @NonNull TextView tvProfitLabel,
      @NonNull TextView tvPropLabel, @NonNull TextView tvRock, @NonNull TextView tvSubmit,
      @NonNull TextView tvSubstract, @NonNull TextView tvSupportGuest,
      @NonNull TextView tvSupportHost, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCost = etCost;
    this.flSupportGuest = flSupportGuest;
    this.flSupportHost = flSupportHost;
    this.ivRock = ivRock;
    this.ivSupportGuestIcon = ivSupportGuestIcon;
    this.ivSupportHostIcon = ivSupportHostIcon;
    this.line = line;
    this.tvCostHint = tvCostHint;
    this.tvOdds = tvOdds;
    this.tvOddsHint = tvOddsHint;
    this.tvPlus = tvPlus;
    this.tvProfit = tvProfit;
    this.tvProfitLabel = tvProfitLabel;
    this.tvPropLabel = tvPropLabel;
    this.tvRock = tvRock;
    this.tvSubmit = tvSubmit;
    this.tvSubstract = tvSubstract;
    this.tvSupportGuest = tvSupportGuest;
    this.tvSupportHost = tvSupportHost;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root with its concrete ConstraintLayout type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first failure, so if both etCost and tvTitle are
   * absent, only the resource name for etCost appears in the thrown message.
   */
  @NonNull
  public static MtWagerPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // A labelled block lets every failed lookup share one exit; the label and the later String can
    // both be named missingId because labels live in their own namespace.
    missingId: {
      id = R.id.etCost;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // child carries the ID.
      EditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.flSupportGuest;
      FrameLayout flSupportGuest = ViewBindings.findChildViewById(rootView, id);
      if (flSupportGuest == null) {
        break missingId;
      }

      id = R.id.flSupportHost;
      FrameLayout flSupportHost = ViewBindings.findChildViewById(rootView, id);
      if (flSupportHost == null) {
        break missingId;
      }

      id = R.id.ivRock;
      ImageView ivRock = ViewBindings.findChildViewById(rootView, id);
      if (ivRock == null) {
        break missingId;
      }

      id = R.id.ivSupportGuestIcon;
      AppCompatImageView ivSupportGuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportGuestIcon == null) {
        break missingId;
      }

      id = R.id.ivSupportHostIcon;
      AppCompatImageView ivSupportHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportHostIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCostHint;
      TextView tvCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCostHint == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvOddsHint;
      TextView tvOddsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsHint == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitLabel;
      TextView tvProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLabel == null) {
        break missingId;
      }

      id = R.id.tvPropLabel;
      TextView tvPropLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPropLabel == null) {
        break missingId;
      }

      id = R.id.tvRock;
      TextView tvRock = ViewBindings.findChildViewById(rootView, id);
      if (tvRock == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubstract;
      TextView tvSubstract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstract == null) {
        break missingId;
      }

      id = R.id.tvSupportGuest;
      TextView tvSupportGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportGuest == null) {
        break missingId;
      }

      id = R.id.tvSupportHost;
      TextView tvSupportHost = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHost == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, since only the children were checked.
      return new MtWagerPopBinding((ConstraintLayout) rootView, etCost, flSupportGuest,
          flSupportHost, ivRock, ivSupportGuestIcon, ivSupportHostIcon, line, tvCostHint, tvOdds,
          tvOddsHint, tvPlus, tvProfit, tvProfitLabel, tvPropLabel, tvRock, tvSubmit, tvSubstract,
          tvSupportGuest, tvSupportHost, tvTitle);
    }
    // id still holds the last value assigned before the break, which is the ID whose lookup
    // returned null; getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind for every call that
    // returns normally.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
