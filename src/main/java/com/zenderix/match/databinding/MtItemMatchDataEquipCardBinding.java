/*
 * Binds an equipment card whose ConstraintLayout root holds a title TextView and a
 * LinearLayoutCompat container for player comparison rows. bind finds the two children by id and
 * fails on the first one that is missing. In this document the card is bound by
 * MtItemMatchDataRoundDetailAllBinding, from the root of its layoutSkill include.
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

public final class MtItemMatchDataEquipCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat playerCompares;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views without checks; bind is the path that guarantees both children exist.
   */
  public MtItemMatchDataEquipCardBinding(@NonNull ConstraintLayout rootLayout,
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
   * The lookup order is llPlayerCompares, then tvTitle, so when both are absent the error names
   * llPlayerCompares. The final cast requires the root to be a ConstraintLayout.
   */
  @NonNull
  public static MtItemMatchDataEquipCardBinding bind(@NonNull View rootView) {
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

      return new MtItemMatchDataEquipCardBinding((ConstraintLayout) rootView, playerCompares, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
