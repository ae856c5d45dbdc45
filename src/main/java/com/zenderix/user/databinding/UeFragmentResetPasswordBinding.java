/*
 * Holds final references to four child views of ue_fragment_reset_password under a
 * ConstraintLayout root. bind, reached directly or through inflate, resolves them in declaration
 * order and never builds a partial binding: it throws NullPointerException with the first missing
 * id's name. Comparing the two passwords and showing notMatchText are left to whoever holds the
 * binding; this class reads and writes no view state.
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
 * Reset password: the new password twice, the mismatch hint and the submit button.
 */
public final class UeFragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPasswordConfirm;

  /**
   * Bound like any other TextView; its visibility is untouched here, so it shows whatever the
   * layout XML sets until a caller changes it.
   */
  @NonNull
  public final TextView notMatchText;

  @NonNull
  public final AppCompatButton submitButton;

  private UeFragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPasswordConfirm,
      @NonNull TextView notMatchText,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.notMatchText = notMatchText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ue_fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeFragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run etPassword, etPasswordConfirm, notMatchText, submitButton in that order, so a
    // layout lacking both the confirm field and the button reports etPasswordConfirm.
    missingId: {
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

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check: bind fails here with ClassCastException if
      // the root type differs.
      return new UeFragmentResetPasswordBinding((ConstraintLayout) rootView, etPassword, etPasswordConfirm, notMatchText, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, for example ending in
    // id/submitButton when only the button is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
