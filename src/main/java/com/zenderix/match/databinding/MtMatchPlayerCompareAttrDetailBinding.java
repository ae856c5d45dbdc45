/*
 * Binds the views of the mt_match_player_compare_attr_detail layout, whose root is a
 * ConstraintLayout, into final typed fields. inflate creates the view tree from that layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It looks up seventeen required children in a fixed order
 * and either builds the binding from all of them or throws on the first one it cannot find, so a
 * returned instance never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtMatchPlayerCompareAttrDetailBinding implements ViewBinding {
  /**
   * The cast root of the bound tree; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatImageView ivGuestPlayerAvatar;

  @NonNull
  public final AppCompatImageView ivGuestPlayerFlagIcon;

  @NonNull
  public final AppCompatImageView ivHostPlayerAvatar;

  @NonNull
  public final AppCompatImageView ivHostPlayerFlagIcon;

  /**
   * The three LinearLayoutCompat fields are containers; this binding only holds them and adds no
   * children to them itself.
   */
  @NonNull
  public final LinearLayoutCompat llAttrs;

  @NonNull
  public final LinearLayoutCompat llGuestHeros;

  @NonNull
  public final LinearLayoutCompat llHostHeros;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvFavHeros;

  @NonNull
  public final TextView tvGuestPlayerName;

  @NonNull
  public final TextView tvGuestPlayerPerform;

  @NonNull
  public final TextView tvGuestWinPercent;

  @NonNull
  public final TextView tvHostPlayerName;

  @NonNull
  public final TextView tvHostPlayerPerform;

  @NonNull
  public final TextView tvHostWinPercent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment in parameter order with no null checks; only bind verifies that each
   * argument was actually found.
   */
  public MtMatchPlayerCompareAttrDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchor, @NonNull AppCompatImageView ivGuestPlayerAvatar,
      @NonNull AppCompatImageView ivGuestPlayerFlagIcon,
      @NonNull AppCompatImageView ivHostPlayerAvatar,
      @NonNull AppCompatImageView ivHostPlayerFlagIcon, @NonNull LinearLayoutCompat llAttrs,
      @NonNull LinearLayoutCompat llGuestHeros, @NonNull LinearLayoutCompat llHostHeros,
      @NonNull View titleBg, @NonNull TextView tvFavHeros, @NonNull TextView tvGuestPlayerName,
      @NonNull TextView tvGuestPlayerPerform, @NonNull TextView tvGuestWinPercent,
      @NonNull TextView tvHostPlayerName, @NonNull TextView tvHostPlayerPerform,
      @NonNull TextView tvHostWinPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.ivGuestPlayerAvatar = ivGuestPlayerAvatar;
    this.ivGuestPlayerFlagIcon = ivGuestPlayerFlagIcon;
    this.ivHostPlayerAvatar = ivHostPlayerAvatar;
    this.ivHostPlayerFlagIcon = ivHostPlayerFlagIcon;
    this.llAttrs = llAttrs;
    this.llGuestHeros = llGuestHeros;
    this.llHostHeros = llHostHeros;
    this.titleBg = titleBg;
    this.tvFavHeros = tvFavHeros;
    this.tvGuestPlayerName = tvGuestPlayerName;
    this.tvGuestPlayerPerform = tvGuestPlayerPerform;
    this.tvGuestWinPercent = tvGuestWinPercent;
    this.tvHostPlayerName = tvHostPlayerName;
    this.tvHostPlayerPerform = tvHostPlayerPerform;
    this.tvHostWinPercent = tvHostWinPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * at the addView call.
   */
  @NonNull
  public static MtMatchPlayerCompareAttrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent;
    // parent, when given, still supplies the LayoutParams type used for that root.
    View root = inflater.inflate(R.layout.mt_match_player_compare_attr_detail, parent, false);
    // Attachment is done by hand after inflation, so the view added to parent is the same root
    // that bind receives next.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout resource missing any required id makes this throw even though inflation itself
    // succeeded.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout: the cast happens only in the return statement after all
   * lookups, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  public static MtMatchPlayerCompareAttrDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be turned into a
    // resource name.
    int id;
    // Seventeen lookups, each exiting on null; for example, if llAttrs and tvTitle are both
    // absent, the sixth lookup breaks first and the message names only llAttrs.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.ivGuestPlayerAvatar;
      // The generic return type is resolved from this local's declared type; a child with this id
      // but an incompatible class throws ClassCastException at the assignment.
      AppCompatImageView ivGuestPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.ivGuestPlayerFlagIcon;
      AppCompatImageView ivGuestPlayerFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestPlayerFlagIcon == null) {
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

      id = R.id.llAttrs;
      LinearLayoutCompat llAttrs = ViewBindings.findChildViewById(rootView, id);
      if (llAttrs == null) {
        break missingId;
      }

      id = R.id.llGuestHeros;
      LinearLayoutCompat llGuestHeros = ViewBindings.findChildViewById(rootView, id);
      if (llGuestHeros == null) {
        break missingId;
      }

      id = R.id.llHostHeros;
      LinearLayoutCompat llHostHeros = ViewBindings.findChildViewById(rootView, id);
      if (llHostHeros == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tvFavHeros;
      TextView tvFavHeros = ViewBindings.findChildViewById(rootView, id);
      if (tvFavHeros == null) {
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

      id = R.id.tvGuestWinPercent;
      TextView tvGuestWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWinPercent == null) {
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

      id = R.id.tvHostWinPercent;
      TextView tvHostWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHostWinPercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; many share a type, so a swap
      // here would still compile and bind a field to the wrong view.
      return new MtMatchPlayerCompareAttrDetailBinding((ConstraintLayout) rootView, anchor,
          ivGuestPlayerAvatar, ivGuestPlayerFlagIcon, ivHostPlayerAvatar, ivHostPlayerFlagIcon,
          llAttrs, llGuestHeros, llHostHeros, titleBg, tvFavHeros, tvGuestPlayerName,
          tvGuestPlayerPerform, tvGuestWinPercent, tvHostPlayerName, tvHostPlayerPerform,
          tvHostWinPercent, tvTitle);
    }
    // Resolves the failed numeric id to its package-qualified resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view, so callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
