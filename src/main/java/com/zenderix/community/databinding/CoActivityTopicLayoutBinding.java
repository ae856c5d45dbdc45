/*
 * Binds the co_activity_topic_layout layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, a toolbar, a title TextView and an included header. bind looks up each child
 * by ID. For the header, it hands the found View to CoViewTopicOrSectionHeaderLayoutBinding.bind,
 * so the header is exposed as its own binding. A missing direct child stops bind and throws a
 * NullPointerException naming that ID.
 */
package com.zenderix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenderix.community.R;

public final class CoActivityTopicLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the nested binding for the included header, not the header View itself, so its views are
   * reached through this object.
   */
  @NonNull
  public final CoViewTopicOrSectionHeaderLayoutBinding topicHeader;

  /**
   * toolbarTitle comes last here, although its field is declared before toolbar; the order matches
   * the lookups in bind.
   */
  public CoActivityTopicLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Toolbar toolbar,
      @NonNull CoViewTopicOrSectionHeaderLayoutBinding topicHeader,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
    this.topicHeader = topicHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoActivityTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivityTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.co_activity_topic_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivityTopicLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topicHeader;
      // Found as a plain View because it is only passed on to the nested binding below.
      View topicHeader = ViewBindings.findChildViewById(rootView, id);
      if (topicHeader == null) {
        break missingId;
      }
      // The header View found above goes to the nested binding's bind, and the result becomes
      // topicHeader.
      CoViewTopicOrSectionHeaderLayoutBinding binding_topicHeader = CoViewTopicOrSectionHeaderLayoutBinding.bind(topicHeader);

      // The title lookup runs after the header is bound, so a missing title is reported only once
      // the nested binding has been built.
      id = R.id.tvToolBarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new CoActivityTopicLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, toolbar, binding_topicHeader, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
