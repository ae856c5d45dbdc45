/*
 * Exposes a HotMatchView root through getRoot; nothing here assigns root, so a caller must set it
 * first.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.view.HotMatchView;

public final class CoChannelItemHotMatchBinding implements ViewBinding {
  @NonNull
  public HotMatchView root;

  @Override
  @NonNull
  public HotMatchView getRoot() {
    return root;
  }
}
