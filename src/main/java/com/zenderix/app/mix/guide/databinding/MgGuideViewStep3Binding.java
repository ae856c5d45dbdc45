/*
 * View binding for the step-three hint: the next button and hint text are looked up by id, and
 * clStep3 is simply the root. The start-guide binding calls bind on its included step-three view,
 * so a fault in this layout surfaces from there too.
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
 * Binding for R.layout.mg_guide_view_step3: the hint of guide step 3 with its next button. The root is
 * clStep3.
 */
public final class MgGuideViewStep3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStep3Next;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final AppCompatTextView tvStep3Hint;

  public MgGuideViewStep3Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnStep3Next, @NonNull ConstraintLayout clStep3, @NonNull AppCompatTextView tvStep3Hint) {
    this.rootView = rootView;
    this.btnStep3Next = btnStep3Next;
    this.clStep3 = clStep3;
    this.tvStep3Hint = tvStep3Hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgGuideViewStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgGuideViewStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching to it happens by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mg_guide_view_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgGuideViewStep3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if btnStep3Next or tvStep3Hint is absent, the message below
    // names that exact view.
    missingId: {
      id = R.id.btnStep3Next;
      AppCompatTextView btnStep3Next = ViewBindings.findChildViewById(rootView, id);
      if (btnStep3Next == null) {
        break missingId;
      }

      // No search is done for clStep3, since it is the root itself; it cannot trigger the
      // missing-id error, but a non-ConstraintLayout root fails this cast.
      ConstraintLayout clStep3 = (ConstraintLayout) rootView;

      id = R.id.tvStep3Hint;
      AppCompatTextView tvStep3Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Hint == null) {
        break missingId;
      }

      // The same root object fills both rootView and clStep3.
      return new MgGuideViewStep3Binding((ConstraintLayout) rootView, btnStep3Next, clStep3, tvStep3Hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
