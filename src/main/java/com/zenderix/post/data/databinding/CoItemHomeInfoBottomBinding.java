/*
 * Binds the bottom area of a home post item, whose root is a PostItemBottomView. It exposes four
 * stance images, a section icon and name, a stance container and text, a comment text and a
 * section background layout. Like the comment item binding, it offers only bind on a view already
 * inflated, which looks up each child by ID and throws on the first one missing.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.post.data.R;
import com.zenderix.post.view.post.PostItemBottomView;

public final class CoItemHomeInfoBottomBinding implements ViewBinding {
  @NonNull
  public final PostItemBottomView root;

  /**
   * The same object as root: bind assigns the cast root to both fields, so either one can be used.
   */
  @NonNull
  public final PostItemBottomView bottomView;

  @NonNull
  public final AppCompatImageView stanceImage1;

  @NonNull
  public final AppCompatImageView stanceImage2;

  @NonNull
  public final AppCompatImageView stanceImage3;

  @NonNull
  public final AppCompatImageView stanceImage4;

  @NonNull
  public final AppCompatImageView sectionIcon;

  @NonNull
  public final RelativeLayout stanceLayout;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView stanceText;

  @NonNull
  public final AppCompatTextView sectionNameText;

  /**
   * The vSectionBg view is bound as a LinearLayout, so the layout must declare it as one.
   */
  @NonNull
  public final LinearLayout sectionBgLayout;

  public CoItemHomeInfoBottomBinding(@NonNull PostItemBottomView root,
      @NonNull PostItemBottomView bottomView, @NonNull AppCompatImageView stanceImage1,
      @NonNull AppCompatImageView stanceImage2, @NonNull AppCompatImageView stanceImage3,
      @NonNull AppCompatImageView stanceImage4, @NonNull AppCompatImageView sectionIcon,
      @NonNull RelativeLayout stanceLayout, @NonNull AppCompatTextView commentText,
      @NonNull AppCompatTextView stanceText, @NonNull AppCompatTextView sectionNameText,
      @NonNull LinearLayout sectionBgLayout) {
    this.root = root;
    this.bottomView = bottomView;
    this.stanceImage1 = stanceImage1;
    this.stanceImage2 = stanceImage2;
    this.stanceImage3 = stanceImage3;
    this.stanceImage4 = stanceImage4;
    this.sectionIcon = sectionIcon;
    this.stanceLayout = stanceLayout;
    this.commentText = commentText;
    this.stanceText = stanceText;
    this.sectionNameText = sectionNameText;
    this.sectionBgLayout = sectionBgLayout;
  }

  @Override
  @NonNull
  public PostItemBottomView getRoot() {
    return root;
  }

  @NonNull
  public static CoItemHomeInfoBottomBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，报告缺失的 ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-ID check; the cast at construction repeats it on the same object.
      PostItemBottomView bottomView = (PostItemBottomView) rootView;

      // The four stance images are looked up in order 01 to 04. If 01 and 02 exist but 03 does
      // not, id is R.id.ivHomeItemStance03 at the break.
      id = R.id.ivHomeItemStance01;
      AppCompatImageView stanceImage1 = ViewBindings.findChildViewById(rootView, id);
      if (stanceImage1 == null) {
        break missingId;
      }

      id = R.id.ivHomeItemStance02;
      AppCompatImageView stanceImage2 = ViewBindings.findChildViewById(rootView, id);
      if (stanceImage2 == null) {
        break missingId;
      }

      id = R.id.ivHomeItemStance03;
      AppCompatImageView stanceImage3 = ViewBindings.findChildViewById(rootView, id);
      if (stanceImage3 == null) {
        break missingId;
      }

      id = R.id.ivHomeItemStance04;
      AppCompatImageView stanceImage4 = ViewBindings.findChildViewById(rootView, id);
      if (stanceImage4 == null) {
        break missingId;
      }

      id = R.id.ivSectionIcon;
      AppCompatImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      // The stance container is looked up after the images, so a missing image is reported before
      // a missing container.
      id = R.id.rlHomeItemStance;
      RelativeLayout stanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (stanceLayout == null) {
        break missingId;
      }

      id = R.id.tvHomeItemComment;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tvHomeItemStance;
      AppCompatTextView stanceText = ViewBindings.findChildViewById(rootView, id);
      if (stanceText == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      AppCompatTextView sectionNameText = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameText == null) {
        break missingId;
      }

      id = R.id.vSectionBg;
      LinearLayout sectionBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionBgLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as bottomView, which makes the two fields the same
      // reference.
      return new CoItemHomeInfoBottomBinding((PostItemBottomView) rootView, bottomView, stanceImage1,
          stanceImage2, stanceImage3, stanceImage4, sectionIcon, stanceLayout, commentText,
          stanceText, sectionNameText, sectionBgLayout);
    }
    // Reached only through a break; builds the message from the resource name of the first missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
