/*
 * Binds the activity_member_csgo_data layout: a ConstraintLayout root with six FrameLayout
 * containers, a top background image, back and favourite text views, and four included card
 * layouts exposed as their own binding objects. inflate builds the view tree and passes it to
 * bind. bind looks up every child by id in a fixed order and wraps each included card by calling
 * that card binding's bind. It throws a NullPointerException naming the first id it cannot find,
 * so every public field is non-null once an instance exists.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class ActivityMemberCsgoDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMemberBaseData;

  @NonNull
  public final FrameLayout flMemberIntro;

  @NonNull
  public final FrameLayout flMemberTitle;

  @NonNull
  public final FrameLayout flMemberTrans;

  @NonNull
  public final FrameLayout flMemberWeapon;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView ivTopBg;

  /**
   * Wraps the included layoutBaseData card, so views inside that card are reached through this
   * object's fields rather than through a plain View.
   */
  @NonNull
  public final FragmentLeagueDataMemberBaseCsgoDataCardBinding layoutBaseData;

  @NonNull
  public final FragmentLeagueDataMemberIntroCardBinding layoutIntro;

  @NonNull
  public final FragmentLeagueMemberTitleCardBinding layoutTitle;

  @NonNull
  public final FragmentLeagueDataTeamMemberTransferCardBinding layoutTrans;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFav;

  /**
   * Only stores the references; bind does all lookups and checks before calling it. The four card
   * bindings must already be bound to views inside rootView.
   */
  public ActivityMemberCsgoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMemberBaseData, @NonNull FrameLayout flMemberIntro,
      @NonNull FrameLayout flMemberTitle, @NonNull FrameLayout flMemberTrans,
      @NonNull FrameLayout flMemberWeapon, @NonNull FrameLayout flTitle,
      @NonNull AppCompatImageView ivTopBg,
      @NonNull FragmentLeagueDataMemberBaseCsgoDataCardBinding layoutBaseData,
      @NonNull FragmentLeagueDataMemberIntroCardBinding layoutIntro,
      @NonNull FragmentLeagueMemberTitleCardBinding layoutTitle,
      @NonNull FragmentLeagueDataTeamMemberTransferCardBinding layoutTrans, @NonNull TextView tvBack,
      @NonNull TextView tvFav) {
    this.rootView = rootView;
    this.flMemberBaseData = flMemberBaseData;
    this.flMemberIntro = flMemberIntro;
    this.flMemberTitle = flMemberTitle;
    this.flMemberTrans = flMemberTrans;
    this.flMemberWeapon = flMemberWeapon;
    this.flTitle = flTitle;
    this.ivTopBg = ivTopBg;
    this.layoutBaseData = layoutBaseData;
    this.layoutIntro = layoutIntro;
    this.layoutTitle = layoutTitle;
    this.layoutTrans = layoutTrans;
    this.tvBack = tvBack;
    this.tvFav = tvFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCsgoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCsgoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so layout params still come from parent. The
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_csgo_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCsgoDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order and the first null breaks to the error path, so later ids
    // are never checked. For example, if flMemberTitle and tvFav are both missing, the message
    // names only flMemberTitle.
    missingId: {
      id = R.id.flMemberBaseData;
      FrameLayout flMemberBaseData = ViewBindings.findChildViewById(rootView, id);
      if (flMemberBaseData == null) {
        break missingId;
      }

      id = R.id.flMemberIntro;
      FrameLayout flMemberIntro = ViewBindings.findChildViewById(rootView, id);
      if (flMemberIntro == null) {
        break missingId;
      }

      id = R.id.flMemberTitle;
      FrameLayout flMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (flMemberTitle == null) {
        break missingId;
      }

      id = R.id.flMemberTrans;
      FrameLayout flMemberTrans = ViewBindings.findChildViewById(rootView, id);
      if (flMemberTrans == null) {
        break missingId;
      }

      id = R.id.flMemberWeapon;
      FrameLayout flMemberWeapon = ViewBindings.findChildViewById(rootView, id);
      if (flMemberWeapon == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutBaseData;
      // Included cards are found as a plain View and only then handed to the card binding, because
      // this class stores the card's binding rather than its root view.
      View layoutBaseData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseData == null) {
        break missingId;
      }
      // The card binding's bind resolves that card's own children. If one is missing it throws its
      // own exception, before layoutIntro and the later ids here are checked.
      FragmentLeagueDataMemberBaseCsgoDataCardBinding binding_layoutBaseData = FragmentLeagueDataMemberBaseCsgoDataCardBinding.bind(layoutBaseData);

      id = R.id.layoutIntro;
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      FragmentLeagueDataMemberIntroCardBinding binding_layoutIntro = FragmentLeagueDataMemberIntroCardBinding.bind(layoutIntro);

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      FragmentLeagueMemberTitleCardBinding binding_layoutTitle = FragmentLeagueMemberTitleCardBinding.bind(layoutTitle);

      id = R.id.layoutTrans;
      View layoutTrans = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrans == null) {
        break missingId;
      }
      FragmentLeagueDataTeamMemberTransferCardBinding binding_layoutTrans = FragmentLeagueDataTeamMemberTransferCardBinding.bind(layoutTrans);

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityMemberCsgoDataBinding((ConstraintLayout) rootView, flMemberBaseData,
          flMemberIntro, flMemberTitle, flMemberTrans, flMemberWeapon, flTitle, ivTopBg,
          binding_layoutBaseData, binding_layoutIntro, binding_layoutTitle, binding_layoutTrans,
          tvBack, tvFav);
    }
    // Converts the numeric id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
