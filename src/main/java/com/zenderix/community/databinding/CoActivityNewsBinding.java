/*
 * Binds the co_activity_news layout: a ConstraintLayout root holding a Button and a WebView. Both
 * inflate overloads end in bind. bind resolves the two children by ID in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zenderix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.community.R;

public final class CoActivityNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final WebView newsWebView;

  public CoActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJump,
      @NonNull WebView newsWebView) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.newsWebView = newsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below through
    // addView.
    View root = inflater.inflate(R.layout.co_activity_news, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button field is filled from the layout ID tvJump and the WebView from wbNewsDetail, so
      // the field names do not match the IDs.
      id = R.id.tvJump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.wbNewsDetail;
      WebView newsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsWebView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, and the cast requires the root to be a
      // ConstraintLayout.
      return new CoActivityNewsBinding((ConstraintLayout) rootView, btnJump, newsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
