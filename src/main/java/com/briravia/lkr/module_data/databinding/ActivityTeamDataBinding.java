/*
 * Binds the activity_team_data layout: a ConstraintLayout root with team and background images, a
 * tab layout, a ViewPager, and text views for back, favourite, name, and several value and hint
 * pairs. inflate builds the view tree and passes it to bind. bind looks up all thirteen children
 * by id in a fixed order, with no included cards, and throws a NullPointerException naming the
 * first id it cannot find. Every public field is non-null once an instance exists.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.briravia.lkr.module_data.R;

public final class ActivityTeamDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTeamIcon;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final DslTabLayout tlDataTypeTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvFav;

  @NonNull
  public final TextView tvFoundDay;

  @NonNull
  public final TextView tvFoundDayHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWorldRank;

  @NonNull
  public final TextView tvWorldRankHint;

  @NonNull
  public final ViewPager vpDataType;

  /**
   * Only stores the thirteen references plus the root; bind is where each one is checked for null
   * before this runs.
   */
  public ActivityTeamDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTeamIcon, @NonNull AppCompatImageView ivTopBg,
      @NonNull DslTabLayout tlDataTypeTab, @NonNull TextView tvBack, @NonNull AppCompatTextView tvFav,
      @NonNull TextView tvFoundDay, @NonNull TextView tvFoundDayHint, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationHint, @NonNull TextView tvTeamName, @NonNull TextView tvWorldRank,
      @NonNull TextView tvWorldRankHint, @NonNull ViewPager vpDataType) {
    this.rootView = rootView;
    this.ivTeamIcon = ivTeamIcon;
    this.ivTopBg = ivTopBg;
    this.tlDataTypeTab = tlDataTypeTab;
    this.tvBack = tvBack;
    this.tvFav = tvFav;
    this.tvFoundDay = tvFoundDay;
    this.tvFoundDayHint = tvFoundDayHint;
    this.tvLocation = tvLocation;
    this.tvLocationHint = tvLocationHint;
    this.tvTeamName = tvTeamName;
    this.tvWorldRank = tvWorldRank;
    this.tvWorldRankHint = tvWorldRankHint;
    this.vpDataType = vpDataType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens below only when requested, and then
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_team_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup breaks to the error path on null, so the first missing id in this order is the
    // one reported. For example, if tvLocation and vpDataType are both missing, the message names
    // tvLocation.
    missingId: {
      id = R.id.ivTeamIcon;
      AppCompatImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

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

      id = R.id.tvFav;
      // tvFav must be an AppCompatTextView, unlike the plain TextView fields around it, or the
      // typed lookup fails.
      AppCompatTextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tvFoundDay;
      TextView tvFoundDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundDay == null) {
        break missingId;
      }

      id = R.id.tvFoundDayHint;
      TextView tvFoundDayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundDayHint == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationHint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvWorldRank;
      TextView tvWorldRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldRank == null) {
        break missingId;
      }

      id = R.id.tvWorldRankHint;
      TextView tvWorldRankHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldRankHint == null) {
        break missingId;
      }

      id = R.id.vpDataType;
      ViewPager vpDataType = ViewBindings.findChildViewById(rootView, id);
      if (vpDataType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast then requires the root to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityTeamDataBinding((ConstraintLayout) rootView, ivTeamIcon, ivTopBg,
          tlDataTypeTab, tvBack, tvFav, tvFoundDay, tvFoundDayHint, tvLocation, tvLocationHint,
          tvTeamName, tvWorldRank, tvWorldRankHint, vpDataType);
    }
    // Maps the id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
