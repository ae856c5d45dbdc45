/*
 * Wraps an AppCompatTextView as a ViewBinding root; nothing here sets rootView, so outside code
 * must assign it.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class CoStubPostHeadTitleBinding implements ViewBinding {
  @NonNull
  public AppCompatTextView rootView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
