/*
 * Gives typed access to the grid list layout, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. If both are found, bind builds the binding through the private constructor;
 * otherwise it throws a NullPointerException naming the first view it could not find. A caller can
 * also skip inflation and pass an already inflated root straight to bind.
 */
package com.zenderix.smelt.databinding;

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
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_fragment_grid_list; every field is non-null once bind returns.
 */
public final class MixFragmentGridListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private MixFragmentGridListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvItem, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixFragmentGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixFragmentGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is the view bind must wrap.
    View root = inflater.inflate(R.layout.mix_fragment_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixFragmentGridListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new MixFragmentGridListBinding((FrameLayout) rootView, rvItem, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
