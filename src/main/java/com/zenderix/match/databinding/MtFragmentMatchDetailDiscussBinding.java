/*
 * Wraps the mt_fragment_match_detail_discuss layout, which exposes no child views, only its
 * ConstraintLayout root. inflate creates that root, optionally attaches it, and passes it to bind.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.match.R;

public final class MtFragmentMatchDetailDiscussBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MtFragmentMatchDetailDiscussBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtFragmentMatchDetailDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_fragment_match_detail_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentMatchDetailDiscussBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check bind makes is on rootView itself. A null root
    // therefore fails with a NullPointerException naming rootView, not a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MtFragmentMatchDetailDiscussBinding((ConstraintLayout) rootView);
  }
}
