/*
 * Binds the item_recommend_channel layout the same way as the other channel items: inflate
 * produces the root view and delegates to bind, which resolves four required children by id and
 * stores them, with the root cast to RelativeLayout, in an instance whose fields never change
 * after construction. Lookups run in a fixed order, and the first child not found stops binding
 * with a NullPointerException carrying that view's resource name.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.R;

public final class ItemRecommendChannelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivReChannelIcon;

  @NonNull
  public final AppCompatImageView ivReChannelPlus;

  @NonNull
  public final LinearLayout llReChannelLayout;

  @NonNull
  public final AppCompatTextView tvReChannelName;

  public ItemRecommendChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivReChannelIcon, @NonNull AppCompatImageView ivReChannelPlus,
      @NonNull LinearLayout llReChannelLayout, @NonNull AppCompatTextView tvReChannelName) {
    this.rootView = rootView;
    this.ivReChannelIcon = ivReChannelIcon;
    this.ivReChannelPlus = ivReChannelPlus;
    this.llReChannelLayout = llReChannelLayout;
    this.tvReChannelName = tvReChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_recommend_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block keeps id at the lookup that failed. If both ivReChannelPlus and
    // tvReChannelName are missing, only ivReChannelPlus is reported, because it is checked first.
    missingId: {
      id = R.id.ivReChannelIcon;
      AppCompatImageView ivReChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReChannelIcon == null) {
        break missingId;
      }

      id = R.id.ivReChannelPlus;
      AppCompatImageView ivReChannelPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivReChannelPlus == null) {
        break missingId;
      }

      id = R.id.llReChannelLayout;
      LinearLayout llReChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReChannelLayout == null) {
        break missingId;
      }

      id = R.id.tvReChannelName;
      AppCompatTextView tvReChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvReChannelName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemRecommendChannelBinding((RelativeLayout) rootView, ivReChannelIcon,
          ivReChannelPlus, llReChannelLayout, tvReChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
