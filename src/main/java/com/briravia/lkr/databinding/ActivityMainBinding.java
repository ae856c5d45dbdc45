/*
 * Holds typed references to the main screen layout: a ConstraintLayout root holding a ViewPager2,
 * a hint text view, a tab container, and four tabs each made of a LinearLayout, an image and a
 * title sharing one suffix. The inflate overloads create the layout and hand its root to bind.
 * bind looks up all fifteen children by id in a fixed order, builds the binding when all are
 * found, and otherwise throws naming the first absent id.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briravia.lkr.R;

  public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The tab suffixes used here are 01, 02, 04 and 05, and each suffix appears on one image, one
   * LinearLayout and one title.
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
  public final ConstraintLayout tabMainLayout;

  @NonNull
  public final AppCompatTextView tvMsgHint;

  @NonNull
  public final AppCompatTextView tvTabTile01;

  @NonNull
  public final AppCompatTextView tvTabTile02;

  @NonNull
  public final AppCompatTextView tvTabTile04;

  @NonNull
  public final AppCompatTextView tvTabTile05;

  /**
   * The pager is a required child like the others, so bind fails if the layout lacks it.
   */
  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Only stores its arguments; bind is the path that checks none of the fifteen children is
   * missing.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTab01, @NonNull AppCompatImageView ivTab02,
      @NonNull AppCompatImageView ivTab04, @NonNull AppCompatImageView ivTab05,
      @NonNull LinearLayout llTabLayout01, @NonNull LinearLayout llTabLayout02,
      @NonNull LinearLayout llTabLayout04, @NonNull LinearLayout llTabLayout05,
      @NonNull ConstraintLayout tabMainLayout, @NonNull AppCompatTextView tvMsgHint,
      @NonNull AppCompatTextView tvTabTile01, @NonNull AppCompatTextView tvTabTile02,
      @NonNull AppCompatTextView tvTabTile04, @NonNull AppCompatTextView tvTabTile05,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.ivTab01 = ivTab01;
    this.ivTab02 = ivTab02;
    this.ivTab04 = ivTab04;
    this.ivTab05 = ivTab05;
    this.llTabLayout01 = llTabLayout01;
    this.llTabLayout02 = llTabLayout02;
    this.llTabLayout04 = llTabLayout04;
    this.llTabLayout05 = llTabLayout05;
    this.tabMainLayout = tabMainLayout;
    this.tvMsgHint = tvMsgHint;
    this.tvTabTile01 = tvTabTile01;
    this.tvTabTile02 = tvTabTile02;
    this.tvTabTile04 = tvTabTile04;
    this.tvTabTile05 = tvTabTile05;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is the layout root that bind
    // expects. The manual addView then needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id.
    int id;
    // The search runs over the images, then the LinearLayouts, then tabMainLayout, tvMsgHint, the
    // titles and finally vpMain. If ivTab04 and vpMain are both absent, id holds R.id.ivTab04 when
    // the block is left.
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

      id = R.id.tabMainLayout;
      ConstraintLayout tabMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMainLayout == null) {
        break missingId;
      }

      id = R.id.tvMsgHint;
      AppCompatTextView tvMsgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgHint == null) {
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

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups succeed; the cast throws a
      // ClassCastException when the bound view is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, ivTab01, ivTab02, ivTab04, ivTab05,
          llTabLayout01, llTabLayout02, llTabLayout04, llTabLayout05, tabMainLayout, tvMsgHint,
          tvTabTile01, tvTabTile02, tvTabTile04, tvTabTile05, vpMain);
    }
    // getResourceName turns the recorded id into its readable name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
