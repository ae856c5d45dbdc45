/*
 * Binds a ConstraintLayout root holding two required image views. bind looks up ivArrow, then
 * ivTipBg, and throws on the first one missing; otherwise it casts the root and builds the
 * binding.
 */
package com.zenderix.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtTipPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivTipBg;

  public MtTipPopBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivTipBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTipBg = ivTipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtTipPopBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, the break at ivArrow fires first, so the message names only
    // ivArrow.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTipBg;
      AppCompatImageView ivTipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBg == null) {
        break missingId;
      }

      // Both fields share a type, so the argument order here alone decides which view each field
      // refers to.
      return new MtTipPopBinding((ConstraintLayout) rootView, ivArrow, ivTipBg);
    }
    // id still holds the lookup that failed, resolved to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
