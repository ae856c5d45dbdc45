/*
 * View binding for the step-four hint: it finds the next button and hint text by id and exposes
 * the root as clStep4. It is built either through inflate or by the start-guide binding calling
 * bind on its included step-four view.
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
 * Binding for R.layout.mg_guide_view_step4: the hint of guide step 4 with its next button. The root is
 * clStep4.
 */
public final class MgGuideViewStep4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStep4Next;

  @NonNull
  public final ConstraintLayout clStep4;

  @NonNull
  public final AppCompatTextView tvStep4Hint;

  public MgGuideViewStep4Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnStep4Next, @NonNull ConstraintLayout clStep4, @NonNull AppCompatTextView tvStep4Hint) {
    this.rootView = rootView;
    this.btnStep4Next = btnStep4Next;
    this.clStep4 = clStep4;
    this.tvStep4Hint = tvStep4Hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgGuideViewStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgGuideViewStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params without attaching it; attaching is done
    // by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.mg_guide_view_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgGuideViewStep4Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so the break leaves the failing view's id for the
    // resource-name message.
    missingId: {
      id = R.id.btnStep4Next;
      AppCompatTextView btnStep4Next = ViewBindings.findChildViewById(rootView, id);
      if (btnStep4Next == null) {
        break missingId;
      }

      // clStep4 is the root cast directly rather than found by id, so id stays on btnStep4Next
      // here. A root of another type throws ClassCastException.
      ConstraintLayout clStep4 = (ConstraintLayout) rootView;

      id = R.id.tvStep4Hint;
      AppCompatTextView tvStep4Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Hint == null) {
        break missingId;
      }

      // rootView and clStep4 refer to one and the same view.
      return new MgGuideViewStep4Binding((ConstraintLayout) rootView, btnStep4Next, clStep4, tvStep4Hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
