/*
 * Binds R.layout.ue_activity_other_user_center, whose CoordinatorLayout root holds an app bar with
 * a collapsing toolbar, a ViewPager, two tab labels with matching indicator views, and an included
 * header that has its own binding class. inflate builds the tree and passes it to bind. bind
 * resolves twelve IDs in a fixed order, wraps the included header in
 * UeViewOtherUserHeaderLayoutBinding, and returns a holder of final fields. A required ID that is
 * absent stops the process with an exception naming that ID.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenderix.user.R;

public final class UeActivityOtherUserCenterBinding implements ViewBinding {
  /**
   * The root type here is CoordinatorLayout, and the cast in bind enforces it when the holder is
   * built.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView ivToolShield;

  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * Filled from the layout ID mViewPager, so the field name does not match the ID it comes from.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a nested binding rather than a raw view, so the header's children are reached through
   * topicHeader's own fields.
   */
  @NonNull
  public final UeViewOtherUserHeaderLayoutBinding topicHeader;

  @NonNull
  public final AppCompatTextView tvTablePost;

  @NonNull
  public final AppCompatTextView tvTableReply;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final View vIndicatorPost;

  @NonNull
  public final View vIndicatorReply;

  public UeActivityOtherUserCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView ivToolShield, @NonNull ImageView ivToolbarBack,
      @NonNull ViewPager viewPager, @NonNull Toolbar toolbar,
      @NonNull UeViewOtherUserHeaderLayoutBinding topicHeader,
      @NonNull AppCompatTextView tvTablePost, @NonNull AppCompatTextView tvTableReply,
      @NonNull TextView tvToolBarTitle, @NonNull View vIndicatorPost,
      @NonNull View vIndicatorReply) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivToolShield = ivToolShield;
    this.ivToolbarBack = ivToolbarBack;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
    this.topicHeader = topicHeader;
    this.tvTablePost = tvTablePost;
    this.tvTableReply = tvTableReply;
    this.tvToolBarTitle = tvToolBarTitle;
    this.vIndicatorPost = vIndicatorPost;
    this.vIndicatorReply = vIndicatorReply;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static UeActivityOtherUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityOtherUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching with addView afterwards keeps the
    // layout's own root as the return value, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.ue_activity_other_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityOtherUserCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break exits with id naming the first
    // view that was not found. The order of the steps decides which ID is reported when several
    // are missing.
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

      id = R.id.ivToolShield;
      AppCompatImageView ivToolShield = ViewBindings.findChildViewById(rootView, id);
      if (ivToolShield == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topicHeader;
      // The included header is first looked up as a plain View, because its own binding class
      // holds the knowledge of the views inside it.
      View topicHeader = ViewBindings.findChildViewById(rootView, id);
      if (topicHeader == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups run, so any exception from this nested
      // bind propagates before any later ID in this method is checked.
      UeViewOtherUserHeaderLayoutBinding binding_topicHeader = UeViewOtherUserHeaderLayoutBinding.bind(topicHeader);

      id = R.id.tvTablePost;
      AppCompatTextView tvTablePost = ViewBindings.findChildViewById(rootView, id);
      if (tvTablePost == null) {
        break missingId;
      }

      id = R.id.tvTableReply;
      AppCompatTextView tvTableReply = ViewBindings.findChildViewById(rootView, id);
      if (tvTableReply == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.vIndicatorPost;
      View vIndicatorPost = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorPost == null) {
        break missingId;
      }

      id = R.id.vIndicatorReply;
      View vIndicatorReply = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorReply == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The nested binding, not the raw header
      // view, goes into the constructor, and the cast throws ClassCastException if the root is not
      // a CoordinatorLayout.
      return new UeActivityOtherUserCenterBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ivToolShield, ivToolbarBack, viewPager, toolbar,
          binding_topicHeader, tvTablePost, tvTableReply, tvToolBarTitle, vIndicatorPost,
          vIndicatorReply);
    }
    // Converts the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
