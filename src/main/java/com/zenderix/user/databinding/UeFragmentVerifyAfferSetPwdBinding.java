/*
 * Holds final references to the five child views of ue_fragment_verify_affer_set_pwd and its
 * ConstraintLayout root. inflate inflates the layout unattached and passes the root to bind, and
 * bind can also be called on a root inflated elsewhere. Every id must resolve, in declaration
 * order, before the private constructor runs, so an existing binding has no null fields. Comparing
 * the passwords and toggling notMatchText are not handled in this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

/**
 * Set a password after the code check: password twice, mismatch hint, confirm button.
 */
public final class UeFragmentVerifyAfferSetPwdBinding implements ViewBinding {
  /**
   * The root that bind cast, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPasswordConfirm;

  @NonNull
  public final TextView notMatchText;

  @NonNull
  public final AppCompatButton confirmButton;

  private UeFragmentVerifyAfferSetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backText,
      @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPasswordConfirm,
      @NonNull TextView notMatchText,
      @NonNull AppCompatButton confirmButton) {
    this.rootView = rootView;
    this.backText = backText;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.notMatchText = notMatchText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeFragmentVerifyAfferSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeFragmentVerifyAfferSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which is what bind expects;
    // attaching follows only on request.
    View root = inflater.inflate(R.layout.ue_fragment_verify_affer_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeFragmentVerifyAfferSetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing backText is reported before anything else because it is the first id tried; id is
    // rewritten before each lookup to keep the error exact.
    missingId: {
      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      AppCompatEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.notMatchText;
      TextView notMatchText = ViewBindings.findChildViewById(rootView, id);
      if (notMatchText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new UeFragmentVerifyAfferSetPwdBinding((ConstraintLayout) rootView, backText, etPassword, etPasswordConfirm, notMatchText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound object escapes: the method either returns a complete binding or throws
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
