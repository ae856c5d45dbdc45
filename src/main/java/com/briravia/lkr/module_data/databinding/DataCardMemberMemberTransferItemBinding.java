/*
 * Binds one member transfer row: a ConstraintLayout root plus ten children, covering the member
 * icon and name, two position blocks, and the transfer description and time. The static bind
 * searches below the root for each id, in field order. It builds the binding only when all ten are
 * found, and otherwise throws naming the first id missing. Callers fill the row through the public
 * final fields, and getRoot returns the root for a list or parent.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class DataCardMemberMemberTransferItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMemberIcon;

  @NonNull
  public final AppCompatImageView ivPosIcon;

  /**
   * llDotaPos and llPos are real container views rather than Groups, so hiding one also hides the
   * label and value views placed inside it.
   */
  @NonNull
  public final LinearLayoutCompat llDotaPos;

  @NonNull
  public final LinearLayoutCompat llPos;

  @NonNull
  public final TextView tvDotaPos;

  @NonNull
  public final TextView tvDotaPosLabel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTransDesc;

  @NonNull
  public final TextView tvTransTime;

  /**
   * Keeps the references as given; nothing here checks them, so a binding built directly skips the
   * lookups that bind performs.
   */
  public DataCardMemberMemberTransferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMemberIcon, @NonNull AppCompatImageView ivPosIcon,
      @NonNull LinearLayoutCompat llDotaPos, @NonNull LinearLayoutCompat llPos,
      @NonNull TextView tvDotaPos, @NonNull TextView tvDotaPosLabel, @NonNull TextView tvMemberName,
      @NonNull TextView tvPos, @NonNull TextView tvTransDesc, @NonNull TextView tvTransTime) {
    this.rootView = rootView;
    this.ivMemberIcon = ivMemberIcon;
    this.ivPosIcon = ivPosIcon;
    this.llDotaPos = llDotaPos;
    this.llPos = llPos;
    this.tvDotaPos = tvDotaPos;
    this.tvDotaPosLabel = tvDotaPosLabel;
    this.tvMemberName = tvMemberName;
    this.tvPos = tvPos;
    this.tvTransDesc = tvTransDesc;
    this.tvTransTime = tvTransTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCardMemberMemberTransferItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath the root, at any depth. It never
      // matches the root itself, and it returns null when the root is not a ViewGroup, so in that
      // case bind throws on this first id.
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

      id = R.id.llDotaPos;
      LinearLayoutCompat llDotaPos = ViewBindings.findChildViewById(rootView, id);
      if (llDotaPos == null) {
        break missingId;
      }

      id = R.id.llPos;
      LinearLayoutCompat llPos = ViewBindings.findChildViewById(rootView, id);
      if (llPos == null) {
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

      id = R.id.tvTransDesc;
      TextView tvTransDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDesc == null) {
        break missingId;
      }

      id = R.id.tvTransTime;
      TextView tvTransTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the root to be a
      // ConstraintLayout, so any other root type throws ClassCastException here.
      return new DataCardMemberMemberTransferItemBinding((ConstraintLayout) rootView, ivMemberIcon,
          ivPosIcon, llDotaPos, llPos, tvDotaPos, tvDotaPosLabel, tvMemberName, tvPos, tvTransDesc,
          tvTransTime);
    }
    // id still holds the last id tried. For example, if only tvTransTime is absent, nine lookups
    // pass, id equals R.id.tvTransTime, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
