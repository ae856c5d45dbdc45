/*
 * Holds the three id'd children of the mix_activity_property layout under a LinearLayout root: a
 * ComposeView, a SmartRefreshLayout and a RecyclerView. inflate creates the view tree and hands
 * its root to bind. bind finds composeView, refreshLayout and rvItem in that order and throws,
 * naming the first one missing.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_activity_property; every field is non-null once bind returns.
 */
public final class MixActivityPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view hosts Compose content inside the view-based layout; what it shows is set by the
   * caller through setContent.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvItem;

  private MixActivityPropertyBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.refreshLayout = refreshLayout;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixActivityPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixActivityPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root instead of parent; if
    // attachment is requested, it happens through addView on the next lines.
    View root = inflater.inflate(R.layout.mix_activity_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixActivityPropertyBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new MixActivityPropertyBinding((LinearLayout) rootView, composeView, refreshLayout, rvItem);
    }
    // If, for example, the refreshLayout lookup failed, id still holds R.id.refreshLayout, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
