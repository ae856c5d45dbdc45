/*
 * Binds the nine child views of ue_fragment_verify_code to final fields beside its
 * ConstraintLayout root. inflate builds the layout without attaching and calls bind, which can
 * also be used on a root inflated elsewhere. bind resolves each id in declaration order and
 * constructs the binding only when all nine are present. The first missing id aborts with a
 * NullPointerException carrying its resource name, and a root of another type fails the
 * ConstraintLayout cast. No text, image or listener is set here; the class only holds references.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Verify the bound mobile: steps, icon, the number, the code with its get-code button, next.
 */
public final class UeFragmentVerifyCodeBinding implements ViewBinding {
  /**
   * getRoot returns this same object, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView startStepText;

  @NonNull
  public final TextView endStepText;

  @NonNull
  public final ImageView safeIcon;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatTextView btGetCode;

  @NonNull
  public final TextView inputCodeTipText;

  @NonNull
  public final AppCompatButton btNext;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private UeFragmentVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backText,
      @NonNull TextView startStepText,
      @NonNull TextView endStepText,
      @NonNull ImageView safeIcon,
      @NonNull TextView mobileText,
      @NonNull AppCompatEditText etVerifyCode,
      @NonNull AppCompatTextView btGetCode,
      @NonNull TextView inputCodeTipText,
      @NonNull AppCompatButton btNext) {
    this.rootView = rootView;
    this.backText = backText;
    this.startStepText = startStepText;
    this.endStepText = endStepText;
    this.safeIcon = safeIcon;
    this.mobileText = mobileText;
    this.etVerifyCode = etVerifyCode;
    this.btGetCode = btGetCode;
    this.inputCodeTipText = inputCodeTipText;
    this.btNext = btNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeFragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeFragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ue_fragment_verify_code, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the add happens after inflation, so bind gets the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeFragmentVerifyCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The nine lookups run top to bottom and stop at the first failure, so with safeIcon and
    // btNext both missing only safeIcon is reported.
    missingId: {
      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.startStepText;
      TextView startStepText = ViewBindings.findChildViewById(rootView, id);
      if (startStepText == null) {
        break missingId;
      }

      id = R.id.endStepText;
      TextView endStepText = ViewBindings.findChildViewById(rootView, id);
      if (endStepText == null) {
        break missingId;
      }

      id = R.id.safeIcon;
      ImageView safeIcon = ViewBindings.findChildViewById(rootView, id);
      if (safeIcon == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.btGetCode;
      // The generic result is cast to AppCompatTextView on assignment, so a different view class
      // under btGetCode throws ClassCastException instead of reaching the null check.
      AppCompatTextView btGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.inputCodeTipText;
      TextView inputCodeTipText = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeTipText == null) {
        break missingId;
      }

      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // Every one of the nine references is non-null here, which keeps the fields' @NonNull
      // annotations true.
      return new UeFragmentVerifyCodeBinding((ConstraintLayout) rootView, backText, startStepText, endStepText, safeIcon, mobileText, etVerifyCode, btGetCode, inputCodeTipText, btNext);
    }
    // The numeric id is turned into its full resource name, so the message points at a named entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
