/*
 * Holds typed references to the views of the mt_fragment_match_detail_csgo_data layout: two frame
 * layouts and two nested card bindings, each wrapping an included sub-layout. inflate builds the
 * view tree and passes it to bind, or bind can be called on a tree that already exists. bind
 * resolves four ids in a fixed order and returns an instance only when all are found; otherwise it
 * throws, naming the first missing id.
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

public final class MtFragmentMatchDetailCsgoDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBp;

  @NonNull
  public final FrameLayout flRound;

  /**
   * Wraps the view found under the id layoutBP, not an id named bpCard, so searches of the layout
   * must use the id.
   */
  @NonNull
  public final MtItemMatchDataCsgoBpCardBinding bpCard;

  @NonNull
  public final MtItemMatchDataCsgoRoundCardBinding roundCard;

  public MtFragmentMatchDetailCsgoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBp, @NonNull FrameLayout flRound,
      @NonNull MtItemMatchDataCsgoBpCardBinding bpCard,
      @NonNull MtItemMatchDataCsgoRoundCardBinding roundCard) {
    this.rootView = rootView;
    this.flBp = flBp;
    this.flRound = flRound;
    this.bpCard = bpCard;
    this.roundCard = roundCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtFragmentMatchDetailCsgoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning this layout's own root, which bind needs. Attachment happens on the
    // next lines.
    View root = inflater.inflate(R.layout.mt_fragment_match_detail_csgo_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentMatchDetailCsgoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flBp;
      FrameLayout flBp = ViewBindings.findChildViewById(rootView, id);
      if (flBp == null) {
        break missingId;
      }

      id = R.id.flRound;
      FrameLayout flRound = ViewBindings.findChildViewById(rootView, id);
      if (flRound == null) {
        break missingId;
      }

      id = R.id.layoutBP;
      View layoutBP = ViewBindings.findChildViewById(rootView, id);
      if (layoutBP == null) {
        break missingId;
      }
      MtItemMatchDataCsgoBpCardBinding bpCard = MtItemMatchDataCsgoBpCardBinding.bind(layoutBP);

      id = R.id.layoutRound;
      View layoutRound = ViewBindings.findChildViewById(rootView, id);
      if (layoutRound == null) {
        break missingId;
      }
      MtItemMatchDataCsgoRoundCardBinding roundCard = MtItemMatchDataCsgoRoundCardBinding.bind(layoutRound);

      // The cast requires the layout root to be a ConstraintLayout; any other root class fails
      // here with ClassCastException.
      return new MtFragmentMatchDetailCsgoDataBinding((ConstraintLayout) rootView, flBp, flRound,
          bpCard, roundCard);
    }
    // Reached only by a break. For example, if flBp and flRound are found but layoutBP is absent,
    // id still holds R.id.layoutBP and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
