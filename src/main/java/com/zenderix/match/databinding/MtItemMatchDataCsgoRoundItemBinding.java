/*
 * Holds direct references to the views of one round item layout so callers can reach them without
 * repeated lookups. The static bind method takes a root that was already inflated, looks up each
 * required child by id in a fixed order, and builds the holder through the constructor. getRoot
 * then returns that same root. Nothing here inflates the layout, so it must be inflated elsewhere
 * before bind is called, and its root has to be a ConstraintLayout.
 */
package com.zenderix.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.zenderix.base.view.viewpager.CustomViewPager;
import com.zenderix.match.R;
import com.nex3z.flowlayout.FlowLayout;

import org.raphets.roundimageview.RoundImageView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the views it
 * was built from. Binding a different root needs a new instance from bind.
 */
public final class MtItemMatchDataCsgoRoundItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView anchor;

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

  @NonNull
  public final View line;

  @NonNull
  public final FlowLayout guestTagLayout;

  @NonNull
  public final FlowLayout hostTagLayout;

  @NonNull
  public final DslTabLayout halfPartTab;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView guestScore;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView hostScore;

  @NonNull
  public final View gap;

  @NonNull
  public final CustomViewPager halfDetailPager;

  /**
   * Stores the views as given, with no checks. Only bind guarantees that each argument was
   * actually found, so calling this constructor directly skips those checks.
   */
  public MtItemMatchDataCsgoRoundItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView anchor, @NonNull FrameLayout tagsFrame, @NonNull RoundImageView guestIcon,
      @NonNull AppCompatImageView guestWin, @NonNull RoundImageView hostIcon,
      @NonNull AppCompatImageView hostWin, @NonNull View line, @NonNull FlowLayout guestTagLayout,
      @NonNull FlowLayout hostTagLayout, @NonNull DslTabLayout halfPartTab,
      @NonNull TextView guestName, @NonNull TextView guestScore, @NonNull TextView hostName,
      @NonNull TextView hostScore, @NonNull View gap, @NonNull CustomViewPager halfDetailPager) {
    this.rootLayout = rootLayout;
    this.anchor = anchor;
    this.tagsFrame = tagsFrame;
    this.guestIcon = guestIcon;
    this.guestWin = guestWin;
    this.hostIcon = hostIcon;
    this.hostWin = hostWin;
    this.line = line;
    this.guestTagLayout = guestTagLayout;
    this.hostTagLayout = hostTagLayout;
    this.halfPartTab = halfPartTab;
    this.guestName = guestName;
    this.guestScore = guestScore;
    this.hostName = hostName;
    this.hostScore = hostScore;
    this.gap = gap;
    this.halfDetailPager = halfDetailPager;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its rootView argument; this is the item's
   * top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which returns null when no descendant
   * of rootView has the id. The call is generic, so a view of another type under that id fails
   * with ClassCastException at the assignment and never reaches the null check.
   */
  @NonNull
  public static MtItemMatchDataCsgoRoundItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every failed lookup jumps out of this labeled block to the single error path below. Before
    // each lookup, id is set to that lookup's id, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llGuestTag;
      FlowLayout guestTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestTagLayout == null) {
        break missingId;
      }

      id = R.id.llHostTag;
      FlowLayout hostTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostTagLayout == null) {
        break missingId;
      }

      id = R.id.tlHalfPartTab;
      DslTabLayout halfPartTab = ViewBindings.findChildViewById(rootView, id);
      if (halfPartTab == null) {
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

      id = R.id.vGap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      // This is the last lookup, so a missing pager is reported only when every earlier view
      // exists. When two views are missing, the message names whichever comes first in this order.
      id = R.id.vpHalfDetail;
      CustomViewPager halfDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (halfDetailPager == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new MtItemMatchDataCsgoRoundItemBinding((ConstraintLayout) rootView, anchor, tagsFrame,
          guestIcon, guestWin, hostIcon, hostWin, line, guestTagLayout, hostTagLayout, halfPartTab,
          guestName, guestScore, hostName, hostScore, gap, halfDetailPager);
    }
    // Turns the numeric id into its full resource name for the message. For example, if anchor is
    // found but flTags is not, id holds R.id.flTags here and the message ends with that entry, in
    // the form ...:id/flTags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
