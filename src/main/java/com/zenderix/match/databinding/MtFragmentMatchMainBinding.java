/*
 * Binds the mt_fragment_match_main layout: two image views, a DslTabLayout for the first tab level
 * and a ViewPager for the second. inflate produces the tree and hands it to bind. bind resolves
 * the four ids in a fixed order and returns a binding only when every one is present.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.zenderix.match.R;

public final class MtFragmentMatchMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final AppCompatImageView ivTopBg;

  /**
   * Looked up under the id tlFirstLevelTab, so the field name does not match the layout id.
   */
  @NonNull
  public final DslTabLayout firstLevelTabs;

  /**
   * Looked up under the id vpSecondLevelPager.
   */
  @NonNull
  public final ViewPager secondLevelPager;

  public MtFragmentMatchMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull AppCompatImageView ivTopBg,
      @NonNull DslTabLayout firstLevelTabs, @NonNull ViewPager secondLevelPager) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.ivTopBg = ivTopBg;
    this.firstLevelTabs = firstLevelTabs;
    this.secondLevelPager = secondLevelPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtFragmentMatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root proper layout params, while the return value
    // stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.mt_fragment_match_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentMatchMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is not type-checked, so a view of another
      // class under this id fails with ClassCastException at this assignment.
      id = R.id.tlFirstLevelTab;
      DslTabLayout firstLevelTabs = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelTabs == null) {
        break missingId;
      }

      id = R.id.vpSecondLevelPager;
      ViewPager secondLevelPager = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelPager == null) {
        break missingId;
      }

      return new MtFragmentMatchMainBinding((ConstraintLayout) rootView, ivData, ivTopBg,
          firstLevelTabs, secondLevelPager);
    }
    // If ivData, ivTopBg and tlFirstLevelTab are found but vpSecondLevelPager is not, id holds
    // R.id.vpSecondLevelPager and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
