/*
 * Binds the five child views of ue_activity_video_setting and its ConstraintLayout root to final
 * fields. inflate creates the layout detached and passes it to bind, which looks up each id in
 * declaration order and constructs the binding only when none is missing. The first absent id
 * aborts binding with a NullPointerException carrying its resource name.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

/**
 * Video settings: mute switch and the three autoplay network choices.
 */
public final class UeActivityVideoSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMutePlay;

  /**
   * stAllNet, stWiFiNet and stNoting are plain TextViews to the binding; nothing here enforces
   * which of them is selected.
   */
  @NonNull
  public final TextView stAllNet;

  @NonNull
  public final TextView stWiFiNet;

  @NonNull
  public final TextView stNoting;

  private UeActivityVideoSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivMutePlay,
      @NonNull TextView stAllNet,
      @NonNull TextView stWiFiNet,
      @NonNull TextView stNoting) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMutePlay = ivMutePlay;
    this.stAllNet = stAllNet;
    this.stWiFiNet = stWiFiNet;
    this.stNoting = stNoting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ue_activity_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityVideoSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path;
    // id is overwritten before every lookup, so it always tracks the current one.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMutePlay;
      ImageView ivMutePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMutePlay == null) {
        break missingId;
      }

      id = R.id.stAllNet;
      TextView stAllNet = ViewBindings.findChildViewById(rootView, id);
      if (stAllNet == null) {
        break missingId;
      }

      id = R.id.stWiFiNet;
      TextView stWiFiNet = ViewBindings.findChildViewById(rootView, id);
      if (stWiFiNet == null) {
        break missingId;
      }

      id = R.id.stNoting;
      TextView stNoting = ViewBindings.findChildViewById(rootView, id);
      if (stNoting == null) {
        break missingId;
      }

      // All five lookups returned non-null by this point, which keeps the constructor's @NonNull
      // promise true.
      return new UeActivityVideoSettingBinding((ConstraintLayout) rootView, ivBack, ivMutePlay, stAllNet, stWiFiNet, stNoting);
    }
    // Resolving the name needs the root's Resources; the message is the fixed prefix followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
