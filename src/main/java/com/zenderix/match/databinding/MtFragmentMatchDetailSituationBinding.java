/*
 * Binds the mt_fragment_match_detail_situation layout with the same three required views as
 * MtFragmentMatchDetailCsgoSituationBinding: flRound as a LinearLayoutCompat, the ivTip image, and
 * the popup binding built from layoutTips. Only the inflated layout resource differs between the
 * two classes. inflate creates the tree, attaches it on request and delegates to bind, which
 * throws on the first absent id.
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

public final class MtFragmentMatchDetailSituationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat flRound;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final MtTipPopBinding tipPop;

  public MtFragmentMatchDetailSituationBinding(@NonNull ConstraintLayout rootView,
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
  public static MtFragmentMatchDetailSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the tree is attached on the next lines when
    // requested, so bind sees the situation layout's root.
    View root = inflater.inflate(R.layout.mt_fragment_match_detail_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentMatchDetailSituationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flRound;
      // Lookups run in the order flRound, ivTip, layoutTips, and that order decides which id the
      // exception reports when more than one is missing.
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
      // tipPop wraps the included view found under layoutTips.
      MtTipPopBinding tipPop = MtTipPopBinding.bind(layoutTips);

      return new MtFragmentMatchDetailSituationBinding((ConstraintLayout) rootView, flRound, ivTip,
          tipPop);
    }
    // For example, a layout lacking both ivTip and layoutTips breaks out at ivTip, so only ivTip
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
