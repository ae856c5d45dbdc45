/*
 * Binds the invite screen: inflate builds the tree from ue_activity_invite and bind collects seven
 * children by id in order: a share button, a QR image, a back label, three text views and a
 * background view. Every field is final and non-null once bind returns. If a child is absent, the
 * lookups stop there and a NullPointerException reports the resource name of that id.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

public final class UeActivityInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast of their
   * own.
   */
  @NonNull
  public final View shareButton;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final AppCompatTextView inviteLabel;

  @NonNull
  public final AppCompatTextView inviteLabelFlow;

  @NonNull
  public final AppCompatTextView shareLabel;

  @NonNull
  public final View shareBackground;

  /**
   * No checks here; building through bind is what guarantees all arguments are present.
   */
  public UeActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull View shareButton,
      @NonNull AppCompatImageView qrCodeImage, @NonNull TextView backLabel,
      @NonNull AppCompatTextView inviteLabel, @NonNull AppCompatTextView inviteLabelFlow,
      @NonNull AppCompatTextView shareLabel, @NonNull View shareBackground) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.qrCodeImage = qrCodeImage;
    this.backLabel = backLabel;
    this.inviteLabel = inviteLabel;
    this.inviteLabelFlow = inviteLabelFlow;
    this.shareLabel = shareLabel;
    this.shareBackground = shareBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true leads to parent.addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ue_activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btShare;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.ivShareQRCode;
      // The view with this id must be an AppCompatImageView; a different type fails at this
      // assignment with ClassCastException.
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.tvInviteLabel;
      AppCompatTextView inviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (inviteLabel == null) {
        break missingId;
      }

      id = R.id.tvInviteLabelFlow;
      AppCompatTextView inviteLabelFlow = ViewBindings.findChildViewById(rootView, id);
      if (inviteLabelFlow == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.vShareBg;
      View shareBackground = ViewBindings.findChildViewById(rootView, id);
      if (shareBackground == null) {
        break missingId;
      }

      // The three AppCompatTextView arguments share a type, so only their order keeps each label
      // in its own field.
      return new UeActivityInviteBinding((ConstraintLayout) rootView, shareButton, qrCodeImage,
          backLabel, inviteLabel, inviteLabelFlow, shareLabel, shareBackground);
    }
    // Example: with btShare through tvInviteLabelFlow found and tvShare absent, id is R.id.tvShare
    // and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
