/*
 * Binds mt_fragment_match_detail_ana, whose ConstraintLayout root holds a LinearLayoutCompat, two
 * FrameLayouts and an included card. inflate produces a detached root, adds it to parent when
 * asked, and calls bind. bind looks up the four ids in order and wraps the included card with
 * MtMatchBpCardBinding.bind. An id with no matching descendant ends the lookups with a
 * NullPointerException naming it.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtFragmentMatchDetailAnaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as LinearLayoutCompat, not FrameLayout, unlike the other two containers.
   */
  @NonNull
  public final LinearLayoutCompat flBP;

  @NonNull
  public final FrameLayout flPlayerCompare;

  @NonNull
  public final FrameLayout flTeamCompare;

  /**
   * Binding for the included card, so its widgets are reached through layoutBP fields rather than
   * by id lookups on root.
   */
  @NonNull
  public final MtMatchBpCardBinding layoutBP;

  public MtFragmentMatchDetailAnaBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat flBP, @NonNull FrameLayout flPlayerCompare,
      @NonNull FrameLayout flTeamCompare, @NonNull MtMatchBpCardBinding layoutBP) {
    this.root = root;
    this.flBP = flBP;
    this.flPlayerCompare = flPlayerCompare;
    this.flTeamCompare = flTeamCompare;
    this.layoutBP = layoutBP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MtFragmentMatchDetailAnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_fragment_match_detail_ana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentMatchDetailAnaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flBP;
      LinearLayoutCompat flBP = ViewBindings.findChildViewById(rootView, id);
      if (flBP == null) {
        break missingId;
      }

      id = R.id.flPlayerCompare;
      FrameLayout flPlayerCompare = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerCompare == null) {
        break missingId;
      }

      id = R.id.flTeamCompare;
      FrameLayout flTeamCompare = ViewBindings.findChildViewById(rootView, id);
      if (flTeamCompare == null) {
        break missingId;
      }

      id = R.id.layoutBP;
      // Fetched as a plain View; the card's own bind runs on it only after this null check passes.
      View layoutBP = ViewBindings.findChildViewById(rootView, id);
      if (layoutBP == null) {
        break missingId;
      }
      MtMatchBpCardBinding binding_layoutBP = MtMatchBpCardBinding.bind(layoutBP);

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MtFragmentMatchDetailAnaBinding((ConstraintLayout) rootView, flBP, flPlayerCompare,
          flTeamCompare, binding_layoutBP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
