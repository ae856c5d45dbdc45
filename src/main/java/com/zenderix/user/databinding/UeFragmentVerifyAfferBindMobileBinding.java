/*
 * Collects the six child views of ue_fragment_verify_affer_bind_mobile into final fields, under
 * its ConstraintLayout root. Callers get an instance from inflate, which inflates without
 * attaching and then calls bind, or from bind on an existing root. bind checks each id in
 * declaration order and constructs the binding only if none is missing; otherwise it throws
 * NullPointerException with the first missing name. No behaviour is wired here: sending a code,
 * checking the number and showing bindErrorText are not done in this class.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

/**
 * Bind a new mobile: number, code with its get-code button, error line and confirm button.
 */
public final class UeFragmentVerifyAfferBindMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final AppCompatEditText etNewMobile;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatTextView btGetCode;

  @NonNull
  public final TextView bindErrorText;

  @NonNull
  public final AppCompatButton btConfirm;

  private UeFragmentVerifyAfferBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backText,
      @NonNull AppCompatEditText etNewMobile,
      @NonNull AppCompatEditText etVerifyCode,
      @NonNull AppCompatTextView btGetCode,
      @NonNull TextView bindErrorText,
      @NonNull AppCompatButton btConfirm) {
    this.rootView = rootView;
    this.backText = backText;
    this.etNewMobile = etNewMobile;
    this.etVerifyCode = etVerifyCode;
    this.btGetCode = btGetCode;
    this.bindErrorText = bindErrorText;
    this.btConfirm = btConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeFragmentVerifyAfferBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeFragmentVerifyAfferBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ue_fragment_verify_affer_bind_mobile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the add is done after inflation so that bind receives the root
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeFragmentVerifyAfferBindMobileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for the error: if etVerifyCode and btConfirm are both absent, the message
    // names etVerifyCode because it is checked earlier.
    missingId: {
      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.etNewMobile;
      AppCompatEditText etNewMobile = ViewBindings.findChildViewById(rootView, id);
      if (etNewMobile == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.btGetCode;
      // The generic lookup result is cast to AppCompatTextView on assignment, so a different view
      // type under this id throws ClassCastException before the null check.
      AppCompatTextView btGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.bindErrorText;
      TextView bindErrorText = ViewBindings.findChildViewById(rootView, id);
      if (bindErrorText == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // All six lookups passed; the cast of the root to ConstraintLayout is the final requirement.
      return new UeFragmentVerifyAfferBindMobileBinding((ConstraintLayout) rootView, backText, etNewMobile, etVerifyCode, btGetCode, bindErrorText, btConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name, so the layout file can be checked directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
