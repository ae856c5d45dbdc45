/*
 * Binds the app-settings layout: inflate turns ue_activity_app_setting into a view tree and bind
 * looks up seven children, four LinearLayout rows and three text views, in declaration order
 * before constructing the holder. Construction happens only after every lookup succeeds, so each
 * field of a binding obtained from bind is non-null. The first absent id aborts with a
 * NullPointerException carrying its resource name.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

public final class UeActivityAppSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout settingAboutUs;

  @NonNull
  public final LinearLayout settingClearCache;

  @NonNull
  public final LinearLayout settingTest;

  @NonNull
  public final LinearLayout settingVideo;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final AppCompatTextView cacheLabel;

  @NonNull
  public final AppCompatTextView versionNameLabel;

  public UeActivityAppSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout settingAboutUs, @NonNull LinearLayout settingClearCache,
      @NonNull LinearLayout settingTest, @NonNull LinearLayout settingVideo,
      @NonNull TextView backLabel, @NonNull AppCompatTextView cacheLabel,
      @NonNull AppCompatTextView versionNameLabel) {
    this.rootView = rootView;
    this.settingAboutUs = settingAboutUs;
    this.settingClearCache = settingClearCache;
    this.settingTest = settingTest;
    this.settingVideo = settingVideo;
    this.backLabel = backLabel;
    this.cacheLabel = cacheLabel;
    this.versionNameLabel = versionNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams at inflation; attaching happens separately below
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.ue_activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityAppSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.settingAboutUs;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // a LinearLayout fails with ClassCastException rather than with the missing-view message.
      LinearLayout settingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutUs == null) {
        break missingId;
      }

      id = R.id.settingClearCache;
      LinearLayout settingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (settingClearCache == null) {
        break missingId;
      }

      id = R.id.settingTest;
      LinearLayout settingTest = ViewBindings.findChildViewById(rootView, id);
      if (settingTest == null) {
        break missingId;
      }

      id = R.id.settingVideo;
      LinearLayout settingVideo = ViewBindings.findChildViewById(rootView, id);
      if (settingVideo == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView backLabel = ViewBindings.findChildViewById(rootView, id);
      if (backLabel == null) {
        break missingId;
      }

      id = R.id.tvCache;
      AppCompatTextView cacheLabel = ViewBindings.findChildViewById(rootView, id);
      if (cacheLabel == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      AppCompatTextView versionNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionNameLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since four parameters share
      // the LinearLayout type and a swap would still compile.
      return new UeActivityAppSettingBinding((ConstraintLayout) rootView, settingAboutUs,
          settingClearCache, settingTest, settingVideo, backLabel, cacheLabel, versionNameLabel);
    }
    // Example: with the four rows and tvBack present but tvCache missing, id is R.id.tvCache and
    // getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
