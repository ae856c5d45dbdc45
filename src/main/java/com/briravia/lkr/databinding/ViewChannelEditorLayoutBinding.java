/*
 * Binds the view_channel_editor_layout tree to typed fields. Both inflate overloads end in bind,
 * which looks up nine required children by id in a fixed order and stores them, with the root cast
 * to CustomLinearLayout, in an instance whose fields never change after construction. The fields
 * mix platform widgets with GridLayoutView, DragGridView and CustomLinearLayout from
 * com.zenderix.base.view, so callers reach those widgets directly through this binding. A child
 * not found stops binding with a NullPointerException naming the first absent id in lookup order.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.R;
import com.zenderix.base.view.GridLayoutView;
import com.zenderix.base.view.drag.CustomLinearLayout;
import com.zenderix.base.view.drag2.DragGridView;

public final class ViewChannelEditorLayoutBinding implements ViewBinding {
  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final RelativeLayout clMyChannelLayout;

  /**
   * Typed as plain View, so the layout may declare any widget under this id and the lookup still
   * succeeds.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final DragGridView dragView;

  @NonNull
  public final GridLayoutView glView;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final AppCompatTextView tvMyChannel;

  @NonNull
  public final AppCompatTextView tvMyChannelEdit;

  @NonNull
  public final AppCompatTextView tvMyChannelHint;

  @NonNull
  public final AppCompatTextView tvRecommendChannel;

  public ViewChannelEditorLayoutBinding(@NonNull CustomLinearLayout rootView,
      @NonNull RelativeLayout clMyChannelLayout, @NonNull View closeView,
      @NonNull DragGridView dragView, @NonNull GridLayoutView glView,
      @NonNull LinearLayout llRecommend, @NonNull AppCompatTextView tvMyChannel,
      @NonNull AppCompatTextView tvMyChannelEdit, @NonNull AppCompatTextView tvMyChannelHint,
      @NonNull AppCompatTextView tvRecommendChannel) {
    this.rootView = rootView;
    this.clMyChannelLayout = clMyChannelLayout;
    this.closeView = closeView;
    this.dragView = dragView;
    this.glView = glView;
    this.llRecommend = llRecommend;
    this.tvMyChannel = tvMyChannel;
    this.tvMyChannelEdit = tvMyChannelEdit;
    this.tvMyChannelHint = tvMyChannelHint;
    this.tvRecommendChannel = tvRecommendChannel;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a view that is not yet placed in any parent: with parent null,
   * inflation gets no layout params from a parent, and attachToParent false keeps addView from
   * being called on null.
   */
  @NonNull
  public static ViewChannelEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView only when asked means bind always receives the
    // layout's own root, not the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_channel_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelEditorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping the constructor, with id left at the
    // lookup that failed. If dragView is missing, clMyChannelLayout and closeView have already
    // been found, and the exception names dragView's id.
    missingId: {
      id = R.id.clMyChannelLayout;
      RelativeLayout clMyChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMyChannelLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.dragView;
      DragGridView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.glView;
      GridLayoutView glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.tvMyChannel;
      AppCompatTextView tvMyChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChannel == null) {
        break missingId;
      }

      id = R.id.tvMyChannelEdit;
      AppCompatTextView tvMyChannelEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChannelEdit == null) {
        break missingId;
      }

      id = R.id.tvMyChannelHint;
      AppCompatTextView tvMyChannelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChannelHint == null) {
        break missingId;
      }

      id = R.id.tvRecommendChannel;
      AppCompatTextView tvRecommendChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendChannel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so if the inflated root is not a
      // CustomLinearLayout this throws ClassCastException, not the missing-view error.
      return new ViewChannelEditorLayoutBinding((CustomLinearLayout) rootView, clMyChannelLayout,
          closeView, dragView, glView, llRecommend, tvMyChannel, tvMyChannelEdit, tvMyChannelHint,
          tvRecommendChannel);
    }
    // The id is turned into its resource name so the message identifies the missing view by name
    // rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
