/*
 * Wraps a ReportImageView as a ViewBinding root; rootView has no constructor or bind filling it,
 * so callers assign it.
 */
package com.zenderix.post.data.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.view.ReportImageView;

public final class CoReportImageItemBinding implements ViewBinding {
  @NonNull
  public ReportImageView rootView;

  @Override
  @NonNull
  public ReportImageView getRoot() {
    return rootView;
  }
}
