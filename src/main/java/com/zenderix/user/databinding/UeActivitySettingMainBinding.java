/*
 * Binds R.layout.ue_activity_setting_main, a ConstraintLayout with six LinearLayouts, an image
 * view, gender and nickname text views, a back text view and a text view with the ID exitAccount.
 * inflate creates the tree and passes it to bind. bind resolves eleven IDs one after another and
 * builds the holder only if all of them are present; otherwise it throws with the name of the
 * first missing ID. The fields are final, so each newly inflated tree needs its own binding.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

public final class UeActivitySettingMainBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exitAccount;

  @NonNull
  public final AppCompatImageView rivUserHead;

  /**
   * Six of the fields are typed LinearLayout, so each matching element in the layout must be a
   * LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout settingBg;

  @NonNull
  public final LinearLayout settingHead;

  @NonNull
  public final LinearLayout settingName;

  @NonNull
  public final LinearLayout settingSafe;

  @NonNull
  public final LinearLayout settingSex;

  @NonNull
  public final LinearLayout settingShield;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Assigns the views without checking them; only bind ensures each reference came from a
   * successful lookup.
   */
  public UeActivitySettingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exitAccount, @NonNull AppCompatImageView rivUserHead,
      @NonNull LinearLayout settingBg, @NonNull LinearLayout settingHead,
      @NonNull LinearLayout settingName, @NonNull LinearLayout settingSafe,
      @NonNull LinearLayout settingSex, @NonNull LinearLayout settingShield,
      @NonNull TextView tvBack, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.exitAccount = exitAccount;
    this.rivUserHead = rivUserHead;
    this.settingBg = settingBg;
    this.settingHead = settingHead;
    this.settingName = settingName;
    this.settingSafe = settingSafe;
    this.settingSex = settingSex;
    this.settingShield = settingShield;
    this.tvBack = tvBack;
    this.tvGender = tvGender;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivitySettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivitySettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Adding the root below keeps it as the returned
    // view, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.ue_activity_setting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivitySettingMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view that could
    // not be found. Later steps are not run, so only that one ID is reported.
    missingId: {
      id = R.id.exitAccount;
      // The lookup is generic, so the declared type is checked only at runtime. A layout element
      // of another type with this ID throws ClassCastException here instead of reaching the null
      // check.
      AppCompatTextView exitAccount = ViewBindings.findChildViewById(rootView, id);
      if (exitAccount == null) {
        break missingId;
      }

      id = R.id.rivUserHead;
      AppCompatImageView rivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (rivUserHead == null) {
        break missingId;
      }

      id = R.id.settingBg;
      LinearLayout settingBg = ViewBindings.findChildViewById(rootView, id);
      if (settingBg == null) {
        break missingId;
      }

      id = R.id.settingHead;
      LinearLayout settingHead = ViewBindings.findChildViewById(rootView, id);
      if (settingHead == null) {
        break missingId;
      }

      id = R.id.settingName;
      LinearLayout settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.settingSafe;
      LinearLayout settingSafe = ViewBindings.findChildViewById(rootView, id);
      if (settingSafe == null) {
        break missingId;
      }

      id = R.id.settingSex;
      LinearLayout settingSex = ViewBindings.findChildViewById(rootView, id);
      if (settingSex == null) {
        break missingId;
      }

      id = R.id.settingShield;
      LinearLayout settingShield = ViewBindings.findChildViewById(rootView, id);
      if (settingShield == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the root to be a
      // ConstraintLayout.
      return new UeActivitySettingMainBinding((ConstraintLayout) rootView, exitAccount, rivUserHead,
          settingBg, settingHead, settingName, settingSafe, settingSex, settingShield, tvBack,
          tvGender, tvNickName);
    }
    // Converts the ID left by the break into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
