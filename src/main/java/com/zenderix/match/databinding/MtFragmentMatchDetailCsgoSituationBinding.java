/*
 * Binds the mt_fragment_match_detail_csgo_situation layout. It exposes a LinearLayoutCompat under
 * the id flRound, a tip icon, and a tip-popup binding taken from the included layoutTips view.
 * inflate creates the tree without attaching it, adds it to parent on request, then defers to
 * bind. bind checks the three ids in order and throws for the first one that is absent.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtFragmentMatchDetailCsgoSituationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed LinearLayoutCompat here, while the data bindings hold a FrameLayout under the same id
   * name, so code shared across these bindings must not assume one type.
   */
  @NonNull
  public final LinearLayoutCompat flRound;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final MtTipPopBinding tipPop;

  public MtFragmentMatchDetailCsgoSituationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat flRound, @NonNull AppCompatImageView ivTip,
      @NonNull MtTipPopBinding tipPop) {
    this.rootView = rootView;
    this.flRound = flRound;
    this.ivTip = ivTip;
    this.tipPop = tipPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtFragmentMatchDetailCsgoSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so the returned view is this layout's root rather
    // than parent.
    View root = inflater.inflate(R.layout.mt_fragment_match_detail_csgo_situation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentMatchDetailCsgoSituationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flRound;
      LinearLayoutCompat flRound = ViewBindings.findChildViewById(rootView, id);
      if (flRound == null) {
        break missingId;
      }

      id = R.id.ivTip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layoutTips;
      View layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }
      // tipPop wraps the view found under layoutTips; the field and the id have different names.
      MtTipPopBinding tipPop = MtTipPopBinding.bind(layoutTips);

      return new MtFragmentMatchDetailCsgoSituationBinding((ConstraintLayout) rootView, flRound,
          ivTip, tipPop);
    }
    // With flRound and ivTip present but layoutTips missing, id is R.id.layoutTips when the block
    // is left, so the exception names layoutTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
