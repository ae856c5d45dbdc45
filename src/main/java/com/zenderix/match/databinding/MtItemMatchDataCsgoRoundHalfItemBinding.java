/*
 * Binds one mt_item_match_data_csgo_round_half_item layout: name, score and icon for each team,
 * two further turn icons, and the llHalfTurn container, all under a LinearLayoutCompat root.
 * inflate builds the views and hands the root to bind. bind performs nine lookups in a fixed order
 * and constructs the instance only when all succeed, so every field is non-null afterwards. The
 * first view not found ends the process with a NullPointerException carrying its resource name.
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
 * One half of a CSGO map: both teams, their sides and the round turns (added to llHalfTurn).
 */
public final class MtItemMatchDataCsgoRoundHalfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ivGuestIcon, ivHostIcon, ivTurnGuestIcon and ivTurnHostIcon are four distinct required images,
   * and bind fails if any one of them is missing.
   */
  @NonNull
  public final AppCompatImageView ivGuestIcon;

  @NonNull
  public final AppCompatImageView ivHostIcon;

  @NonNull
  public final AppCompatImageView ivTurnGuestIcon;

  @NonNull
  public final AppCompatImageView ivTurnHostIcon;

  /**
   * Container only; the views added to it have no fields here.
   */
  @NonNull
  public final LinearLayoutCompat llHalfTurn;

  @NonNull
  public final TextView tvGuestName;

  /**
   * Scores are plain TextViews; nothing here parses or formats them.
   */
  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostScore;

  /**
   * Takes ten arguments in the order bind passes them; swapping two of the same type would still
   * compile and bind the wrong view.
   */
  private MtItemMatchDataCsgoRoundHalfItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivGuestIcon, @NonNull AppCompatImageView ivHostIcon, @NonNull AppCompatImageView ivTurnGuestIcon, @NonNull AppCompatImageView ivTurnHostIcon, @NonNull LinearLayoutCompat llHalfTurn, @NonNull TextView tvGuestName, @NonNull TextView tvGuestScore, @NonNull TextView tvHostName, @NonNull TextView tvHostScore) {
    this.rootView = rootView;
    this.ivGuestIcon = ivGuestIcon;
    this.ivHostIcon = ivHostIcon;
    this.ivTurnGuestIcon = ivTurnGuestIcon;
    this.ivTurnHostIcon = ivTurnHostIcon;
    this.llHalfTurn = llHalfTurn;
    this.tvGuestName = tvGuestName;
    this.tvGuestScore = tvGuestScore;
    this.tvHostName = tvHostName;
    this.tvHostScore = tvHostScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundHalfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundHalfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only lends layout params; the addView below attaches the
    // view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.mt_item_match_data_csgo_round_half_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundHalfItemBinding bind(@NonNull View rootView) {
    // The nine lookups run in field order; for example, with ivHostIcon missing, the break happens
    // on the second step, id is R.id.ivHostIcon, and the later seven are never searched.
    int id;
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

      id = R.id.ivTurnGuestIcon;
      AppCompatImageView ivTurnGuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnGuestIcon == null) {
        break missingId;
      }

      id = R.id.ivTurnHostIcon;
      AppCompatImageView ivTurnHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnHostIcon == null) {
        break missingId;
      }

      id = R.id.llHalfTurn;
      LinearLayoutCompat llHalfTurn = ViewBindings.findChildViewById(rootView, id);
      if (llHalfTurn == null) {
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

      // Reached only after all nine lookups succeed; the root cast requires a LinearLayoutCompat.
      return new MtItemMatchDataCsgoRoundHalfItemBinding((LinearLayoutCompat) rootView, ivGuestIcon, ivHostIcon, ivTurnGuestIcon, ivTurnHostIcon, llHalfTurn, tvGuestName, tvGuestScore, tvHostName, tvHostScore);
    }
    // getResourceName maps the int ID back to its package:id/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
