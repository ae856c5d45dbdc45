/*
 * Wraps ue_fragment_moments, whose root is a FrameLayout rather than a ConstraintLayout, in a
 * binding with one field per view. inflate builds the root detached and hands it to bind, which
 * requires both the SmartRefreshLayout and the RecyclerView ids. If either is missing, bind throws
 * NullPointerException with that view's name.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.zenderix.user.R;

/**
 * A paged list: the refresh layout around the RecyclerView rvItem (read by the base list model).
 */
public final class UeFragmentMomentsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView rvItem;

  private UeFragmentMomentsBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeFragmentMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeFragmentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ue_fragment_moments, parent, false);
    // Needs a non-null parent when attachToParent is true; addView runs after inflation, so bind
    // still gets the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeFragmentMomentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // smartRefreshLayout is checked before rvItem, so when both are absent the error names
    // smartRefreshLayout.
    missingId: {
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // A root of any other ViewGroup type fails this FrameLayout cast with ClassCastException.
      return new UeFragmentMomentsBinding((FrameLayout) rootView, smartRefreshLayout, rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
