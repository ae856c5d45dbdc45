/*
 * Binds a header layout to typed view references. bind looks up each required child of a
 * ConstraintLayout root by resource ID, stops at the first one that is absent, and otherwise hands
 * every found view to the constructor. The follow area is not kept as a raw view: its view is
 * passed to UeViewUserHeadFollowLayoutBinding.bind, so this binding nests that one, and a child
 * missing inside it is reported by the nested bind. Every field is final, so an instance never
 * changes after construction.
 */
package com.zenderix.user.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

public final class UeViewOtherUserHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDynamic;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final AppCompatImageView ivHeaderSex;

  @NonNull
  public final AppCompatImageView ivSocialBg;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final RelativeLayout ivUserIconBg;

  /**
   * Nested binding for the follow area rather than a plain view, so its own children are reached
   * through it, for example llUserFollow.pbUserFollow.
   */
  @NonNull
  public final UeViewUserHeadFollowLayoutBinding llUserFollow;

  @NonNull
  public final AppCompatImageView mineHeader;

  @NonNull
  public final AppCompatTextView tvDynamicNum;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvJoinDays;

  @NonNull
  public final AppCompatTextView tvLabelDynamic;

  @NonNull
  public final AppCompatTextView tvLabelFans;

  @NonNull
  public final AppCompatTextView tvLabelFollow;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Only stores the given references and does no lookup or null check of its own. bind is the path
   * that ensures each argument was actually found under the root.
   */
  public UeViewOtherUserHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDynamic, @NonNull ConstraintLayout clFans,
      @NonNull ConstraintLayout clFollow, @NonNull AppCompatImageView ivHeaderSex,
      @NonNull AppCompatImageView ivSocialBg, @NonNull AppCompatImageView ivUserIcon,
      @NonNull RelativeLayout ivUserIconBg,
      @NonNull UeViewUserHeadFollowLayoutBinding llUserFollow,
      @NonNull AppCompatImageView mineHeader, @NonNull AppCompatTextView tvDynamicNum,
      @NonNull AppCompatTextView tvFansNum, @NonNull AppCompatTextView tvFollowNum,
      @NonNull AppCompatTextView tvJoinDays, @NonNull AppCompatTextView tvLabelDynamic,
      @NonNull AppCompatTextView tvLabelFans, @NonNull AppCompatTextView tvLabelFollow,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clDynamic = clDynamic;
    this.clFans = clFans;
    this.clFollow = clFollow;
    this.ivHeaderSex = ivHeaderSex;
    this.ivSocialBg = ivSocialBg;
    this.ivUserIcon = ivUserIcon;
    this.ivUserIconBg = ivUserIconBg;
    this.llUserFollow = llUserFollow;
    this.mineHeader = mineHeader;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvJoinDays = tvJoinDays;
    this.tvLabelDynamic = tvLabelDynamic;
    this.tvLabelFans = tvLabelFans;
    this.tvLabelFollow = tvLabelFollow;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the subtree of rootView for 17 child IDs in a fixed order and returns a new binding
   * only if all of them are present. rootView is cast to ConstraintLayout at the return, so a root
   * of another type fails with ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static UeViewOtherUserHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so that after a break the error message names exactly
    // the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception below. For example, if tvFansNum is absent, id still holds R.id.tvFansNum
    // when control leaves the block.
    missingId: {
      id = R.id.clDynamic;
      ConstraintLayout clDynamic = ViewBindings.findChildViewById(rootView, id);
      if (clDynamic == null) {
        break missingId;
      }

      id = R.id.clFans;
      ConstraintLayout clFans = ViewBindings.findChildViewById(rootView, id);
      if (clFans == null) {
        break missingId;
      }

      id = R.id.clFollow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      id = R.id.ivHeaderSex;
      AppCompatImageView ivHeaderSex = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSex == null) {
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

      id = R.id.ivUserIconBg;
      RelativeLayout ivUserIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIconBg == null) {
        break missingId;
      }

      id = R.id.llUserFollow;
      // Looked up as a plain View because it is used only as the root for the nested bind. That
      // call throws its own NullPointerException if one of its three children is missing, and the
      // exception propagates out of this method before the later lookups run.
      View llUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (llUserFollow == null) {
        break missingId;
      }
      UeViewUserHeadFollowLayoutBinding binding_llUserFollow = UeViewUserHeadFollowLayoutBinding.bind(llUserFollow);

      id = R.id.mineHeader;
      AppCompatImageView mineHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineHeader == null) {
        break missingId;
      }

      id = R.id.tvDynamicNum;
      AppCompatTextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      AppCompatTextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvJoinDays;
      AppCompatTextView tvJoinDays = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDays == null) {
        break missingId;
      }

      id = R.id.tvLabelDynamic;
      AppCompatTextView tvLabelDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDynamic == null) {
        break missingId;
      }

      id = R.id.tvLabelFans;
      AppCompatTextView tvLabelFans = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFans == null) {
        break missingId;
      }

      id = R.id.tvLabelFollow;
      AppCompatTextView tvLabelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFollow == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, since it is the container being bound and
      // not one of its children.
      return new UeViewOtherUserHeaderLayoutBinding((ConstraintLayout) rootView, clDynamic, clFans,
          clFollow, ivHeaderSex, ivSocialBg, ivUserIcon, ivUserIconBg, binding_llUserFollow,
          mineHeader, tvDynamicNum, tvFansNum, tvFollowNum, tvJoinDays, tvLabelDynamic, tvLabelFans,
          tvLabelFollow, tvUserName);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and it throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
