/*
 * Binds the fragment_search_channel_result layout, which has no required children: the binding
 * holds only its RelativeLayout root. inflate builds the tree and bind wraps the root after a null
 * check.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.lkr.R;

public final class FragmentSearchChannelResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FragmentSearchChannelResultBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchChannelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchChannelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root. Otherwise bind would receive the
    // parent and the RelativeLayout cast could fail.
    View root = inflater.inflate(R.layout.fragment_search_channel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchChannelResultBinding bind(@NonNull View rootView) {
    // With no child lookups, this check alone rejects a null root. The message "rootView" names
    // the argument, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout; any other view type throws ClassCastException on this
    // cast.
    return new FragmentSearchChannelResultBinding((RelativeLayout) rootView);
  }
}
