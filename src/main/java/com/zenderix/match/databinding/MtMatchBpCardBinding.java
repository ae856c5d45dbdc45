/*
 * Binds a card with two sections, one under layoutBan and one under layoutPick, plus their
 * FrameLayout containers, a title and a hint. bind is the only factory here, so the caller must
 * already hold the card's view. Each section is bound through MtMatchBpCardPartBinding.bind, so
 * the card exposes nested bindings rather than raw views for those parts.
 */
package com.zenderix.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtMatchBpCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flBan;

  @NonNull
  public final FrameLayout flPick;

  /**
   * Nested binding whose views are searched only under the layoutBan view, so it and layoutPick
   * can reuse the same child ids without clashing.
   */
  @NonNull
  public final MtMatchBpCardPartBinding layoutBan;

  @NonNull
  public final MtMatchBpCardPartBinding layoutPick;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public MtMatchBpCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout flBan,
      @NonNull FrameLayout flPick, @NonNull MtMatchBpCardPartBinding layoutBan,
      @NonNull MtMatchBpCardPartBinding layoutPick, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.flBan = flBan;
    this.flPick = flPick;
    this.layoutBan = layoutBan;
    this.layoutPick = layoutPick;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MtMatchBpCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flBan;
      FrameLayout flBan = ViewBindings.findChildViewById(rootView, id);
      if (flBan == null) {
        break missingId;
      }

      id = R.id.flPick;
      FrameLayout flPick = ViewBindings.findChildViewById(rootView, id);
      if (flPick == null) {
        break missingId;
      }

      id = R.id.layoutBan;
      // Looked up as a plain View because only its subtree matters; the part binding does the
      // typed lookups.
      View layoutBan = ViewBindings.findChildViewById(rootView, id);
      if (layoutBan == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the part's missing child,
      // before tvHint and tvTitle are checked here.
      MtMatchBpCardPartBinding binding_layoutBan = MtMatchBpCardPartBinding.bind(layoutBan);

      id = R.id.layoutPick;
      View layoutPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutPick == null) {
        break missingId;
      }
      MtMatchBpCardPartBinding binding_layoutPick = MtMatchBpCardPartBinding.bind(layoutPick);

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both nested bindings succeed; the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new MtMatchBpCardBinding((ConstraintLayout) rootView, flBan, flPick,
          binding_layoutBan, binding_layoutPick, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
