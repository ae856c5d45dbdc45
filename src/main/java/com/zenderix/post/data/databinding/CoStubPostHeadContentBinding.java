/*
 * Wraps a DropdownTextView as a ViewBinding root; rootView remains null until code elsewhere
 * assigns the public field.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.base.view.droptext.DropdownTextView;

public final class CoStubPostHeadContentBinding implements ViewBinding {
  @NonNull
  public DropdownTextView rootView;

  @Override
  @NonNull
  public DropdownTextView getRoot() {
    return rootView;
  }
}
