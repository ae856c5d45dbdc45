/*
 * Wraps a SlideVideoBottomView as a ViewBinding root; with no constructor or bind, rootView stays
 * null until code elsewhere sets it.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.view.SlideVideoBottomView;

public final class CoVideoSlideBottomWidgetBinding implements ViewBinding {
  @NonNull
  public SlideVideoBottomView rootView;

  @Override
  @NonNull
  public SlideVideoBottomView getRoot() {
    return rootView;
  }
}
