/*
 * Binds one comparison row that sets two players side by side. Each player has a name, a kda text,
 * an avatar, a flag image, a big image, an up and a down small image, and an equipment container.
 * inflate builds R.layout.mt_item_match_player_equip_compare and passes the root to bind. bind
 * resolves sixteen ids in alphabetical order, guest before host within each view type, and throws
 * naming the first one it cannot find. Each host field has a guest field of the same type, so both
 * sides can be filled by one routine given that side's views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * One lol position: both players with hero, spells and equipment (added to ll*Equips).
 */
public final class MtItemMatchPlayerEquipCompareBinding implements ViewBinding {
  /**
   * The outer LinearLayoutCompat returned by getRoot; every other field is found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ivGuestBigIcon and ivHostBigIcon are the two sides' main images.
   */
  @NonNull
  public final AppCompatImageView ivGuestBigIcon;

  /**
   * ivGuestDownSmallIcon and ivGuestUpSmallIcon are the two small images per side. The host side
   * has the same pair, so each side has exactly two small slots.
   */
  @NonNull
  public final AppCompatImageView ivGuestDownSmallIcon;

  /**
   * Flag and avatar are separate images per side, each with a host twin.
   */
  @NonNull
  public final AppCompatImageView ivGuestFlagIcon;

  @NonNull
  public final AppCompatImageView ivGuestPlayerAvatar;

  @NonNull
  public final AppCompatImageView ivGuestUpSmallIcon;

  @NonNull
  public final AppCompatImageView ivHostBigIcon;

  @NonNull
  public final AppCompatImageView ivHostDownSmallIcon;

  @NonNull
  public final AppCompatImageView ivHostFlagIcon;

  @NonNull
  public final AppCompatImageView ivHostPlayerAvatar;

  @NonNull
  public final AppCompatImageView ivHostUpSmallIcon;

  /**
   * The equipment containers hold only the layout's own children at first. Views added later stay
   * until removed, since the binding neither tracks nor clears them.
   */
  @NonNull
  public final LinearLayoutCompat llGuestEquips;

  @NonNull
  public final LinearLayoutCompat llHostEquips;

  /**
   * Kda and player name are plain TextViews for each side; any formatting is done before the text
   * is set.
   */
  @NonNull
  public final TextView tvGuestKda;

  @NonNull
  public final TextView tvGuestPlayerName;

  @NonNull
  public final TextView tvHostKda;

  @NonNull
  public final TextView tvHostPlayerName;

