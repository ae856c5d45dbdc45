/*
 * Binds the top section of the round detail page: host and guest names, scores, icons, win
 * markers, flags and tag rows, a round time label, and frames for sub-layouts. bind checks
 * nineteen ids in a fixed order. Two of them are include roots, which are passed to
 * MtItemMatchDataRoundDetailBpBinding.bind and MtItemDataCompareFromCenterBinding.bind, so the
 * result also carries those child bindings. MtItemMatchDataRoundDetailAllBinding binds this class
 * from the root of its layoutTop include.
 */
package com.zenderix.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;
import com.nex3z.flowlayout.FlowLayout;

import org.raphets.roundimageview.RoundImageView;

/**
 * The ids for names, scores, icons, win markers and tags are the same as in
 * MtItemMatchDataCsgoRoundItemBinding. This layout adds the bans and picks and compare parts,
 * flags and round time, and has no half-part tab or detail pager.
 */
public final class MtItemMatchDataRoundDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final FrameLayout bpFrame;

  @NonNull
  public final FrameLayout compareFrame;

  @NonNull
  public final FrameLayout tagsFrame;

  @NonNull
  public final RoundImageView guestIcon;

  @NonNull
  public final AppCompatImageView guestWin;

  @NonNull
  public final RoundImageView hostIcon;

  @NonNull
  public final AppCompatImageView hostWin;

  /**
   * Child binding built from the layoutBP include; the bans and picks rows are reached through it,
   * not through this class.
   */
  @NonNull
  public final MtItemMatchDataRoundDetailBpBinding bpLayout;

  /**
   * Child binding for the layoutCompare include, built by that class's own bind.
   */
  @NonNull
  public final MtItemDataCompareFromCenterBinding compareLayout;

  @NonNull
  public final LinearLayoutCompat guestFlags;

  @NonNull
  public final FlowLayout guestTagLayout;

  @NonNull
  public final LinearLayoutCompat hostFlags;

  @NonNull
  public final FlowLayout hostTagLayout;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView guestScore;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView hostScore;

  @NonNull
  public final TextView roundTime;

  /**
   * Stores all twenty references without checks, including the two child bindings. Only bind
   * guarantees that each one came from a successful lookup.
   */
  public MtItemMatchDataRoundDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView anchor, @NonNull FrameLayout bpFrame, @NonNull FrameLayout compareFrame,
      @NonNull FrameLayout tagsFrame, @NonNull RoundImageView guestIcon,
      @NonNull AppCompatImageView guestWin, @NonNull RoundImageView hostIcon,
      @NonNull AppCompatImageView hostWin, @NonNull MtItemMatchDataRoundDetailBpBinding bpLayout,
      @NonNull MtItemDataCompareFromCenterBinding compareLayout,
      @NonNull LinearLayoutCompat guestFlags, @NonNull FlowLayout guestTagLayout,
      @NonNull LinearLayoutCompat hostFlags, @NonNull FlowLayout hostTagLayout,
      @NonNull TextView guestName, @NonNull TextView guestScore, @NonNull TextView hostName,
      @NonNull TextView hostScore, @NonNull TextView roundTime) {
    this.rootLayout = rootLayout;
    this.anchor = anchor;
    this.bpFrame = bpFrame;
    this.compareFrame = compareFrame;
    this.tagsFrame = tagsFrame;
    this.guestIcon = guestIcon;
    this.guestWin = guestWin;
    this.hostIcon = hostIcon;
    this.hostWin = hostWin;
    this.bpLayout = bpLayout;
    this.compareLayout = compareLayout;
    this.guestFlags = guestFlags;
    this.guestTagLayout = guestTagLayout;
    this.hostFlags = hostFlags;
    this.hostTagLayout = hostTagLayout;
    this.guestName = guestName;
    this.guestScore = guestScore;
    this.hostName = hostName;
    this.hostScore = hostScore;
    this.roundTime = roundTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * A view found under an expected id but with another type fails with ClassCastException at the
   * assignment, before any null check runs.
   */
  @NonNull
  public static MtItemMatchDataRoundDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Before each lookup, id is set to that lookup's id, so a break out of this block always
    // leaves the missing view's id in it.
    missingId: {
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.flBP;
      FrameLayout bpFrame = ViewBindings.findChildViewById(rootView, id);
      if (bpFrame == null) {
        break missingId;
      }

      id = R.id.flCompare;
      FrameLayout compareFrame = ViewBindings.findChildViewById(rootView, id);
      if (compareFrame == null) {
        break missingId;
      }

      id = R.id.flTags;
      FrameLayout tagsFrame = ViewBindings.findChildViewById(rootView, id);
      if (tagsFrame == null) {
        break missingId;
      }

      id = R.id.ivGuestIcon;
      RoundImageView guestIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestIcon == null) {
        break missingId;
      }

      id = R.id.ivGuestWin;
      AppCompatImageView guestWin = ViewBindings.findChildViewById(rootView, id);
      if (guestWin == null) {
        break missingId;
      }

      id = R.id.ivHostIcon;
      RoundImageView hostIcon = ViewBindings.findChildViewById(rootView, id);
      if (hostIcon == null) {
        break missingId;
      }

      id = R.id.ivHostWin;
      AppCompatImageView hostWin = ViewBindings.findChildViewById(rootView, id);
      if (hostWin == null) {
        break missingId;
      }

      // The include root must exist here. MtItemMatchDataRoundDetailBpBinding.bind then checks its
      // six inner ids and throws with the inner name, for example llGuestBans, so such an error
      // never names layoutBP.
      id = R.id.layoutBP;
      View layoutBP = ViewBindings.findChildViewById(rootView, id);
      if (layoutBP == null) {
        break missingId;
      }
      MtItemMatchDataRoundDetailBpBinding bpLayout = MtItemMatchDataRoundDetailBpBinding.bind(layoutBP);

      // Follows the same two steps as layoutBP: the include must exist here, and any failure
      // inside it is raised by the compare binding's bind, not by the error path below.
      id = R.id.layoutCompare;
      View layoutCompare = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompare == null) {
        break missingId;
      }
      MtItemDataCompareFromCenterBinding compareLayout = MtItemDataCompareFromCenterBinding.bind(layoutCompare);

      id = R.id.llGuestFlags;
      LinearLayoutCompat guestFlags = ViewBindings.findChildViewById(rootView, id);
      if (guestFlags == null) {
        break missingId;
      }

      id = R.id.llGuestTag;
      FlowLayout guestTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestTagLayout == null) {
        break missingId;
      }

      id = R.id.llHostFlags;
      LinearLayoutCompat hostFlags = ViewBindings.findChildViewById(rootView, id);
      if (hostFlags == null) {
        break missingId;
      }

      id = R.id.llHostTag;
      FlowLayout hostTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostTagLayout == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.tvGuestScore;
      TextView guestScore = ViewBindings.findChildViewById(rootView, id);
      if (guestScore == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.tvHostScore;
      TextView hostScore = ViewBindings.findChildViewById(rootView, id);
      if (hostScore == null) {
        break missingId;
      }

      // This is the last lookup. When several views are missing, the error names the first in this
      // order, so anchor is reported before tvRoundTime.
      id = R.id.tvRoundTime;
      TextView roundTime = ViewBindings.findChildViewById(rootView, id);
      if (roundTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups and both nested binds succeed. The cast requires a
      // ConstraintLayout root.
      return new MtItemMatchDataRoundDetailBinding((ConstraintLayout) rootView, anchor, bpFrame,
          compareFrame, tagsFrame, guestIcon, guestWin, hostIcon, hostWin, bpLayout, compareLayout,
          guestFlags, guestTagLayout, hostFlags, hostTagLayout, guestName, guestScore, hostName,
          hostScore, roundTime);
    }
    // For example, if every view up to llGuestFlags exists but llGuestTag does not, id holds
    // R.id.llGuestTag here and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
