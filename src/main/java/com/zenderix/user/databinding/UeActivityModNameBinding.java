/*
 * Holds typed references to the views of a layout with a confirm text view, a text input, counter
 * and rule text views, a back text view and two plain views, so callers avoid repeated lookups. A
 * caller either calls inflate, which builds R.layout.ue_activity_mod_name and hands the new root
 * to bind, or calls bind directly on a root that is already inflated. bind checks ten required IDs
 * in a fixed order. It builds the final-field holder only when every ID resolves, and otherwise
 * throws naming the first ID it could not find.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

public final class UeActivityModNameBinding implements ViewBinding {
  /**
   * bind casts the view it was given to ConstraintLayout and stores it here, so this is the same
   * object the caller passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btConfirm;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvHintInput;

  @NonNull
  public final AppCompatTextView tvInputCount;

  @NonNull
  public final AppCompatTextView tvInputCountIndicator;

  @NonNull
  public final AppCompatTextView tvNameRule;

  @NonNull
  public final AppCompatTextView tvNameRuleTitle;

  @NonNull
  public final View vInputBg;

  @NonNull
  public final View vTempLine;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found, so calling this constructor directly skips that guarantee.
   */
  public UeActivityModNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btConfirm, @NonNull AppCompatEditText etName,
      @NonNull TextView tvBack, @NonNull AppCompatTextView tvHintInput,
      @NonNull AppCompatTextView tvInputCount, @NonNull AppCompatTextView tvInputCountIndicator,
      @NonNull AppCompatTextView tvNameRule, @NonNull AppCompatTextView tvNameRuleTitle,
      @NonNull View vInputBg, @NonNull View vTempLine) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etName = etName;
    this.tvBack = tvBack;
    this.tvHintInput = tvHintInput;
    this.tvInputCount = tvInputCount;
    this.tvInputCountIndicator = tvInputCountIndicator;
    this.tvNameRule = tvNameRule;
    this.tvNameRuleTitle = tvNameRuleTitle;
    this.vInputBg = vInputBg;
    this.vTempLine = vTempLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static UeActivityModNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityModNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // separately because inflating with attach set to true would return the parent rather than the
    // layout's own root.
    View root = inflater.inflate(R.layout.ue_activity_mod_name, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityModNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this labeled block,
    // id still holds the ID of the view that was not found. The checks stop at the first miss: if
    // both etName and tvBack are absent, only etName is reported.
    missingId: {
      id = R.id.btConfirm;
      // findChildViewById searches the root's descendants rather than the root itself, and yields
      // null when no view has this ID.
      AppCompatTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvHintInput;
      AppCompatTextView tvHintInput = ViewBindings.findChildViewById(rootView, id);
      if (tvHintInput == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      AppCompatTextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvInputCountIndicator;
      AppCompatTextView tvInputCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCountIndicator == null) {
        break missingId;
      }

      id = R.id.tvNameRule;
      AppCompatTextView tvNameRule = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRule == null) {
        break missingId;
      }

      id = R.id.tvNameRuleTitle;
      AppCompatTextView tvNameRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRuleTitle == null) {
        break missingId;
      }

      id = R.id.vInputBg;
      View vInputBg = ViewBindings.findChildViewById(rootView, id);
      if (vInputBg == null) {
        break missingId;
      }

      id = R.id.vTempLine;
      View vTempLine = ViewBindings.findChildViewById(rootView, id);
      if (vTempLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new UeActivityModNameBinding((ConstraintLayout) rootView, btConfirm, etName, tvBack,
          tvHintInput, tvInputCount, tvInputCountIndicator, tvNameRule, tvNameRuleTitle, vInputBg,
          vTempLine);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // reads as a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
