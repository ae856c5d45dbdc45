/*
 * Builds typed references to the views of the forgot-password layout. inflate creates the view
 * tree from R.layout.ue_fragment_forgot_password and passes its root to bind. bind looks up nine
 * child views by id and hands them, with the root, to the constructor. Every field is final, so
 * the set of views is fixed once bind returns. If a required id is absent, bind stops at the first
 * one it checks and throws a NullPointerException naming that id, so a partly filled instance is
 * never built.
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

public final class UeFragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView getCodeButton;

  @NonNull
  public final AppCompatButton nextButton;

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
   * Parameters follow the order in which bind looks the views up, not the field order.
   * getCodeButton, codeLabel and mobileLabel share a type, so swapping them at a call site still
   * compiles.
   */
  public UeFragmentForgotPasswordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView getCodeButton, @NonNull AppCompatButton nextButton,
      @NonNull AppCompatEditText mobileInput, @NonNull AppCompatEditText verifyCodeInput,
      @NonNull ProgressBar codeProgress, @NonNull AppCompatTextView codeLabel,
      @NonNull AppCompatTextView mobileLabel, @NonNull View codeLine,
      @NonNull View mobileLine) {
    this.rootLayout = rootLayout;
    this.getCodeButton = getCodeButton;
    this.nextButton = nextButton;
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
  public static UeFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root is not attached and gets no LayoutParams generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The root is then added by hand. Passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.ue_fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeFragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id whose view came back null.
    int id;
    missingId: {
      id = R.id.btGetCode;
      AppCompatTextView getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.btNext;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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
      return new UeFragmentForgotPasswordBinding((ConstraintLayout) rootView, getCodeButton,
          nextButton, mobileInput, verifyCodeInput, codeProgress, codeLabel, mobileLabel,
          codeLine, mobileLine);
    }
    // Reached only through a break, because the labeled block otherwise returns. getResourceName
    // yields the package:type/entry form, for example com.zenderix.user:id/etVerifyCode when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so the lookup order above decides which name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
