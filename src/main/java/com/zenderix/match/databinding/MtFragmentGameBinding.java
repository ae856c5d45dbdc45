/*
 * Binds mt_fragment_game, a ConstraintLayout holding a DslTabLayout and a ViewPager. Only the
 * three-argument inflate exists; it inflates detached, adds the root to parent when asked, then
 * calls bind, which finds both children by id in that order and throws a NullPointerException
 * naming the first absent one.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.zenderix.match.R;

public final class MtFragmentGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DslTabLayout tlSecondLevelTab;

  @NonNull
  public final ViewPager vpThirdLevelPager;

  /**
   * Receives views that bind has already checked for null; it does no lookups or validation of its
   * own.
   */
  public MtFragmentGameBinding(@NonNull ConstraintLayout root,
      @NonNull DslTabLayout tlSecondLevelTab, @NonNull ViewPager vpThirdLevelPager) {
    this.root = root;
    this.tlSecondLevelTab = tlSecondLevelTab;
    this.vpThirdLevelPager = vpThirdLevelPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MtFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mt_fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tlSecondLevelTab;
      DslTabLayout tlSecondLevelTab = ViewBindings.findChildViewById(rootView, id);
      if (tlSecondLevelTab == null) {
        break missingId;
      }

      id = R.id.vpThirdLevelPager;
      ViewPager vpThirdLevelPager = ViewBindings.findChildViewById(rootView, id);
      if (vpThirdLevelPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new MtFragmentGameBinding((ConstraintLayout) rootView, tlSecondLevelTab,
          vpThirdLevelPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
