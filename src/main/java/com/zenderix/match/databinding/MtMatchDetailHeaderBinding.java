/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and exposes each required
 * child as a final, typed field, so callers never look views up by id. The static bind method
 * drives construction. It walks a fixed list of ids under the given root, stops at the first
 * lookup that returns null and throws naming that id. Otherwise it hands all twenty-one children
 * plus the cast root to the constructor. Every field is assigned once, so a binding stays tied to
 * the views it was built from, and a newly inflated view needs its own bind call.
 */
package com.zenderix.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.base.h5.WebViewExt;
import com.zenderix.match.R;
import com.zenderix.player.IkVideoPlayer;

public final class MtMatchDetailHeaderBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  /**
   * The three Group fields are ConstraintLayout helpers: setting a Group's visibility applies it
   * to every view that Group references in the layout.
   */
  @NonNull
  public final Group grNotPlay;

  @NonNull
  public final Group grNotStart;

  @NonNull
  public final Group grStart;

  @NonNull
  public final AppCompatImageView ivGuestIcon;

  @NonNull
  public final AppCompatImageView ivHostIcon;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat llMatchView;

  @NonNull
  public final View playBtnAnchor;

  @NonNull
  public final IkVideoPlayer player;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostScore;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvPlayAnim;

  @NonNull
  public final TextView tvPlayLive;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVS;

  @NonNull
  public final WebViewExt wvAnim;

  public MtMatchDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull Group grNotPlay, @NonNull Group grNotStart, @NonNull Group grStart,
      @NonNull AppCompatImageView ivGuestIcon, @NonNull AppCompatImageView ivHostIcon,
      @NonNull TextView line, @NonNull LinearLayoutCompat llMatchView,
      @NonNull View playBtnAnchor, @NonNull IkVideoPlayer player, @NonNull TextView tvGuestName,
      @NonNull TextView tvGuestScore, @NonNull TextView tvHostName, @NonNull TextView tvHostScore,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvPlayAnim, @NonNull TextView tvPlayLive,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVS,
      @NonNull WebViewExt wvAnim) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.grNotPlay = grNotPlay;
    this.grNotStart = grNotStart;
    this.grStart = grStart;
    this.ivGuestIcon = ivGuestIcon;
    this.ivHostIcon = ivHostIcon;
    this.line = line;
    this.llMatchView = llMatchView;
    this.playBtnAnchor = playBtnAnchor;
    this.player = player;
    this.tvGuestName = tvGuestName;
    this.tvGuestScore = tvGuestScore;
    this.tvHostName = tvHostName;
    this.tvHostScore = tvHostScore;
    this.tvMatchStatus = tvMatchStatus;
    this.tvPlayAnim = tvPlayAnim;
    this.tvPlayLive = tvPlayLive;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVS = tvVS;
    this.wvAnim = wvAnim;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout through a covariant override, so
   * callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout holding a view of a compatible class for each of
   * the twenty-one ids below. A missing id ends in NullPointerException, a wrong child class in
   * ClassCastException at its assignment, and a wrong root class in ClassCastException at the
   * return.
   */
  @NonNull
  public static MtMatchDetailHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the message below needs.
    int id;
    // Lookups run in field order and each null result breaks out at once; if both grStart and
    // tvTime were absent, the break happens at grStart and only that id appears in the exception.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.grNotPlay;
      // findChildViewById is generic, so the cast to Group is checked as the result is assigned; a
      // child with this id but another class throws ClassCastException here instead of yielding
      // null.
      Group grNotPlay = ViewBindings.findChildViewById(rootView, id);
      if (grNotPlay == null) {
        break missingId;
      }

      id = R.id.grNotStart;
      Group grNotStart = ViewBindings.findChildViewById(rootView, id);
      if (grNotStart == null) {
        break missingId;
      }

      id = R.id.grStart;
      Group grStart = ViewBindings.findChildViewById(rootView, id);
      if (grStart == null) {
        break missingId;
      }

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

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llMatchView;
      LinearLayoutCompat llMatchView = ViewBindings.findChildViewById(rootView, id);
      if (llMatchView == null) {
        break missingId;
      }

      id = R.id.playBtnAnchor;
      View playBtnAnchor = ViewBindings.findChildViewById(rootView, id);
      if (playBtnAnchor == null) {
        break missingId;
      }

      id = R.id.player;
      IkVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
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

      id = R.id.tvMatchStatus;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvPlayAnim;
      TextView tvPlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAnim == null) {
        break missingId;
      }

      id = R.id.tvPlayLive;
      TextView tvPlayLive = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayLive == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVS;
      TextView tvVS = ViewBindings.findChildViewById(rootView, id);
      if (tvVS == null) {
        break missingId;
      }

      id = R.id.wvAnim;
      WebViewExt wvAnim = ViewBindings.findChildViewById(rootView, id);
      if (wvAnim == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast waits until this point, so a root
      // of another class passes all lookups and fails only here.
      return new MtMatchDetailHeaderBinding((ConstraintLayout) rootView, anchor, grNotPlay,
          grNotStart, grStart, ivGuestIcon, ivHostIcon, line, llMatchView, playBtnAnchor, player,
          tvGuestName, tvGuestScore, tvHostName, tvHostScore, tvMatchStatus, tvPlayAnim,
          tvPlayLive, tvTime, tvTitle, tvVS, wvAnim);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, e.g. "com.zenderix.match:id/player", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that bind returns has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
