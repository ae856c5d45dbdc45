/*
 * Holds typed references to the demo layout, whose root is a SlidingUpPanelLayout with five
 * required children: a drag LinearLayout, a button, a RecyclerView and two text views. Inflation
 * goes through bind, which finds each child by id in order. bind builds the binding only when
 * every child is present, and otherwise throws naming the first id it missed.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.R;
import com.zenderix.base.view.slidinguppanel.SlidingUpPanelLayout;

  public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  public final SlidingUpPanelLayout rootView;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final Button follow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView main;

  @NonNull
  public final TextView name;

  public ActivityDemoBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LinearLayout dragView, @NonNull Button follow, @NonNull RecyclerView list,
      @NonNull TextView main, @NonNull TextView name) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.follow = follow;
    this.list = list;
    this.main = main;
    this.name = name;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the returned view as the layout root, and the manual
    // addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id.
    int id;
    // The search order is dragView, follow, list, main, name, so a layout lacking both list and
    // name is reported as missing list.
    missingId: {
      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.follow;
      Button follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main;
      TextView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the bound view to be a SlidingUpPanelLayout; any other root throws a
      // ClassCastException here.
      return new ActivityDemoBinding((SlidingUpPanelLayout) rootView, dragView, follow, list, main,
          name);
    }
    // The message carries the resource name of the id that failed, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
