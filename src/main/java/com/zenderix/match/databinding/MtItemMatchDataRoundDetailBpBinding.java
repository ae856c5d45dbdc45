/*
 * Binds the bans and picks block of the round detail section: four LinearLayoutCompat rows, one
 * for each team and kind, and two TextView labels. MtItemMatchDataRoundDetailBinding binds it from
 * the root of its layoutBP include. That outer bind does not catch the exception, so a missing id
 * here ends that bind call as well, with this class's message.
 */
package com.zenderix.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

/**
 * The four rows pair two teams with two kinds: guest bans, guest picks, host bans and host picks.
 */
public final class MtItemMatchDataRoundDetailBpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat guestBans;

  @NonNull
  public final LinearLayoutCompat guestPicks;

  @NonNull
  public final LinearLayoutCompat hostBans;

  @NonNull
  public final LinearLayoutCompat hostPicks;

  @NonNull
  public final TextView banAnchor;

  @NonNull
  public final TextView pickAnchor;

  /**
   * Stores the six children and the root without checks; bind is the path that verifies them.
   */
  public MtItemMatchDataRoundDetailBpBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat guestBans, @NonNull LinearLayoutCompat guestPicks,
      @NonNull LinearLayoutCompat hostBans, @NonNull LinearLayoutCompat hostPicks,
      @NonNull TextView banAnchor, @NonNull TextView pickAnchor) {
    this.rootLayout = rootLayout;
    this.guestBans = guestBans;
    this.guestPicks = guestPicks;
    this.hostBans = hostBans;
    this.hostPicks = hostPicks;
    this.banAnchor = banAnchor;
    this.pickAnchor = pickAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Looks up the guest rows first, then the host rows, then the two labels. The first null ends
   * the search.
   */
  @NonNull
  public static MtItemMatchDataRoundDetailBpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.llGuestBans;
      LinearLayoutCompat guestBans = ViewBindings.findChildViewById(rootView, id);
      if (guestBans == null) {
        break missingId;
      }

      id = R.id.llGuestPicks;
      LinearLayoutCompat guestPicks = ViewBindings.findChildViewById(rootView, id);
      if (guestPicks == null) {
        break missingId;
      }

      id = R.id.llHostBans;
      LinearLayoutCompat hostBans = ViewBindings.findChildViewById(rootView, id);
      if (hostBans == null) {
        break missingId;
      }

      id = R.id.llHostPicks;
      LinearLayoutCompat hostPicks = ViewBindings.findChildViewById(rootView, id);
      if (hostPicks == null) {
        break missingId;
      }

      id = R.id.tvBanAnchor;
      TextView banAnchor = ViewBindings.findChildViewById(rootView, id);
      if (banAnchor == null) {
        break missingId;
      }

      id = R.id.tvPickAnchor;
      TextView pickAnchor = ViewBindings.findChildViewById(rootView, id);
      if (pickAnchor == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MtItemMatchDataRoundDetailBpBinding((ConstraintLayout) rootView, guestBans,
          guestPicks, hostBans, hostPicks, banAnchor, pickAnchor);
    }
    // For example, if llGuestBans and llGuestPicks exist but llHostBans does not, id holds
    // R.id.llHostBans here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
