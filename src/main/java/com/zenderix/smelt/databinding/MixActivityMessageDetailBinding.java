/*
 * Binds the mix_activity_message_detail layout into seven typed child views under a
 * ConstraintLayout root: a FrameLayout, a RoundImageView, three TextViews, a plain View and a
 * WebViewExt. inflate creates the tree and passes it to bind; bind may also be called directly on
 * a tree inflated elsewhere. bind finds the children in a fixed order, and the first one missing
 * ends the search with a NullPointerException naming its ID, so a returned binding has all seven
 * final fields filled. getRoot gives back the top ConstraintLayout.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.base.h5.WebViewExt;
import com.zenderix.smelt.R;

import org.raphets.roundimageview.RoundImageView;

public final class MixActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGap;

  @NonNull
  public final WebViewExt wvWeb;

  public MixActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWeb, @NonNull RoundImageView ivCover, @NonNull TextView tvBack,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vGap,
      @NonNull WebViewExt wvWeb) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.ivCover = ivCover;
    this.tvBack = tvBack;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vGap = vGap;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-made layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than parent; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.mix_activity_message_detail, parent, false);
    // Needs a non-null parent when true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID to id before its lookup; for example, if only wvWeb is missing, the
    // first six lookups succeed and id is R.id.wvWeb when the block is left.
    missingId: {
      id = R.id.flWeb;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vGap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      id = R.id.wvWeb;
      WebViewExt wvWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is another type.
      return new MixActivityMessageDetailBinding((ConstraintLayout) rootView, flWeb, ivCover, tvBack,
          tvTime, tvTitle, vGap, wvWeb);
    }
    // Only a failed lookup gets here; the message names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
