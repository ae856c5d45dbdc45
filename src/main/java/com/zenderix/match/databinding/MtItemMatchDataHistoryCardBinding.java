/*
 * Binds a player history card with the same shape as the equipment card: a ConstraintLayout root,
 * a title TextView and a LinearLayoutCompat container for comparison rows. It looks up the same
 * two ids, llPlayerCompares and tvTitle, under a different root.
 * MtItemMatchDataRoundDetailAllBinding binds it from the root of its layoutPlayers include.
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

public final class MtItemMatchDataHistoryCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat playerCompares;

  @NonNull
  public final TextView title;

  public MtItemMatchDataHistoryCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat playerCompares, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.playerCompares = playerCompares;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Because the ids are the same as the equipment card's, passing this method the wrong include
   * root still succeeds and returns views from the other card.
   */
  @NonNull
  public static MtItemMatchDataHistoryCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.llPlayerCompares;
      LinearLayoutCompat playerCompares = ViewBindings.findChildViewById(rootView, id);
      if (playerCompares == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MtItemMatchDataHistoryCardBinding((ConstraintLayout) rootView, playerCompares, title);
    }
    // For example, if llPlayerCompares is found but tvTitle is not, id holds R.id.tvTitle here and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
