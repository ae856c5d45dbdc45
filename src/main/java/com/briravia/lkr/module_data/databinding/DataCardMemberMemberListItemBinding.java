/*
 * Holds typed references to one member list row: a ConstraintLayout root and eight child views.
 * The static bind takes a root that has already been inflated and looks up each child by id, in
 * field order. If every child is present, it passes them to the constructor. At the first absent
 * child it stops and throws with that id's resource name. Callers then read the public final
 * fields instead of calling findViewById, and getRoot returns the root for attaching it.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class DataCardMemberMemberListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so the grDotaPos
   * views can be shown or hidden together; grPos does the same for its own views.
   */
  @NonNull
  public final Group grDotaPos;

  @NonNull
  public final Group grPos;

  @NonNull
  public final AppCompatImageView ivMemberIcon;

  @NonNull
  public final AppCompatImageView ivPosIcon;

  @NonNull
  public final TextView tvDotaPos;

  @NonNull
  public final TextView tvDotaPosLabel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPos;

  /**
   * Stores the views exactly as passed, without checking them; bind is the path that first
   * confirms each one exists under the root.
   */
  public DataCardMemberMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grDotaPos, @NonNull Group grPos, @NonNull AppCompatImageView ivMemberIcon,
      @NonNull AppCompatImageView ivPosIcon, @NonNull TextView tvDotaPos,
      @NonNull TextView tvDotaPosLabel, @NonNull TextView tvMemberName, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.grDotaPos = grDotaPos;
    this.grPos = grPos;
    this.ivMemberIcon = ivMemberIcon;
    this.ivPosIcon = ivPosIcon;
    this.tvDotaPos = tvDotaPos;
    this.tvDotaPosLabel = tvDotaPosLabel;
    this.tvMemberName = tvMemberName;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCardMemberMemberListItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if ivPosIcon is absent, the first three lookups succeed and id ends as
      // R.id.ivPosIcon.
      id = R.id.grDotaPos;
      Group grDotaPos = ViewBindings.findChildViewById(rootView, id);
      if (grDotaPos == null) {
        break missingId;
      }

      id = R.id.grPos;
      Group grPos = ViewBindings.findChildViewById(rootView, id);
      if (grPos == null) {
        break missingId;
      }

      id = R.id.ivMemberIcon;
      AppCompatImageView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.ivPosIcon;
      AppCompatImageView ivPosIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPosIcon == null) {
        break missingId;
      }

      id = R.id.tvDotaPos;
      TextView tvDotaPos = ViewBindings.findChildViewById(rootView, id);
      if (tvDotaPos == null) {
        break missingId;
      }

      id = R.id.tvDotaPosLabel;
      TextView tvDotaPosLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDotaPosLabel == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new DataCardMemberMemberListItemBinding((ConstraintLayout) rootView, grDotaPos, grPos,
          ivMemberIcon, ivPosIcon, tvDotaPos, tvDotaPosLabel, tvMemberName, tvPos);
    }
    // getResourceName turns the int id into a package:id/name string, which ends in id/ivPosIcon
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
