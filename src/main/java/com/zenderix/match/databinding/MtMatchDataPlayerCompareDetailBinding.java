/*
 * Binds the player comparison detail layout under a ConstraintLayout root. It pairs host and guest
 * player views (avatars, flag icons, names and perform text) with position views, a title
 * background and an attribute container. inflate builds
 * R.layout.mt_match_data_player_compare_detail and defers to bind, which fetches seventeen
 * children in a fixed order and throws on the first one absent. Two Group fields let callers
 * switch visibility for sets of views at once.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtMatchDataPlayerCompareDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * anchor and titleBg are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View anchor;

  /**
   * Group: setVisibility applies to every view the group references, so a caller can hide the
   * whole set at once; grPos works the same way.
   */
  @NonNull
  public final Group grDotaPos;

  @NonNull
  public final Group grPos;

  @NonNull
  public final AppCompatImageView ivGuestFlagIcon;

  @NonNull
  public final AppCompatImageView ivGuestPlayerAvatar;

  @NonNull
  public final AppCompatImageView ivHostPlayerAvatar;

  @NonNull
  public final AppCompatImageView ivHostPlayerFlagIcon;

  @NonNull
  public final AppCompatImageView ivPosIcon;

  /**
   * Only the container is bound; views inside it are not fields and have to be reached through it.
   */
  @NonNull
  public final LinearLayoutCompat llAttrs;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvDotaPos;

  @NonNull
  public final TextView tvDotaPosLabel;

  @NonNull
  public final TextView tvGuestPlayerName;

  @NonNull
  public final TextView tvGuestPlayerPerform;

  @NonNull
  public final TextView tvHostPlayerName;

  @NonNull
  public final TextView tvHostPlayerPerform;

  @NonNull
  public final TextView tvPosStr;

  /**
   * Stores the references as passed with no checks; bind ensures that each one was found.
   */
  public MtMatchDataPlayerCompareDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View anchor, @NonNull Group grDotaPos, @NonNull Group grPos,
      @NonNull AppCompatImageView ivGuestFlagIcon,
      @NonNull AppCompatImageView ivGuestPlayerAvatar,
      @NonNull AppCompatImageView ivHostPlayerAvatar,
      @NonNull AppCompatImageView ivHostPlayerFlagIcon, @NonNull AppCompatImageView ivPosIcon,
      @NonNull LinearLayoutCompat llAttrs, @NonNull View titleBg, @NonNull TextView tvDotaPos,
      @NonNull TextView tvDotaPosLabel, @NonNull TextView tvGuestPlayerName,
      @NonNull TextView tvGuestPlayerPerform, @NonNull TextView tvHostPlayerName,
      @NonNull TextView tvHostPlayerPerform, @NonNull TextView tvPosStr) {
    this.rootLayout = rootLayout;
    this.anchor = anchor;
    this.grDotaPos = grDotaPos;
    this.grPos = grPos;
    this.ivGuestFlagIcon = ivGuestFlagIcon;
    this.ivGuestPlayerAvatar = ivGuestPlayerAvatar;
    this.ivHostPlayerAvatar = ivHostPlayerAvatar;
    this.ivHostPlayerFlagIcon = ivHostPlayerFlagIcon;
    this.ivPosIcon = ivPosIcon;
    this.llAttrs = llAttrs;
    this.titleBg = titleBg;
    this.tvDotaPos = tvDotaPos;
    this.tvDotaPosLabel = tvDotaPosLabel;
    this.tvGuestPlayerName = tvGuestPlayerName;
    this.tvGuestPlayerPerform = tvGuestPlayerPerform;
    this.tvHostPlayerName = tvHostPlayerName;
    this.tvHostPlayerPerform = tvHostPlayerPerform;
    this.tvPosStr = tvPosStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates unattached so LayoutInflater returns the detail root rather than the parent, then
   * attaches by hand when asked; attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static MtMatchDataPlayerCompareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_match_data_player_compare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtMatchDataPlayerCompareDetailBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the lookup that failed.
    int id;
    missingId: {
      id = R.id.anchor;
      // findChildViewById returns null when no view below rootView has the id, which sends control
      // to the exception.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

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

      id = R.id.ivGuestFlagIcon;
      AppCompatImageView ivGuestFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestFlagIcon == null) {
        break missingId;
      }

      id = R.id.ivGuestPlayerAvatar;
      AppCompatImageView ivGuestPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.ivHostPlayerAvatar;
      AppCompatImageView ivHostPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHostPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.ivHostPlayerFlagIcon;
      AppCompatImageView ivHostPlayerFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHostPlayerFlagIcon == null) {
        break missingId;
      }

      id = R.id.ivPosIcon;
      AppCompatImageView ivPosIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPosIcon == null) {
        break missingId;
      }

      id = R.id.llAttrs;
      LinearLayoutCompat llAttrs = ViewBindings.findChildViewById(rootView, id);
      if (llAttrs == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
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

      id = R.id.tvGuestPlayerName;
      TextView tvGuestPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPlayerName == null) {
        break missingId;
      }

      id = R.id.tvGuestPlayerPerform;
      TextView tvGuestPlayerPerform = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPlayerPerform == null) {
        break missingId;
      }

      id = R.id.tvHostPlayerName;
      TextView tvHostPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostPlayerName == null) {
        break missingId;
      }

      id = R.id.tvHostPlayerPerform;
      TextView tvHostPlayerPerform = ViewBindings.findChildViewById(rootView, id);
      if (tvHostPlayerPerform == null) {
        break missingId;
      }

      id = R.id.tvPosStr;
      TextView tvPosStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPosStr == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups returned non-null; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new MtMatchDataPlayerCompareDetailBinding((ConstraintLayout) rootView, anchor,
          grDotaPos, grPos, ivGuestFlagIcon, ivGuestPlayerAvatar, ivHostPlayerAvatar,
          ivHostPlayerFlagIcon, ivPosIcon, llAttrs, titleBg, tvDotaPos, tvDotaPosLabel,
          tvGuestPlayerName, tvGuestPlayerPerform, tvHostPlayerName, tvHostPlayerPerform, tvPosStr);
    }
    // Example: with tvDotaPosLabel absent, the lookups stop right after tvDotaPos, id holds
    // R.id.tvDotaPosLabel, and the message ends with id/tvDotaPosLabel; later views such as
    // tvPosStr go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
