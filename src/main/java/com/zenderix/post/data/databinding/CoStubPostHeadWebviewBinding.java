/*
 * Wraps a WebViewExt as a ViewBinding root; the public rootView is null until assigned externally.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.base.h5.WebViewExt;

public final class CoStubPostHeadWebviewBinding implements ViewBinding {
  @NonNull
  public WebViewExt rootView;

  @Override
  @NonNull
  public WebViewExt getRoot() {
    return rootView;
  }
}
