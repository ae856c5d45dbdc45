/*
 * Builds typed references to the views of the user profile layout, R.layout.ue_fragment_mine.
 * inflate creates the tree and passes its root to bind. bind looks up thirty-nine child views by
 * id, one after another, and passes them with the root to a forty-argument constructor that stores
 * each in a final field. Ids are checked in alphabetical order of their resource names. The first
 * one that cannot be found ends the lookup with a NullPointerException naming it. On that path no
 * binding object exists.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixderia.banner.BannerView;

import com.zenderix.base.view.GridLayoutView;
import com.zenderix.user.R;

/**
 * Exposes the root plus thirty-nine child views as public final fields. Several fields are named
 * differently from the ids that fill them, so find a field's id by reading bind rather than by its
 * name.
 */
public final class UeFragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final View bottomShape;

  /**
   * Filled from R.id.ivAppSet.
   */
  @NonNull
  public final AppCompatImageView appSetIcon;

  @NonNull
  public final ConstraintLayout dynamicLayout;

  @NonNull
  public final ConstraintLayout fansLayout;

  @NonNull
  public final AppCompatTextView fansNum;

  @NonNull
  public final AppCompatTextView followLabel;

  @NonNull
  public final AppCompatTextView dynamicNum;

  @NonNull
  public final AppCompatTextView mineralNum;

  @NonNull
  public final AppCompatImageView mineHeaderSex;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView essentialLabel;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final AppCompatTextView joinDays;

  @NonNull
  public final AppCompatTextView item9;

  @NonNull
  public final AppCompatTextView item8;

  @NonNull
  public final AppCompatTextView item7;

  @NonNull
  public final AppCompatTextView item6;

  @NonNull
  public final AppCompatTextView menuRetry;

  @NonNull
  public final AppCompatTextView item5;

  @NonNull
  public final AppCompatTextView item4;

  @NonNull
  public final AppCompatTextView item3;

  @NonNull
  public final AppCompatTextView item2;

  @NonNull
  public final AppCompatTextView item1;

  @NonNull
  public final AppCompatTextView fansLabel;

  @NonNull
  public final AppCompatTextView essentialNum;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView item10;

  /**
   * Filled from R.id.rlMenuView.
   */
  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final View setHint;

  @NonNull
  public final AppCompatTextView followNum;

  @NonNull
  public final AppCompatTextView dynamicLabel;

  @NonNull
  public final AppCompatTextView mineralLabel;

  /**
   * Filled from R.id.pbMenuLoading.
   */
  @NonNull
  public final ProgressBar menuProgress;

  @NonNull
  public final AppCompatImageView ivSocialBg;

  /**
   * Filled from R.id.ivUserIconBg. Despite the iv prefix, the view under that id is taken as a
   * RelativeLayout, so the layout must declare a RelativeLayout or a subclass there.
   */
  @NonNull
  public final RelativeLayout userIconBackground;

  /**
   * Filled from R.id.glTable.
   */
  @NonNull
  public final GridLayoutView tableGrid;

  @NonNull
  public final ConstraintLayout userHeadLayout;

  @NonNull
  public final AppCompatImageView mineHeader;

  /**
   * Parameters come in the same alphabetical id order that bind uses, not the field order.
   * Twenty-three of them are AppCompatTextView, so swapping two of them, for example item2 and
   * item10 or fansNum and followNum, compiles and silently binds the wrong view. When adding a
   * view, insert its parameter in bind's order and add the matching assignment below.
   */
  public UeFragmentMineBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BannerView bannerView, @NonNull ConstraintLayout dynamicLayout,
      @NonNull ConstraintLayout fansLayout, @NonNull ConstraintLayout followLayout,
      @NonNull ConstraintLayout userHeadLayout, @NonNull GridLayoutView tableGrid,
      @NonNull AppCompatTextView item1, @NonNull AppCompatTextView item10,
      @NonNull AppCompatTextView item2, @NonNull AppCompatTextView item3,
      @NonNull AppCompatTextView item4, @NonNull AppCompatTextView item5,
      @NonNull AppCompatTextView item6, @NonNull AppCompatTextView item7,
      @NonNull AppCompatTextView item8, @NonNull AppCompatTextView item9,
      @NonNull AppCompatImageView appSetIcon, @NonNull AppCompatImageView ivSocialBg,
      @NonNull AppCompatImageView ivUserIcon, @NonNull RelativeLayout userIconBackground,
      @NonNull AppCompatImageView mineHeader, @NonNull AppCompatImageView mineHeaderSex,
      @NonNull ProgressBar menuProgress, @NonNull RelativeLayout menuLayout,
      @NonNull AppCompatTextView dynamicNum, @NonNull AppCompatTextView essentialNum,
      @NonNull AppCompatTextView fansNum, @NonNull AppCompatTextView followNum,
      @NonNull AppCompatTextView joinDays, @NonNull AppCompatTextView dynamicLabel,
      @NonNull AppCompatTextView essentialLabel, @NonNull AppCompatTextView fansLabel,
      @NonNull AppCompatTextView followLabel, @NonNull AppCompatTextView mineralLabel,
      @NonNull AppCompatTextView menuRetry, @NonNull AppCompatTextView mineralNum,
      @NonNull AppCompatTextView userName, @NonNull View bottomShape, @NonNull View setHint) {
    this.rootLayout = rootLayout;
    this.bannerView = bannerView;
    this.bottomShape = bottomShape;
    this.appSetIcon = appSetIcon;
    this.dynamicLayout = dynamicLayout;
    this.fansLayout = fansLayout;
    this.fansNum = fansNum;
    this.followLabel = followLabel;
    this.dynamicNum = dynamicNum;
    this.mineralNum = mineralNum;
    this.mineHeaderSex = mineHeaderSex;
    this.userName = userName;
    this.essentialLabel = essentialLabel;
    this.followLayout = followLayout;
    this.joinDays = joinDays;
    this.item9 = item9;
    this.item8 = item8;
    this.item7 = item7;
    this.item6 = item6;
    this.menuRetry = menuRetry;
    this.item5 = item5;
    this.item4 = item4;
    this.item3 = item3;
    this.item2 = item2;
    this.item1 = item1;
    this.fansLabel = fansLabel;
    this.essentialNum = essentialNum;
    this.ivUserIcon = ivUserIcon;
    this.item10 = item10;
    this.menuLayout = menuLayout;
    this.setHint = setHint;
    this.followNum = followNum;
    this.dynamicLabel = dynamicLabel;
    this.mineralLabel = mineralLabel;
    this.menuProgress = menuProgress;
    this.ivSocialBg = ivSocialBg;
    this.userIconBackground = userIconBackground;
    this.tableGrid = tableGrid;
    this.userHeadLayout = userHeadLayout;
    this.mineHeader = mineHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * This is the only inflate overload here, so callers must always supply a parent argument and
   * the attach flag.
   */
  @NonNull
  public static UeFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's root, which bind needs, rather
    // than the parent. When attachToParent is true, the root is then added by hand, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.ue_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeFragmentMineBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the block knows which id failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. Only the first absent view is reported, so a
      // layout missing several views needs one run per missing id to surface them all.
      id = R.id.bvMine;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clDynamic;
      ConstraintLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.clFans;
      ConstraintLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.clFollow;
      ConstraintLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.clUserHead;
      ConstraintLayout userHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHeadLayout == null) {
        break missingId;
      }

      id = R.id.glTable;
      GridLayoutView tableGrid = ViewBindings.findChildViewById(rootView, id);
      if (tableGrid == null) {
        break missingId;
      }

      // item1 through item10 are checked in string order, not numeric order: item1, then item10,
      // then item2 to item9. If both item10 and item2 are absent, the message names item10.
      id = R.id.item1;
      AppCompatTextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item10;
      AppCompatTextView item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item2;
      AppCompatTextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      AppCompatTextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      AppCompatTextView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      AppCompatTextView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      AppCompatTextView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      AppCompatTextView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      AppCompatTextView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      AppCompatTextView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to the local's type happens at this assignment.
      // A view that exists under the id but has an incompatible class throws ClassCastException
      // here, not the NullPointerException below.
      id = R.id.ivAppSet;
      AppCompatImageView appSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (appSetIcon == null) {
        break missingId;
      }

      id = R.id.ivSocialBg;
      AppCompatImageView ivSocialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialBg == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // The same generic cast applies: the view under R.id.ivUserIconBg must be a RelativeLayout,
      // or this assignment throws ClassCastException.
      id = R.id.ivUserIconBg;
      RelativeLayout userIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (userIconBackground == null) {
        break missingId;
      }

      id = R.id.mineHeader;
      AppCompatImageView mineHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineHeader == null) {
        break missingId;
      }

      id = R.id.mineHeaderSex;
      AppCompatImageView mineHeaderSex = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderSex == null) {
        break missingId;
      }

      id = R.id.pbMenuLoading;
      ProgressBar menuProgress = ViewBindings.findChildViewById(rootView, id);
      if (menuProgress == null) {
        break missingId;
      }

      id = R.id.rlMenuView;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.tvDynamicNum;
      AppCompatTextView dynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNum == null) {
        break missingId;
      }

      id = R.id.tvEssentialNum;
      AppCompatTextView essentialNum = ViewBindings.findChildViewById(rootView, id);
      if (essentialNum == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      AppCompatTextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      AppCompatTextView followNum = ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.tvJoinDays;
      AppCompatTextView joinDays = ViewBindings.findChildViewById(rootView, id);
      if (joinDays == null) {
        break missingId;
      }

      id = R.id.tvLabelDynamic;
      AppCompatTextView dynamicLabel = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelEssential;
      AppCompatTextView essentialLabel = ViewBindings.findChildViewById(rootView, id);
      if (essentialLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelFans;
      AppCompatTextView fansLabel = ViewBindings.findChildViewById(rootView, id);
      if (fansLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelFollow;
      AppCompatTextView followLabel = ViewBindings.findChildViewById(rootView, id);
      if (followLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelMineral;
      AppCompatTextView mineralLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineralLabel == null) {
        break missingId;
      }

      id = R.id.tvMenuRetry;
      AppCompatTextView menuRetry = ViewBindings.findChildViewById(rootView, id);
      if (menuRetry == null) {
        break missingId;
      }

      id = R.id.tvMineralNum;
      AppCompatTextView mineralNum = ViewBindings.findChildViewById(rootView, id);
      if (mineralNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vBottomShape;
      View bottomShape = ViewBindings.findChildViewById(rootView, id);
      if (bottomShape == null) {
        break missingId;
      }

      // vSetHint is the last id alphabetically, so reaching the return means all thirty-nine
      // lookups succeeded.
      id = R.id.vSetHint;
      View setHint = ViewBindings.findChildViewById(rootView, id);
      if (setHint == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new UeFragmentMineBinding((ConstraintLayout) rootView, bannerView, dynamicLayout,
          fansLayout, followLayout, userHeadLayout, tableGrid, item1, item10, item2, item3,
          item4, item5, item6, item7, item8, item9, appSetIcon, ivSocialBg, ivUserIcon,
          userIconBackground, mineHeader, mineHeaderSex, menuProgress, menuLayout, dynamicNum,
          essentialNum, fansNum, followNum, joinDays, dynamicLabel, essentialLabel, fansLabel,
          followLabel, mineralLabel, menuRetry, mineralNum, userName, bottomShape, setHint);
    }
    // Reached only through a break, because the block otherwise returns. getResourceName gives the
    // package:type/entry form, for example com.zenderix.user:id/tvUserName when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only one id, the first one that failed in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
