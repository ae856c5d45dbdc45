/*
 * View binding for the step-two hint: the button and hint text are found by id, while clStep2 is
 * the root itself. It is used on its own through inflate, or by the start-guide binding, which
 * passes an included view straight to bind.
 */
package com.zenderix.app.mix.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.app.mix.guide.R;

/**
 * Binding for R.layout.mg_guide_view_step2: the hint of guide step 2 with its next button. The root is
 * clStep2.
 */
public final class MgGuideViewStep2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStep2Next;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final AppCompatTextView tvStep2Hint;

  public MgGuideViewStep2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnStep2Next, @NonNull ConstraintLayout clStep2, @NonNull AppCompatTextView tvStep2Hint) {
    this.rootView = rootView;
    this.btnStep2Next = btnStep2Next;
    this.clStep2 = clStep2;
    this.tvStep2Hint = tvStep2Hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgGuideViewStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgGuideViewStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it by hand when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mg_guide_view_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgGuideViewStep2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so a break leaves it on the absent view for the message
    // below.
    missingId: {
      id = R.id.btnStep2Next;
      AppCompatTextView btnStep2Next = ViewBindings.findChildViewById(rootView, id);
      if (btnStep2Next == null) {
        break missingId;
      }

      // clStep2 is the root cast, not a lookup, so it can never be missing and id is not changed
      // for it. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clStep2 = (ConstraintLayout) rootView;

      id = R.id.tvStep2Hint;
      AppCompatTextView tvStep2Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Hint == null) {
        break missingId;
      }

      // rootView and clStep2 are the same object, passed twice.
      return new MgGuideViewStep2Binding((ConstraintLayout) rootView, btnStep2Next, clStep2, tvStep2Hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
