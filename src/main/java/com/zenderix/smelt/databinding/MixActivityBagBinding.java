/*
 * Turns the mix_activity_bag layout into one object of typed, final view references. The inflate
 * overloads build the view tree and hand it to bind. bind looks up a DslTabLayout, two TextViews,
 * a plain View and a ViewPager by ID, in a fixed order. The first view not found stops the lookups
 * and raises an exception naming that ID, so a binding is only ever built with every field filled.
 * getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.zenderix.smelt.databinding;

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
import com.zenderix.smelt.R;

public final class MixActivityBagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tlDataTypeTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvExpireHint;

  @NonNull
  public final View vGap;

  @NonNull
  public final ViewPager vpItems;

  public MixActivityBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tlDataTypeTab, @NonNull TextView tvBack,
      @NonNull TextView tvExpireHint, @NonNull View vGap, @NonNull ViewPager vpItems) {
    this.rootView = rootView;
    this.tlDataTypeTab = tlDataTypeTab;
    this.tvBack = tvBack;
    this.tvExpireHint = tvExpireHint;
    this.vGap = vGap;
    this.vpItems = vpItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixActivityBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater makes no layout params for the root, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixActivityBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than
    // parent; parent only supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.mix_activity_bag, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixActivityBagBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first view not found; for example,
    // if tvBack is missing, id is R.id.tvBack and the later views are never searched. The search
    // covers the root's descendants but not the root itself.
    missingId: {
      id = R.id.tlDataTypeTab;
      DslTabLayout tlDataTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (tlDataTypeTab == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvExpireHint;
      TextView tvExpireHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireHint == null) {
        break missingId;
      }

      id = R.id.vGap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      id = R.id.vpItems;
      ViewPager vpItems = ViewBindings.findChildViewById(rootView, id);
      if (vpItems == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after every
      // child was found.
      return new MixActivityBagBinding((ConstraintLayout) rootView, tlDataTypeTab, tvBack,
          tvExpireHint, vGap, vpItems);
    }
    // Reached only by a break; the failing ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
