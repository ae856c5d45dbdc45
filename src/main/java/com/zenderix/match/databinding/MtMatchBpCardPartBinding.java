/*
 * Binds one card section under a ConstraintLayout root: the ivGuestIcon and ivHostIcon images, the
 * llCompare container and the tvBPIcon label. It has no inflate, so bind is called with a view
 * that already exists. MtMatchBpCardBinding does this for both its ban and pick sections, giving
 * each section its own instance.
 */
package com.zenderix.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtMatchBpCardPartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivGuestIcon;

  @NonNull
  public final AppCompatImageView ivHostIcon;

  @NonNull
  public final LinearLayoutCompat llCompare;

  @NonNull
  public final TextView tvBPIcon;

  public MtMatchBpCardPartBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivGuestIcon, @NonNull AppCompatImageView ivHostIcon,
      @NonNull LinearLayoutCompat llCompare, @NonNull TextView tvBPIcon) {
    this.rootLayout = rootLayout;
    this.ivGuestIcon = ivGuestIcon;
    this.ivHostIcon = ivHostIcon;
    this.llCompare = llCompare;
    this.tvBPIcon = tvBPIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Every lookup searches only below rootView, so two copies of this layout in one card each
   * resolve their own children; the first absent child stops the chain and its id is reported.
   */
  @NonNull
  public static MtMatchBpCardPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGuestIcon;
      AppCompatImageView ivGuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestIcon == null) {
        break missingId;
      }

      id = R.id.ivHostIcon;
      AppCompatImageView ivHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHostIcon == null) {
        break missingId;
      }

      id = R.id.llCompare;
      LinearLayoutCompat llCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCompare == null) {
        break missingId;
      }

      id = R.id.tvBPIcon;
      TextView tvBPIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBPIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is any type other than ConstraintLayout.
      return new MtMatchBpCardPartBinding((ConstraintLayout) rootView, ivGuestIcon, ivHostIcon,
          llCompare, tvBPIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
