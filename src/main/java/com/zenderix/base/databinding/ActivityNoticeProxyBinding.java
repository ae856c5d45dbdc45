/*
 * Binds the activity_notice_proxy layout, whose binding keeps only its ConstraintLayout root and
 * looks up no child views. inflate inflates without attaching, adds the root to parent only when
 * asked, and wraps it through bind.
 */
package com.zenderix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.base.R;

public final class ActivityNoticeProxyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityNoticeProxyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_proxy, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeProxyBinding bind(@NonNull View rootView) {
    // Fails at once with the parameter name instead of holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityNoticeProxyBinding((ConstraintLayout) rootView);
  }
}
