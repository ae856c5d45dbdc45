/*
 * Binds one discussion row whose root is a ConstraintLayout holding an image, tvTitle, tvAuthor,
 * tvTime and tvCommentNum. inflate builds R.layout.mt_item_match_discuss and calls bind. bind
 * finds each view by id in a fixed order and either returns a fully populated instance or throws
 * naming the first missing id. Nothing beyond the six view references is kept.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * One post of the match discussion list.
 */
public final class MtItemMatchDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * All six references are set once here and are final, so a binding never switches to views from
   * another row.
   */
  private MtItemMatchDiscussBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIcon, @NonNull TextView tvAuthor, @NonNull TextView tvCommentNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAuthor = tvAuthor;
    this.tvCommentNum = tvCommentNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declared to return ConstraintLayout rather than View, so callers get layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static MtItemMatchDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still lets the inflater give the root layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.mt_item_match_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDiscussBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivIcon, tvAuthor, tvCommentNum, tvTime, tvTitle and stop at the
    // first null. If tvAuthor and tvTitle are both absent, only tvAuthor is reported.
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById searches the views below rootView, so an id set on the root itself is
      // not found.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; changing the layout to another root type fails
      // here with ClassCastException.
      return new MtItemMatchDiscussBinding((ConstraintLayout) rootView, ivIcon, tvAuthor, tvCommentNum, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example the full name of tvTime when that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
