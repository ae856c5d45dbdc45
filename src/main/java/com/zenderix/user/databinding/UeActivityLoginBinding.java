/*
 * Binds the login layout, a FrameLayout root with a background image and an included loading
 * layout. bind finds both by id and wraps the included view in its own binding class, so that
 * layout's children are reached through loadingLayout. The holder is built only after both lookups
 * succeed. A missing id ends in a NullPointerException naming it.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.base.databinding.ViewLoadingListNormalLayoutBinding;
import com.zenderix.user.R;

public final class UeActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView loginBackground;

  /**
   * A nested binding for the included layout rather than a plain view reference.
   */
  @NonNull
  public final ViewLoadingListNormalLayoutBinding loadingLayout;

  public UeActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView loginBackground,
      @NonNull ViewLoadingListNormalLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.loginBackground = loginBackground;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ue_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLoginBg;
      AppCompatImageView loginBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Looked up as a plain View first, so its presence is checked through the same missing-id
      // path as the other child.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      ViewLoadingListNormalLayoutBinding loadingLayout = ViewLoadingListNormalLayoutBinding.bind(layoutLoading);

      // rootView must be the layout's FrameLayout top-level view for the cast to hold.
      return new UeActivityLoginBinding((FrameLayout) rootView, loginBackground, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
