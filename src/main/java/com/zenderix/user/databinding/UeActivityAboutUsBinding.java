/*
 * Binds the about-us screen layout: inflate builds the view tree from ue_activity_about_us and
 * hands its root to bind, which looks up eleven child views by id in a fixed order and passes
 * them, with the root, into the constructor. A binding only comes out of bind once every listed
 * child was found, so all its fields are non-null. A missing child ends the lookup with a
 * NullPointerException that names the resource.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;
import com.mindorks.RadialProgressBar;

/**
 * Immutable holder: every view reference is final and set once in the constructor.
 */
public final class UeActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aboutImage;

  @NonNull
  public final ProgressBar checkProgressBar;

  @NonNull
  public final RadialProgressBar radialProgress;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final AppCompatTextView currentVersionLabel;

  @NonNull
  public final AppCompatTextView labelCurrentVersion;

  @NonNull
  public final AppCompatTextView labelNewVersion;

  @NonNull
  public final AppCompatTextView newVersion;

  @NonNull
  public final AppCompatTextView policyLabel;

  @NonNull
  public final AppCompatTextView useProtocolLabel;

  @NonNull
  public final View tempLine;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees they
   * are present.
   */
  public UeActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aboutImage, @NonNull ProgressBar checkProgressBar,
      @NonNull RadialProgressBar radialProgress, @NonNull TextView backLabel,
      @NonNull AppCompatTextView currentVersionLabel,
      @NonNull AppCompatTextView labelCurrentVersion, @NonNull AppCompatTextView labelNewVersion,
      @NonNull AppCompatTextView newVersion, @NonNull AppCompatTextView policyLabel,
      @NonNull AppCompatTextView useProtocolLabel, @NonNull View tempLine) {
    this.rootView = rootView;
    this.aboutImage = aboutImage;
    this.checkProgressBar = checkProgressBar;
    this.radialProgress = radialProgress;
    this.backLabel = backLabel;
    this.currentVersionLabel = currentVersionLabel;
    this.labelCurrentVersion = labelCurrentVersion;
    this.labelNewVersion = labelNewVersion;
    this.newVersion = newVersion;
    this.policyLabel = policyLabel;
    this.useProtocolLabel = useProtocolLabel;
    this.tempLine = tempLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top-level view, the one to pass to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static UeActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply LayoutParams while leaving the
    // attach decision to the next step; attachToParent true needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.ue_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static UeActivityAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup fails id still names the view
      // that was missing.
      id = R.id.ivAboutImg;
      AppCompatImageView aboutImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.pbCheck;
      ProgressBar checkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (checkProgressBar == null) {
        break missingId;
      }

      id = R.id.rpbProgress;
      RadialProgressBar radialProgress = ViewBindings.findChildViewById(rootView, id);
      if (radialProgress == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      AppCompatTextView currentVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelCurrentVersion;
      AppCompatTextView labelCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvLabelNewVersion;
      AppCompatTextView labelNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelNewVersion == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      AppCompatTextView newVersion = ViewBindings.findChildViewById(rootView, id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      AppCompatTextView policyLabel = ViewBindings.findChildViewById(rootView, id);
      if (policyLabel == null) {
        break missingId;
      }

      id = R.id.tvUseProtocol;
      AppCompatTextView useProtocolLabel = ViewBindings.findChildViewById(rootView, id);
      if (useProtocolLabel == null) {
        break missingId;
      }

      id = R.id.vTempLine;
      View tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new UeActivityAboutUsBinding((ConstraintLayout) rootView, aboutImage, checkProgressBar,
          radialProgress, backLabel, currentVersionLabel, labelCurrentVersion, labelNewVersion,
          newVersion, policyLabel, useProtocolLabel, tempLine);
    }
    // Example: if ivAboutImg and pbCheck are found but rpbProgress is not, id holds
    // R.id.rpbProgress here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
