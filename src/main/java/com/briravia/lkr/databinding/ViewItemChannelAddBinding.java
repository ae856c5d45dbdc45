package com.briravia.lkr.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.briravia.lkr.view.ChannelAddView;

public final class ViewItemChannelAddBinding implements ViewBinding {
  @NonNull
  public ChannelAddView rootView;

  /**
   * The custom view is itself the root; callers assign the field.
   */
  @Override
  @NonNull
  public ChannelAddView getRoot() {
    return rootView;
  }
}
