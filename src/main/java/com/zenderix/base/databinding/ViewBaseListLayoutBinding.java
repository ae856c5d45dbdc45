/*
 * Binds a layout to its RecyclerView and SmartRefreshLayout children. bind finds both by id under
 * the root and builds the binding, or throws if either is absent.
 */
package com.zenderix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewBaseListLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ViewBaseListLayoutBinding(@NonNull View rootView, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks rvItem first and smartRefreshLayout second, so when both are missing the message names
   * rvItem.
   */
  @NonNull
  public static ViewBaseListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      id = R.id.rvItem;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast happens and any view type can serve as the
      // root.
      return new ViewBaseListLayoutBinding(rootView, list, refreshLayout);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
