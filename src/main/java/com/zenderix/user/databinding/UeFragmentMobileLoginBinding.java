/*
 * Builds typed references to the views of the mobile login layout,
 * R.layout.ue_fragment_mobile_login. inflate creates the tree and passes its root to bind. bind
 * looks up nine child views by id and gives them, with the root, to the constructor, which stores
 * each in a final field. A login button is bound under R.id.btLogin. The first absent id makes
 * bind throw a NullPointerException naming it, so no binding object is created.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

public final class UeFragmentMobileLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView getCodeButton;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ProgressBar codeProgress;

  @NonNull
  public final AppCompatTextView codeLabel;

  @NonNull
  public final View codeLine;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileLabel;

  @NonNull
  public final View mobileLine;

  @NonNull
  public final AppCompatEditText verifyCodeInput;

  /**
   * The parameter order matches bind's lookup order rather than the field order. getCodeButton,
   * codeLabel and mobileLabel are all AppCompatTextView, so swapping them still compiles.
   */
  public UeFragmentMobileLoginBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView getCodeButton, @NonNull AppCompatButton loginButton,
      @NonNull AppCompatEditText mobileInput, @NonNull AppCompatEditText verifyCodeInput,
      @NonNull ProgressBar codeProgress, @NonNull AppCompatTextView codeLabel,
      @NonNull AppCompatTextView mobileLabel, @NonNull View codeLine,
      @NonNull View mobileLine) {
    this.rootLayout = rootLayout;
    this.getCodeButton = getCodeButton;
    this.loginButton = loginButton;
    this.codeProgress = codeProgress;
    this.codeLabel = codeLabel;
    this.codeLine = codeLine;
    this.mobileInput = mobileInput;
    this.mobileLabel = mobileLabel;
    this.mobileLine = mobileLine;
    this.verifyCodeInput = verifyCodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UeFragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the layout's root gets no LayoutParams generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeFragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout's root, not the parent, and bind
    // receives the right view. When attachToParent is true, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ue_fragment_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeFragmentMobileLoginBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
      id = R.id.btGetCode;
      AppCompatTextView getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      // A view under R.id.btLogin with a class incompatible with AppCompatButton throws
      // ClassCastException at this assignment instead of reaching the error path below.
      id = R.id.btLogin;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.etMobile;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      AppCompatEditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.pbCode;
      ProgressBar codeProgress = ViewBindings.findChildViewById(rootView, id);
      if (codeProgress == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.vCodeLine;
      View codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.vMobileLine;
      View mobileLine = ViewBindings.findChildViewById(rootView, id);
      if (mobileLine == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new UeFragmentMobileLoginBinding((ConstraintLayout) rootView, getCodeButton,
          loginButton, mobileInput, verifyCodeInput, codeProgress, codeLabel, mobileLabel,
          codeLine, mobileLine);
    }
    // Reached only through a break. getResourceName yields the package:type/entry form, for
    // example com.zenderix.user:id/btLogin when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so the order of the lookups above decides which one
    // appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
