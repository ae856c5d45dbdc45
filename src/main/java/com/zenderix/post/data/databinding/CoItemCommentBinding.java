/*
 * Binds one comment item whose root is the project's CommentView and exposes seventeen child
 * views. These are the content and moderation layouts, a content Group, an avatar image, two
 * progress bars, child and sticker RecyclerViews, two RelativeLayouts and seven text views. Only
 * bind is provided, so the item must be inflated elsewhere and then passed in. bind checks the
 * children in declaration order and throws on the first one missing, so every child field of a
 * returned binding is set.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.post.data.R;
import com.zenderix.post.view.comment.CommentView;

public final class CoItemCommentBinding implements ViewBinding {
  @NonNull
  public final CommentView root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout illegitimateLayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final ProgressBar moreCommentProgress;

  @NonNull
  public final ProgressBar totalCommentProgress;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final RelativeLayout moreCommentLayout;

  @NonNull
  public final RelativeLayout totalCommentLayout;

  @NonNull
  public final RecyclerView stickerRecycler;

  @NonNull
  public final AppCompatTextView illegitimateText;

  /**
   * Typed as a plain TextView, unlike the other text fields, which are AppCompatTextView, so the
   * layout may declare it as any TextView subclass.
   */
  @NonNull
  public final TextView hotNumText;

  @NonNull
  public final AppCompatTextView loadMoreText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Stores the references without any check; bind is the path that guarantees all of them were
   * found.
   */
  public CoItemCommentBinding(@NonNull CommentView root, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout illegitimateLayout, @NonNull Group contentGroup,
      @NonNull AppCompatImageView headImage, @NonNull ProgressBar moreCommentProgress,
      @NonNull ProgressBar totalCommentProgress, @NonNull RecyclerView childRecycler,
      @NonNull RelativeLayout moreCommentLayout, @NonNull RelativeLayout totalCommentLayout,
      @NonNull RecyclerView stickerRecycler, @NonNull AppCompatTextView illegitimateText,
      @NonNull TextView hotNumText, @NonNull AppCompatTextView loadMoreText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView totalText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.illegitimateLayout = illegitimateLayout;
    this.contentGroup = contentGroup;
    this.headImage = headImage;
    this.moreCommentProgress = moreCommentProgress;
    this.totalCommentProgress = totalCommentProgress;
    this.childRecycler = childRecycler;
    this.moreCommentLayout = moreCommentLayout;
    this.totalCommentLayout = totalCommentLayout;
    this.stickerRecycler = stickerRecycler;
    this.illegitimateText = illegitimateText;
    this.hotNumText = hotNumText;
    this.loadMoreText = loadMoreText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public CommentView getRoot() {
    return root;
  }

  /**
   * Example of the lookup chain: if clContent, clIllegitimate and gvContent are found but
   * ivItemPostHead is missing, id holds R.id.ivItemPostHead when the break fires, and the
   * exception names that entry.
   */
  @NonNull
  public static CoItemCommentBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，报告缺失的 ID.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.clIllegitimate;
      ConstraintLayout illegitimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (illegitimateLayout == null) {
        break missingId;
      }

      id = R.id.gvContent;
      // A Group is a View, so findChildViewById finds it like any other child, even though it
      // draws nothing itself.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ivItemPostHead;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.pbMoreComment;
      ProgressBar moreCommentProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentProgress == null) {
        break missingId;
      }

      id = R.id.pbTotalComment;
      ProgressBar totalCommentProgress = ViewBindings.findChildViewById(rootView, id);
      if (totalCommentProgress == null) {
        break missingId;
      }

      // No adapter or layout manager is set here on this RecyclerView or on stickerRecycler, so
      // the owner of the binding must set up both.
      id = R.id.rcItemPostChild;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.rlMoreComment;
      RelativeLayout moreCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentLayout == null) {
        break missingId;
      }

      id = R.id.rlTotalComment;
      RelativeLayout totalCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCommentLayout == null) {
        break missingId;
      }

      id = R.id.rvSticker;
      RecyclerView stickerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecycler == null) {
        break missingId;
      }

      id = R.id.tvIllegitimate;
      AppCompatTextView illegitimateText = ViewBindings.findChildViewById(rootView, id);
      if (illegitimateText == null) {
        break missingId;
      }

      id = R.id.tvItemPostHotNum;
      TextView hotNumText = ViewBindings.findChildViewById(rootView, id);
      if (hotNumText == null) {
        break missingId;
      }

      id = R.id.tvItemPostLoadMore;
      AppCompatTextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      id = R.id.tvItemPostName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvItemPostTime;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvItemPostTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast to CommentView, so any other root type fails with ClassCastException
      // after all the lookups succeed.
      return new CoItemCommentBinding((CommentView) rootView, contentLayout, illegitimateLayout,
          contentGroup, headImage, moreCommentProgress, totalCommentProgress, childRecycler,
          moreCommentLayout, totalCommentLayout, stickerRecycler, illegitimateText, hotNumText,
          loadMoreText, nameText, timeText, titleText, totalText);
    }
    // Reached only through a break; the resource name of the last ID tried is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
