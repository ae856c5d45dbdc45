/*
 * Collects the back icon, the two LinearLayout rows and four TextViews of
 * ue_fragment_account_safe_main under its ConstraintLayout root. inflate produces a detached root
 * and delegates to bind, and bind is also the entry point for a view inflated elsewhere. Every
 * lookup must succeed before the private constructor runs, so all seven child fields stay non-null
 * for the life of the binding. Failure is reported as a NullPointerException naming the first
 * missing id in lookup order.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Account safety: the mobile row and the password row with their states.
 */
public final class UeFragmentAccountSafeMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * layoutMobile and layoutPassword are LinearLayouts; the binding does not check what they
   * contain, only that each id exists and has that type.
   */
  @NonNull
  public final LinearLayout layoutMobile;

  @NonNull
  public final TextView tvMobileBind;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvPwdState;

  private UeFragmentAccountSafeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutMobile,
      @NonNull TextView tvMobileBind,
      @NonNull TextView tvMobile,
      @NonNull LinearLayout layoutPassword,
      @NonNull TextView tvSetPwd,
      @NonNull TextView tvPwdState) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutMobile = layoutMobile;
    this.tvMobileBind = tvMobileBind;
    this.tvMobile = tvMobile;
    this.layoutPassword = layoutPassword;
    this.tvSetPwd = tvSetPwd;
    this.tvPwdState = tvPwdState;
  }

  /**
   * Returns the same ConstraintLayout held in rootView, typed more narrowly than View, as the
   * override allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeFragmentAccountSafeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeFragmentAccountSafeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends LayoutParams to the root during inflation; nothing is
    // attached yet.
    View root = inflater.inflate(R.layout.ue_fragment_account_safe_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeFragmentAccountSafeMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so the break path always sees the id that failed; with
    // tvMobile and tvPwdState both missing, tvMobile is named because it is checked first.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutMobile;
      LinearLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileBind;
      TextView tvMobileBind = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBind == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.tvSetPwd;
      TextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      id = R.id.tvPwdState;
      TextView tvPwdState = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdState == null) {
        break missingId;
      }

      // Reached only after all seven checks; the root must be a ConstraintLayout or this cast
      // throws.
      return new UeFragmentAccountSafeMainBinding((ConstraintLayout) rootView, ivBack, layoutMobile, tvMobileBind, tvMobile, layoutPassword, tvSetPwd, tvPwdState);
    }
    // A valid id resolves to its full resource name, so the message identifies which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
