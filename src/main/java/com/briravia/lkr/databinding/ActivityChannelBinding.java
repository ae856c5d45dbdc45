/*
 * Holds typed references to the channel screen layout, a ConstraintLayout root with four required
 * children: a nested ConstraintLayout, a RecyclerView and two text views. The inflate overloads
 * create the layout and pass its root to bind. bind resolves the children in order and builds the
 * binding, or throws naming the first id it could not find.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.R;

  public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyChannelLayout;

  @NonNull
  public final RecyclerView rcMyChannel;

  @NonNull
  public final AppCompatTextView tvMyChannel;

  @NonNull
  public final AppCompatTextView tvRecommendChannel;

  /**
   * Only stores its arguments; the checks that no view is missing happen in bind.
   */
  public ActivityChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyChannelLayout, @NonNull RecyclerView rcMyChannel,
      @NonNull AppCompatTextView tvMyChannel, @NonNull AppCompatTextView tvRecommendChannel) {
    this.rootView = rootView;
    this.clMyChannelLayout = clMyChannelLayout;
    this.rcMyChannel = rcMyChannel;
    this.tvMyChannel = tvMyChannel;
    this.tvRecommendChannel = tvRecommendChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id.
    int id;
    // The lookups run in field order, so if both clMyChannelLayout and tvMyChannel are absent, the
    // error names clMyChannelLayout.
    missingId: {
      id = R.id.clMyChannelLayout;
      ConstraintLayout clMyChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMyChannelLayout == null) {
        break missingId;
      }

      id = R.id.rcMyChannel;
      RecyclerView rcMyChannel = ViewBindings.findChildViewById(rootView, id);
      if (rcMyChannel == null) {
        break missingId;
      }

      id = R.id.tvMyChannel;
      AppCompatTextView tvMyChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChannel == null) {
        break missingId;
      }

      id = R.id.tvRecommendChannel;
      AppCompatTextView tvRecommendChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendChannel == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed; the cast fails when the bound
      // view is not a ConstraintLayout.
      return new ActivityChannelBinding((ConstraintLayout) rootView, clMyChannelLayout,
          rcMyChannel, tvMyChannel, tvRecommendChannel);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
