/*
 * Binds an already-inflated co_item_post_child tree whose root is a ReplyCommentView, exposing the
 * parts of one child reply row: avatar, name, time, hot count, content, a sticker list and a block
 * shown for illegitimate content. There is no inflate, so callers create the views and call bind.
 * bind checks eight ids in the declared order and throws a NullPointerException naming the first
 * one missing. Otherwise it builds the binding through the public constructor, which can also be
 * called directly with views already in hand.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.post.data.R;
import com.zenderix.post.view.comment.ReplyCommentView;

/**
 * Binding for co_item_post_child; written like the checked-in ones.
 */
public final class CoItemPostChildBinding implements ViewBinding {
  /**
   * bind casts the passed view to ReplyCommentView, so it works only on trees rooted in that
   * class.
   */
  @NonNull
  public final ReplyCommentView root;

  @NonNull
  public final AppCompatImageView ivItemPostHeadChild;

  @NonNull
  public final TextView tvItemPostNameChild;

  @NonNull
  public final TextView tvItemPostTimeChild;

  @NonNull
  public final TextView tvItemChildHotNum;

  @NonNull
  public final TextView tvItemPostContentChild;

  /**
   * The binding exposes the RecyclerView only; setting an adapter or layout manager is left to
   * callers.
   */
  @NonNull
  public final RecyclerView rvSticker;

  /**
   * Required even when hidden: findChildViewById ignores visibility, so a GONE view still passes,
   * but removing the view from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout clIllegitimate;

  @NonNull
  public final TextView tvIllegitimate;

  /**
   * Assigns without null checks; callers of this public constructor must supply all nine views.
   */
  public CoItemPostChildBinding(@NonNull ReplyCommentView root, @NonNull AppCompatImageView ivItemPostHeadChild, @NonNull TextView tvItemPostNameChild, @NonNull TextView tvItemPostTimeChild, @NonNull TextView tvItemChildHotNum, @NonNull TextView tvItemPostContentChild, @NonNull RecyclerView rvSticker, @NonNull ConstraintLayout clIllegitimate, @NonNull TextView tvIllegitimate) {
    this.root = root;
    this.ivItemPostHeadChild = ivItemPostHeadChild;
    this.tvItemPostNameChild = tvItemPostNameChild;
    this.tvItemPostTimeChild = tvItemPostTimeChild;
    this.tvItemChildHotNum = tvItemChildHotNum;
    this.tvItemPostContentChild = tvItemPostContentChild;
    this.rvSticker = rvSticker;
    this.clIllegitimate = clIllegitimate;
    this.tvIllegitimate = tvIllegitimate;
  }

  @Override
  @NonNull
  public ReplyCommentView getRoot() {
    return root;
  }

  /**
   * Lookups search below rootView, not rootView itself, and rootView must be a ReplyCommentView
   * for the final cast.
   */
  @NonNull
  public static CoItemPostChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup: with several ids missing, the message names the earliest in this order,
      // for example ivItemPostHeadChild ahead of rvSticker.
      id = R.id.ivItemPostHeadChild;
      AppCompatImageView ivItemPostHeadChild = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPostHeadChild == null) {
        break missingId;
      }

      id = R.id.tvItemPostNameChild;
      TextView tvItemPostNameChild = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostNameChild == null) {
        break missingId;
      }

      id = R.id.tvItemPostTimeChild;
      TextView tvItemPostTimeChild = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostTimeChild == null) {
        break missingId;
      }

      id = R.id.tvItemChildHotNum;
      TextView tvItemChildHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildHotNum == null) {
        break missingId;
      }

      id = R.id.tvItemPostContentChild;
      TextView tvItemPostContentChild = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPostContentChild == null) {
        break missingId;
      }

      id = R.id.rvSticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.clIllegitimate;
      ConstraintLayout clIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (clIllegitimate == null) {
        break missingId;
      }

      // The last check; passing it means every field passed to the constructor is non-null.
      id = R.id.tvIllegitimate;
      TextView tvIllegitimate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegitimate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ReplyCommentView.
      return new CoItemPostChildBinding((ReplyCommentView) rootView, ivItemPostHeadChild, tvItemPostNameChild, tvItemPostTimeChild, tvItemChildHotNum, tvItemPostContentChild, rvSticker, clIllegitimate, tvIllegitimate);
    }
    // Resolves the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
