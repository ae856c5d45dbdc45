/*
 * Binds the follow screen: inflate builds the tree from ue_activity_follow and bind fetches a
 * DslTabLayout, a back label, a plain View and a ViewPager by id, in that order. The holder is
 * constructed only when all four are found, so callers can use every field without null checks.
 * The first missing id triggers a NullPointerException naming it. Nothing here connects the tab
 * layout to the pager.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.zenderix.user.R;

public final class UeActivityFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final View headLine;

  @NonNull
  public final ViewPager pager;

  public UeActivityFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull TextView backLabel, @NonNull View headLine,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.backLabel = backLabel;
    this.headLine = headLine;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ue_activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tlDataTypeTab;
      // The element with this id must be a DslTabLayout, otherwise assigning the lookup result
      // throws ClassCastException instead of the missing-view error.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.vHeadLine;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.vpMsg;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Requires rootView to be this layout's ConstraintLayout root.
      return new UeActivityFollowBinding((ConstraintLayout) rootView, tabLayout, backLabel,
          headLine, pager);
    }
    // Example: if only vpMsg is absent, the first three lookups pass and the message names
    // R.id.vpMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
