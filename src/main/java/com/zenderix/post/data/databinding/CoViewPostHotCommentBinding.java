/*
 * Wraps a HotCommentView as a ViewBinding root; nothing here fills rootView, so it is null until
 * assigned externally.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.view.comment.HotCommentView;

public final class CoViewPostHotCommentBinding implements ViewBinding {
  @NonNull
  public HotCommentView rootView;

  @Override
  @NonNull
  public HotCommentView getRoot() {
    return rootView;
  }
}
