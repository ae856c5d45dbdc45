/*
 * Holds typed references to every child view of ue_activity_user_login, next to its
 * ConstraintLayout root. An instance comes from inflate, which inflates the layout and hands the
 * root to bind, or from bind called on a root inflated elsewhere. bind resolves the eleven ids in
 * a fixed order and builds the object only when all of them exist, so every public field is
 * non-null once construction succeeds. A missing view ends binding with a NullPointerException
 * naming it.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

/**
 * The login screen: back, agreement box, background art, the two login-type tabs, footer links and the fragment container fl.
 */
public final class UeActivityUserLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final LinearLayout llLoginType;

  @NonNull
  public final ImageView ivLoginTypeBg;

  @NonNull
  public final TextView tvMobileLogin;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null.
   */
  private UeActivityUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivLoginBg,
      @NonNull TextView tvLoginTitle,
      @NonNull LinearLayout llLoginType,
      @NonNull ImageView ivLoginTypeBg,
      @NonNull TextView tvMobileLogin,
      @NonNull TextView tvAccountLogin,
      @NonNull FrameLayout fl,
      @NonNull ImageView ivAgree,
      @NonNull TextView tvUserProtocol,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLoginBg = ivLoginBg;
    this.tvLoginTitle = tvLoginTitle;
    this.llLoginType = llLoginType;
    this.ivLoginTypeBg = ivLoginTypeBg;
    this.tvMobileLogin = tvMobileLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.fl = fl;
    this.ivAgree = ivAgree;
    this.tvUserProtocol = tvUserProtocol;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from XML produce no LayoutParams; use
    // the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only lends LayoutParams and the call
    // returns the layout root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.ue_activity_user_login, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityUserLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that came back null;
    // checks run top to bottom, so with tvMobileLogin and fl both absent the message names
    // tvMobileLogin.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoginBg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.llLoginType;
      LinearLayout llLoginType = ViewBindings.findChildViewById(rootView, id);
      if (llLoginType == null) {
        break missingId;
      }

      id = R.id.ivLoginTypeBg;
      ImageView ivLoginTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTypeBg == null) {
        break missingId;
      }

      id = R.id.tvMobileLogin;
      TextView tvMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLogin == null) {
        break missingId;
      }

      id = R.id.tvAccountLogin;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new UeActivityUserLoginBinding((ConstraintLayout) rootView, ivBack, ivLoginBg, tvLoginTitle, llLoginType, ivLoginTypeBg, tvMobileLogin, tvAccountLogin, fl, ivAgree, tvUserProtocol, tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
