/*
 * Wraps a ChildImageItemView as a ViewBinding root; rootView is null until outside code assigns
 * this public, non-final field.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.adapter.itemview.ChildImageItemView;

public final class CoPostChildImgeItemLayoutBinding implements ViewBinding {
  @NonNull
  public ChildImageItemView rootView;

  @Override
  @NonNull
  public ChildImageItemView getRoot() {
    return rootView;
  }
}
