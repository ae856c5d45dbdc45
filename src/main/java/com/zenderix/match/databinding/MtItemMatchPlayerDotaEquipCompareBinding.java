/*
 * Binds one comparison row that sets two players side by side. Each player has a name, a kda text,
 * an avatar, a flag image, a big image, four skill images and an equipment container. inflate
 * builds R.layout.mt_item_match_player_dota_equip_compare and passes the root to bind. bind
 * resolves twenty ids in alphabetical order, so guest fields come before host fields within each
 * view type, and throws naming the first id it cannot find. Every host field has a guest field of
 * the same type, so code written for one side can be given the other side's views.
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
 * One dota position: both players with hero, skills and equipment (added to ll*Equips).
 */
public final class MtItemMatchPlayerDotaEquipCompareBinding implements ViewBinding {
  /**
   * Returned by getRoot; the outer LinearLayoutCompat that bind casts the passed view to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ivGuestBigIcon, ivGuestFlagIcon and ivGuestPlayerAvatar are separate images, each with a host
   * twin of the same name.
   */
  @NonNull
  public final AppCompatImageView ivGuestBigIcon;

  @NonNull
  public final AppCompatImageView ivGuestFlagIcon;

  @NonNull
  public final AppCompatImageView ivGuestPlayerAvatar;

  /**
   * Four skill slots per side, numbered 1 to 4. They are separate fields rather than a list, so
   * code that loops over skills must gather them into an array itself.
   */
  @NonNull
  public final AppCompatImageView ivGuestSkill1;

  @NonNull
  public final AppCompatImageView ivGuestSkill2;

  @NonNull
  public final AppCompatImageView ivGuestSkill3;

  @NonNull
  public final AppCompatImageView ivGuestSkill4;

  @NonNull
  public final AppCompatImageView ivHostBigIcon;

  @NonNull
  public final AppCompatImageView ivHostFlagIcon;

  @NonNull
  public final AppCompatImageView ivHostPlayerAvatar;

  /**
   * Host skill slots mirror ivGuestSkill1 to ivGuestSkill4 one for one.
   */
  @NonNull
  public final AppCompatImageView ivHostSkill1;

  @NonNull
  public final AppCompatImageView ivHostSkill2;

  @NonNull
  public final AppCompatImageView ivHostSkill3;

  @NonNull
  public final AppCompatImageView ivHostSkill4;

  /**
   * The equipment containers start with only the children the layout defines. Views added to them
   * stay until removed, because the binding neither tracks nor clears them.
   */
  @NonNull
  public final LinearLayoutCompat llGuestEquips;

  @NonNull
  public final LinearLayoutCompat llHostEquips;

