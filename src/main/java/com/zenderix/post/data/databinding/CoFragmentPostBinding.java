/*
 * Wraps the post fragment layout, whose only bound view is its ConstraintLayout root. Both inflate
 * overloads lead to bind, which checks the root, casts it and wraps it.
 */
package com.zenderix.post.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.post.data.R;

/**
 * 视图绑定 co_fragment_post.xml 的包装类.
 */
public final class CoFragmentPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public CoFragmentPostBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoFragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoFragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.co_fragment_post, parent, false);
    // As in the other bindings, parent only supplies layout params; true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoFragmentPostBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation: a null root throws
    // NullPointerException with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new CoFragmentPostBinding((ConstraintLayout) rootView);
  }
}
