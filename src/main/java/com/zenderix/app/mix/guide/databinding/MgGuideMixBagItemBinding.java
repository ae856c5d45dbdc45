/*
 * Holds direct references to the views of one bag-list item layout, so callers avoid repeated
 * lookups. bind is the only factory here. It takes an already-inflated root and resolves each
 * required child by ID in a fixed order. It then either returns a binding with every field filled
 * or throws, naming the first ID it could not find.
 */
package com.zenderix.app.mix.guide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.app.mix.guide.R;
import com.zenderix.base.view.SquareImageView;

public final class MgGuideMixBagItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clDataLayout;

  /**
   * Resolved in bind from R.id.rivIcon, not from an ID that matches this field's name.
   */
  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final View vLine;

  public MgGuideMixBagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDataLayout,
      @NonNull SquareImageView ivIcon, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvItemPrice, @NonNull AppCompatTextView tvItemTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clDataLayout = clDataLayout;
    this.ivIcon = ivIcon;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTime = tvItemTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgGuideMixBagItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the ID
    // that failed, and only full success reaches the return.
    missingId: {
      // Throws ClassCastException, rather than the missing-view error, if the root passed in is
      // not a ConstraintLayout.
      ConstraintLayout clDataLayout = (ConstraintLayout) rootView;

      id = R.id.rivIcon;
      SquareImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      AppCompatTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new MgGuideMixBagItemBinding((ConstraintLayout) rootView, clDataLayout, ivIcon,
          tvItemName, tvItemPrice, tvItemTime, vLine);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
