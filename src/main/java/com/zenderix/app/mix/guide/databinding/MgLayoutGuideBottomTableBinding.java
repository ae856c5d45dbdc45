/*
 * Binds a bottom tab-bar layout whose tabs are numbered 01, 02, 04 and 05, each made of a
 * LinearLayout container, an image and a text view. bind is the only factory. It takes an existing
 * root and resolves all twelve children in a fixed order: images, then containers, then texts. It
 * throws naming the first missing ID, so a binding it returns has every field set.
 */
package com.zenderix.app.mix.guide.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.app.mix.guide.R;

public final class MgLayoutGuideBottomTableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields come in groups of four with matching numeric suffixes. bind finds each one by ID
   * anywhere under the root, so nothing here checks which container a given image or text actually
   * sits in.
   */
  @NonNull
  public final AppCompatImageView ivTab01;

  @NonNull
  public final AppCompatImageView ivTab02;

  @NonNull
  public final AppCompatImageView ivTab04;

  @NonNull
  public final AppCompatImageView ivTab05;

  @NonNull
  public final LinearLayout llTabLayout01;

  @NonNull
  public final LinearLayout llTabLayout02;

  @NonNull
  public final LinearLayout llTabLayout04;

  @NonNull
  public final LinearLayout llTabLayout05;

  @NonNull
  public final AppCompatTextView tvTabTile01;

  @NonNull
  public final AppCompatTextView tvTabTile02;

  @NonNull
  public final AppCompatTextView tvTabTile04;

  @NonNull
  public final AppCompatTextView tvTabTile05;

  /**
   * Parameter order must follow the field groups. Parameters within a group share one type, so
   * swapping two tabs' arguments still compiles without error.
   */
  public MgLayoutGuideBottomTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTab01, @NonNull AppCompatImageView ivTab02,
      @NonNull AppCompatImageView ivTab04, @NonNull AppCompatImageView ivTab05,
      @NonNull LinearLayout llTabLayout01, @NonNull LinearLayout llTabLayout02,
      @NonNull LinearLayout llTabLayout04, @NonNull LinearLayout llTabLayout05,
      @NonNull AppCompatTextView tvTabTile01, @NonNull AppCompatTextView tvTabTile02,
      @NonNull AppCompatTextView tvTabTile04, @NonNull AppCompatTextView tvTabTile05) {
    this.rootView = rootView;
    this.ivTab01 = ivTab01;
    this.ivTab02 = ivTab02;
    this.ivTab04 = ivTab04;
    this.ivTab05 = ivTab05;
    this.llTabLayout01 = llTabLayout01;
    this.llTabLayout02 = llTabLayout02;
    this.llTabLayout04 = llTabLayout04;
    this.llTabLayout05 = llTabLayout05;
    this.tvTabTile01 = tvTabTile01;
    this.tvTabTile02 = tvTabTile02;
    this.tvTabTile04 = tvTabTile04;
    this.tvTabTile05 = tvTabTile05;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutGuideBottomTableBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are absent. For example, with both
    // ivTab04 and tvTabTile01 missing, the message names ivTab04 because image views are checked
    // first.
    missingId: {
      id = R.id.ivTab01;
      AppCompatImageView ivTab01 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab01 == null) {
        break missingId;
      }

      id = R.id.ivTab02;
      AppCompatImageView ivTab02 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab02 == null) {
        break missingId;
      }

      id = R.id.ivTab04;
      AppCompatImageView ivTab04 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab04 == null) {
        break missingId;
      }

      id = R.id.ivTab05;
      AppCompatImageView ivTab05 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab05 == null) {
        break missingId;
      }

      id = R.id.llTabLayout01;
      LinearLayout llTabLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout01 == null) {
        break missingId;
      }

      id = R.id.llTabLayout02;
      LinearLayout llTabLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout02 == null) {
        break missingId;
      }

      id = R.id.llTabLayout04;
      LinearLayout llTabLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout04 == null) {
        break missingId;
      }

      id = R.id.llTabLayout05;
      LinearLayout llTabLayout05 = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout05 == null) {
        break missingId;
      }

      id = R.id.tvTabTile01;
      AppCompatTextView tvTabTile01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTile01 == null) {
        break missingId;
      }

      id = R.id.tvTabTile02;
      AppCompatTextView tvTabTile02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTile02 == null) {
        break missingId;
      }

      id = R.id.tvTabTile04;
      AppCompatTextView tvTabTile04 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTile04 == null) {
        break missingId;
      }

      id = R.id.tvTabTile05;
      AppCompatTextView tvTabTile05 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTile05 == null) {
        break missingId;
      }

      // The root is cast last, so a layout that has every ID but a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new MgLayoutGuideBottomTableBinding((ConstraintLayout) rootView, ivTab01, ivTab02,
          ivTab04, ivTab05, llTabLayout01, llTabLayout02, llTabLayout04, llTabLayout05, tvTabTile01,
          tvTabTile02, tvTabTile04, tvTabTile05);
    }
    // Builds the message from the resource name of id. For example, it ends in id/llTabLayout05 if
    // that container is the only child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