  /**
   * tvGuestKda and tvHostKda take each side's kda text as given; the binding does no formatting.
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
   * Twenty view parameters in the same order as bind's lookups. Fourteen are AppCompatImageView,
   * so a swapped pair would compile and show images in the wrong slot.
   */
  private MtItemMatchPlayerDotaEquipCompareBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivGuestBigIcon, @NonNull AppCompatImageView ivGuestFlagIcon, @NonNull AppCompatImageView ivGuestPlayerAvatar, @NonNull AppCompatImageView ivGuestSkill1, @NonNull AppCompatImageView ivGuestSkill2, @NonNull AppCompatImageView ivGuestSkill3, @NonNull AppCompatImageView ivGuestSkill4, @NonNull AppCompatImageView ivHostBigIcon, @NonNull AppCompatImageView ivHostFlagIcon, @NonNull AppCompatImageView ivHostPlayerAvatar, @NonNull AppCompatImageView ivHostSkill1, @NonNull AppCompatImageView ivHostSkill2, @NonNull AppCompatImageView ivHostSkill3, @NonNull AppCompatImageView ivHostSkill4, @NonNull LinearLayoutCompat llGuestEquips, @NonNull LinearLayoutCompat llHostEquips, @NonNull TextView tvGuestKda, @NonNull TextView tvGuestPlayerName, @NonNull TextView tvHostKda, @NonNull TextView tvHostPlayerName) {
    this.rootView = rootView;
    this.ivGuestBigIcon = ivGuestBigIcon;
    this.ivGuestFlagIcon = ivGuestFlagIcon;
    this.ivGuestPlayerAvatar = ivGuestPlayerAvatar;
    this.ivGuestSkill1 = ivGuestSkill1;
    this.ivGuestSkill2 = ivGuestSkill2;
    this.ivGuestSkill3 = ivGuestSkill3;
    this.ivGuestSkill4 = ivGuestSkill4;
    this.ivHostBigIcon = ivHostBigIcon;
    this.ivHostFlagIcon = ivHostFlagIcon;
    this.ivHostPlayerAvatar = ivHostPlayerAvatar;
    this.ivHostSkill1 = ivHostSkill1;
    this.ivHostSkill2 = ivHostSkill2;
    this.ivHostSkill3 = ivHostSkill3;
    this.ivHostSkill4 = ivHostSkill4;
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
  public static MtItemMatchPlayerDotaEquipCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchPlayerDotaEquipCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; when attachToParent is true the root is added by
    // addView, so bind still receives the row root.
    View root = inflater.inflate(R.layout.mt_item_match_player_dota_equip_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchPlayerDotaEquipCompareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With ivGuestSkill3 and ivHostSkill3 both missing, id still
    // holds ivGuestSkill3 when the block is left, so only that name is reported.
    missingId: {
      id = R.id.ivGuestBigIcon;
      AppCompatImageView ivGuestBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestBigIcon == null) {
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

      id = R.id.ivGuestSkill1;
      AppCompatImageView ivGuestSkill1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestSkill1 == null) {
        break missingId;
      }

      id = R.id.ivGuestSkill2;
      AppCompatImageView ivGuestSkill2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestSkill2 == null) {
        break missingId;
      }

      id = R.id.ivGuestSkill3;
      AppCompatImageView ivGuestSkill3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestSkill3 == null) {
        break missingId;
      }

      id = R.id.ivGuestSkill4;
      AppCompatImageView ivGuestSkill4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestSkill4 == null) {
        break missingId;
      }

      // The host images are checked only after all seven guest images have been found.
      id = R.id.ivHostBigIcon;
      AppCompatImageView ivHostBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHostBigIcon == null) {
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

      id = R.id.ivHostSkill1;
      AppCompatImageView ivHostSkill1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHostSkill1 == null) {
        break missingId;
      }

      id = R.id.ivHostSkill2;
      AppCompatImageView ivHostSkill2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHostSkill2 == null) {
        break missingId;
      }

      id = R.id.ivHostSkill3;
      AppCompatImageView ivHostSkill3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHostSkill3 == null) {
        break missingId;
      }

      id = R.id.ivHostSkill4;
      AppCompatImageView ivHostSkill4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHostSkill4 == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a LinearLayoutCompat throws ClassCastException here rather than breaking out.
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

      // The four text views come last, guest before host, following the alphabetical order of
      // their ids.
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

      // Casts the root to LinearLayoutCompat and passes the views in constructor order.
      return new MtItemMatchPlayerDotaEquipCompareBinding((LinearLayoutCompat) rootView, ivGuestBigIcon, ivGuestFlagIcon, ivGuestPlayerAvatar, ivGuestSkill1, ivGuestSkill2, ivGuestSkill3, ivGuestSkill4, ivHostBigIcon, ivHostFlagIcon, ivHostPlayerAvatar, ivHostSkill1, ivHostSkill2, ivHostSkill3, ivHostSkill4, llGuestEquips, llHostEquips, tvGuestKda, tvGuestPlayerName, tvHostKda, tvHostPlayerName);
    }
    // Names the resource that was not found, for example ivHostFlagIcon when it is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
