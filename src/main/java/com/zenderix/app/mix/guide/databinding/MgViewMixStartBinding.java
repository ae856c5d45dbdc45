/*
 * View binding for the start guide screen. It finds the title, hint, next and close texts and the
 * first guide card directly, and wraps the background and the three step views in their own
 * bindings. bind walks the ids in a fixed order and stops at the first one missing. The step
 * bindings are made by calling their own bind on each included root, so each step's button and
 * hint are checked there as well. Callers reach a step's views through icStep2, icStep3 and
 * icStep4.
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
 * Binding for R.layout.mg_view_mix_start: guide steps 1 to 4 over the smelt home background. The
 * welcome card is guide01; steps 2 to 4 are included layouts, each hidden until its step.
 */
public final class MgViewMixStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding over the included background view, built by
   * MgGuideMixBackgroundViewBinding.bind.
   */
  @NonNull
  public final MgGuideMixBackgroundViewBinding bgMix;

  @NonNull
  public final AppCompatTextView btnGuideClose;

  @NonNull
  public final AppCompatTextView btnGuideNext;

  @NonNull
  public final ConstraintLayout guide01;

  /**
   * Each step binding holds its own button, hint and root; for example, icStep2.btnStep2Next is
   * step two's next button.
   */
  @NonNull
  public final MgGuideViewStep2Binding icStep2;

  @NonNull
  public final MgGuideViewStep3Binding icStep3;

  @NonNull
  public final MgGuideViewStep4Binding icStep4;

  @NonNull
  public final AppCompatTextView tvGuideHint;

  @NonNull
  public final AppCompatTextView tvGuideTitle;

  public MgViewMixStartBinding(@NonNull ConstraintLayout rootView, @NonNull MgGuideMixBackgroundViewBinding bgMix, @NonNull AppCompatTextView btnGuideClose, @NonNull AppCompatTextView btnGuideNext, @NonNull ConstraintLayout guide01, @NonNull MgGuideViewStep2Binding icStep2, @NonNull MgGuideViewStep3Binding icStep3, @NonNull MgGuideViewStep4Binding icStep4, @NonNull AppCompatTextView tvGuideHint, @NonNull AppCompatTextView tvGuideTitle) {
    this.rootView = rootView;
    this.bgMix = bgMix;
    this.btnGuideClose = btnGuideClose;
    this.btnGuideNext = btnGuideNext;
    this.guide01 = guide01;
    this.icStep2 = icStep2;
    this.icStep3 = icStep3;
    this.icStep4 = icStep4;
    this.tvGuideHint = tvGuideHint;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgViewMixStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgViewMixStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done by hand below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mg_view_mix_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgViewMixStartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the message names the first view not found, and views after
    // it are never searched.
    missingId: {
      id = R.id.bgMix;
      // Included layouts are found as a plain View and then wrapped by that layout's own binding.
      View bgMix = ViewBindings.findChildViewById(rootView, id);
      if (bgMix == null) {
        break missingId;
      }
      MgGuideMixBackgroundViewBinding binding_bgMix = MgGuideMixBackgroundViewBinding.bind(bgMix);

      id = R.id.btnGuideClose;
      AppCompatTextView btnGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideClose == null) {
        break missingId;
      }

      id = R.id.btnGuideNext;
      AppCompatTextView btnGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideNext == null) {
        break missingId;
      }

      id = R.id.guide01;
      ConstraintLayout guide01 = ViewBindings.findChildViewById(rootView, id);
      if (guide01 == null) {
        break missingId;
      }

      id = R.id.icStep2;
      View icStep2 = ViewBindings.findChildViewById(rootView, id);
      if (icStep2 == null) {
        break missingId;
      }
      // If the included step lacks btnStep2Next or tvStep2Hint, MgGuideViewStep2Binding.bind
      // throws with that child's name rather than icStep2. Its root must also be a
      // ConstraintLayout.
      MgGuideViewStep2Binding binding_icStep2 = MgGuideViewStep2Binding.bind(icStep2);

      id = R.id.icStep3;
      View icStep3 = ViewBindings.findChildViewById(rootView, id);
      if (icStep3 == null) {
        break missingId;
      }
      MgGuideViewStep3Binding binding_icStep3 = MgGuideViewStep3Binding.bind(icStep3);

      id = R.id.icStep4;
      View icStep4 = ViewBindings.findChildViewById(rootView, id);
      if (icStep4 == null) {
        break missingId;
      }
      MgGuideViewStep4Binding binding_icStep4 = MgGuideViewStep4Binding.bind(icStep4);

      id = R.id.tvGuideHint;
      AppCompatTextView tvGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideHint == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      AppCompatTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type ends in ClassCastException
      // rather than the missing-id message.
      return new MgViewMixStartBinding((ConstraintLayout) rootView, binding_bgMix, btnGuideClose, btnGuideNext, guide01, binding_icStep2, binding_icStep3, binding_icStep4, tvGuideHint, tvGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
