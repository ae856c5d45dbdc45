/*
 * Binds the full round detail page: three FrameLayout containers plus three included sections,
 * each wrapped in its own child binding. Callers either inflate the layout through inflate, which
 * then calls bind, or pass an existing root straight to bind. bind finds each include's root view
 * by id and hands it to that child binding's bind, so one call builds the whole tree of holders.
 * The child bindings then expose the top section, the history card and the equipment card.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtItemMatchDataRoundDetailAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout equipFrame;

  @NonNull
  public final FrameLayout playerCompareFrame;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final MtItemMatchDataHistoryCardBinding historyCard;

  @NonNull
  public final MtItemMatchDataEquipCardBinding equipCard;

  @NonNull
  public final MtItemMatchDataRoundDetailBinding roundDetail;

  public MtItemMatchDataRoundDetailAllBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout equipFrame, @NonNull FrameLayout playerCompareFrame,
      @NonNull FrameLayout topFrame, @NonNull MtItemMatchDataHistoryCardBinding historyCard,
      @NonNull MtItemMatchDataEquipCardBinding equipCard,
      @NonNull MtItemMatchDataRoundDetailBinding roundDetail) {
    this.rootLayout = rootLayout;
    this.equipFrame = equipFrame;
    this.playerCompareFrame = playerCompareFrame;
    this.topFrame = topFrame;
    this.historyCard = historyCard;
    this.equipCard = equipCard;
    this.roundDetail = roundDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view is going into a known parent.
   */
  @NonNull
  public static MtItemMatchDataRoundDetailAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataRoundDetailAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, and bind
    // needs that root. The parent is still used to build layout params. Attaching is done by hand
    // below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mt_item_match_data_round_detail_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the three frames first, then the three include roots, stopping at the first missing
   * id.
   */
  @NonNull
  public static MtItemMatchDataRoundDetailAllBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.flEquip;
      FrameLayout equipFrame = ViewBindings.findChildViewById(rootView, id);
      if (equipFrame == null) {
        break missingId;
      }

      id = R.id.flPlayerCompare;
      FrameLayout playerCompareFrame = ViewBindings.findChildViewById(rootView, id);
      if (playerCompareFrame == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      // layoutPlayers is the root of an included layout. The null check here only covers the
      // include itself. The child bind that follows throws its own error naming the missing view
      // inside the include, so that message names an inner id rather than layoutPlayers.
      id = R.id.layoutPlayers;
      View layoutPlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayers == null) {
        break missingId;
      }
      MtItemMatchDataHistoryCardBinding historyCard = MtItemMatchDataHistoryCardBinding.bind(layoutPlayers);

      id = R.id.layoutSkill;
      View layoutSkill = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkill == null) {
        break missingId;
      }
      MtItemMatchDataEquipCardBinding equipCard = MtItemMatchDataEquipCardBinding.bind(layoutSkill);

      // The includes are bound in the order history, equipment, top, each before the next lookup,
      // so a failure inside an earlier include stops the later ones from being bound.
      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      MtItemMatchDataRoundDetailBinding roundDetail = MtItemMatchDataRoundDetailBinding.bind(layoutTop);

      // The child bindings are stored as built; their roots are the include views found above.
      return new MtItemMatchDataRoundDetailAllBinding((ConstraintLayout) rootView, equipFrame,
          playerCompareFrame, topFrame, historyCard, equipCard, roundDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
