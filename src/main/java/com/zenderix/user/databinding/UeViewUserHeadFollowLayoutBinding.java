/*
 * Binds the follow control layout. bind finds three required children under the root, fails with a
 * NullPointerException naming the first missing ID, and builds the binding from them. The root
 * must be a UserFollowView, and it is stored twice, as rootView and as llUserFollowView, so both
 * fields refer to the same object. UeViewOtherUserHeaderLayoutBinding calls this bind on its
 * llUserFollow view, so a missing child here also surfaces through that outer bind.
 */
package com.zenderix.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;
import com.zenderix.user.view.UserFollowView;

public final class UeViewUserHeadFollowLayoutBinding implements ViewBinding {
  @NonNull
  public final UserFollowView rootView;

  @NonNull
  public final ImageView ivUserFollowState;

  @NonNull
  public final ProgressBar pbUserFollow;

  @NonNull
  public final AppCompatTextView tvItemPostAttention;

  /**
   * Same instance as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final UserFollowView llUserFollowView;

  public UeViewUserHeadFollowLayoutBinding(@NonNull UserFollowView rootView,
      @NonNull ImageView ivUserFollowState, @NonNull ProgressBar pbUserFollow,
      @NonNull AppCompatTextView tvItemPostAttention,
      @NonNull UserFollowView llUserFollowView) {
    this.rootView = rootView;
    this.ivUserFollowState = ivUserFollowState;
    this.pbUserFollow = pbUserFollow;
    this.tvItemPostAttention = tvItemPostAttention;
    this.llUserFollowView = llUserFollowView;
  }

  @Override
  @NonNull
  public UserFollowView getRoot() {
    return rootView;
  }

  @NonNull
  public static UeViewUserHeadFollowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserFollowState;
      ImageView ivUserFollowState = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFollowState == null) {
        break missingId;
      }

      id = R.id.pbUserFollow;
      ProgressBar pbUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (pbUserFollow == null) {
        break missingId;
      }

      id = R.id.tvItemPostAttention;
      AppCompatTextView tvItemPostAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostAttention == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a UserFollowView, and it runs only
      // after all three lookups above have succeeded.
      UserFollowView llUserFollowView = (UserFollowView) rootView;

      return new UeViewUserHeadFollowLayoutBinding((UserFollowView) rootView,
      ivUserFollowState, pbUserFollow, tvItemPostAttention, llUserFollowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