  /**
   * Sixteen view parameters in bind's lookup order. Ten are AppCompatImageView, so swapping two
   * would compile yet put an image in the wrong slot.
   */
  private MtItemMatchPlayerEquipCompareBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivGuestBigIcon, @NonNull AppCompatImageView ivGuestDownSmallIcon, @NonNull AppCompatImageView ivGuestFlagIcon, @NonNull AppCompatImageView ivGuestPlayerAvatar, @NonNull AppCompatImageView ivGuestUpSmallIcon, @NonNull AppCompatImageView ivHostBigIcon, @NonNull AppCompatImageView ivHostDownSmallIcon, @NonNull AppCompatImageView ivHostFlagIcon, @NonNull AppCompatImageView ivHostPlayerAvatar, @NonNull AppCompatImageView ivHostUpSmallIcon, @NonNull LinearLayoutCompat llGuestEquips, @NonNull LinearLayoutCompat llHostEquips, @NonNull TextView tvGuestKda, @NonNull TextView tvGuestPlayerName, @NonNull TextView tvHostKda, @NonNull TextView tvHostPlayerName) {
    this.rootView = rootView;
    this.ivGuestBigIcon = ivGuestBigIcon;
    this.ivGuestDownSmallIcon = ivGuestDownSmallIcon;
    this.ivGuestFlagIcon = ivGuestFlagIcon;
    this.ivGuestPlayerAvatar = ivGuestPlayerAvatar;
    this.ivGuestUpSmallIcon = ivGuestUpSmallIcon;
    this.ivHostBigIcon = ivHostBigIcon;
    this.ivHostDownSmallIcon = ivHostDownSmallIcon;
    this.ivHostFlagIcon = ivHostFlagIcon;
    this.ivHostPlayerAvatar = ivHostPlayerAvatar;
    this.ivHostUpSmallIcon = ivHostUpSmallIcon;
    this.llGuestEquips = llGuestEquips;
    this.llHostEquips = llHostEquips;
    this.tvGuestKda = tvGuestKda;
    this.tvGuestPlayerName = tvGuestPlayerName;
    this.tvHostKda = tvHostKda;
    this.tvHostPlayerName = tvHostPlayerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchPlayerEquipCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchPlayerEquipCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row root, which bind casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.mt_item_match_player_equip_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchPlayerEquipCompareBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first null with id still holding that view's id. If
    // ivGuestUpSmallIcon and ivHostUpSmallIcon are both missing, the error names
    // ivGuestUpSmallIcon.
    missingId: {
      id = R.id.ivGuestBigIcon;
      AppCompatImageView ivGuestBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestBigIcon == null) {
        break missingId;
      }

      id = R.id.ivGuestDownSmallIcon;
      AppCompatImageView ivGuestDownSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestDownSmallIcon == null) {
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

      id = R.id.ivGuestUpSmallIcon;
      AppCompatImageView ivGuestUpSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestUpSmallIcon == null) {
        break missingId;
      }

      // Host images are checked only once all five guest images have been found.
      id = R.id.ivHostBigIcon;
      AppCompatImageView ivHostBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHostBigIcon == null) {
        break missingId;
      }

      id = R.id.ivHostDownSmallIcon;
      AppCompatImageView ivHostDownSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHostDownSmallIcon == null) {
        break missingId;
      }

      id = R.id.ivHostFlagIcon;
      AppCompatImageView ivHostFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHostFlagIcon == null) {
        break missingId;
      }

      id = R.id.ivHostPlayerAvatar;
      AppCompatImageView ivHostPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHostPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.ivHostUpSmallIcon;
      AppCompatImageView ivHostUpSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHostUpSmallIcon == null) {
        break missingId;
      }

      // The assignment casts to LinearLayoutCompat; a view with this id of another type throws
      // ClassCastException here instead of reaching the missing-view error.
      id = R.id.llGuestEquips;
      LinearLayoutCompat llGuestEquips = ViewBindings.findChildViewById(rootView, id);
      if (llGuestEquips == null) {
        break missingId;
      }

      id = R.id.llHostEquips;
      LinearLayoutCompat llHostEquips = ViewBindings.findChildViewById(rootView, id);
      if (llHostEquips == null) {
        break missingId;
      }

      id = R.id.tvGuestKda;
      TextView tvGuestKda = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestKda == null) {
        break missingId;
      }

      id = R.id.tvGuestPlayerName;
      TextView tvGuestPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPlayerName == null) {
        break missingId;
      }

      id = R.id.tvHostKda;
      TextView tvHostKda = ViewBindings.findChildViewById(rootView, id);
      if (tvHostKda == null) {
        break missingId;
      }

      id = R.id.tvHostPlayerName;
      TextView tvHostPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostPlayerName == null) {
        break missingId;
      }

      // Arguments match the constructor parameter order; the root must be a LinearLayoutCompat.
      return new MtItemMatchPlayerEquipCompareBinding((LinearLayoutCompat) rootView, ivGuestBigIcon, ivGuestDownSmallIcon, ivGuestFlagIcon, ivGuestPlayerAvatar, ivGuestUpSmallIcon, ivHostBigIcon, ivHostDownSmallIcon, ivHostFlagIcon, ivHostPlayerAvatar, ivHostUpSmallIcon, llGuestEquips, llHostEquips, tvGuestKda, tvGuestPlayerName, tvHostKda, tvHostPlayerName);
    }
    // Converts the failing id into its resource name, so the thrown message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
