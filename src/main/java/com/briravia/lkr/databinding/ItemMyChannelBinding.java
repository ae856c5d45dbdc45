/*
 * Binds the item_my_channel layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which finds four required children by id and stores them, with the root cast to
 * RelativeLayout, in a holder whose fields never change after construction. Both inflating fresh
 * and binding an existing view end in bind, so a missing child fails the same way, with a
 * NullPointerException naming the absent id.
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

public final class ItemMyChannelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivMyChannelIcon;

  @NonNull
  public final AppCompatImageView ivMyChannelLess;

  @NonNull
  public final LinearLayout llMyChannelLayout;

  @NonNull
  public final AppCompatTextView tvMyChannelName;

  public ItemMyChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivMyChannelIcon, @NonNull AppCompatImageView ivMyChannelLess,
      @NonNull LinearLayout llMyChannelLayout, @NonNull AppCompatTextView tvMyChannelName) {
    this.rootView = rootView;
    this.ivMyChannelIcon = ivMyChannelIcon;
    this.ivMyChannelLess = ivMyChannelLess;
    this.llMyChannelLayout = llMyChannelLayout;
    this.tvMyChannelName = tvMyChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the view
    // is then attached by hand; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_my_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor, while id
    // still holds the failing id. For example, if ivMyChannelLess is absent, the block exits with
    // id equal to R.id.ivMyChannelLess.
    missingId: {
      id = R.id.ivMyChannelIcon;
      AppCompatImageView ivMyChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyChannelIcon == null) {
        break missingId;
      }

      id = R.id.ivMyChannelLess;
      AppCompatImageView ivMyChannelLess = ViewBindings.findChildViewById(rootView, id);
      if (ivMyChannelLess == null) {
        break missingId;
      }

      id = R.id.llMyChannelLayout;
      LinearLayout llMyChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMyChannelLayout == null) {
        break missingId;
      }

      id = R.id.tvMyChannelName;
      AppCompatTextView tvMyChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChannelName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ItemMyChannelBinding((RelativeLayout) rootView, ivMyChannelIcon,
          ivMyChannelLess, llMyChannelLayout, tvMyChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
