/*
 * Binds the activity_web layout: a ConstraintLayout root with three required children, a View
 * spacer, a TextView tvBack and a WebViewExt wvWeb. inflate inflates without attaching, adds the
 * root to parent only when asked, then calls bind. bind looks up the children in that order and
 * stops at the first one it cannot find.
 */
package com.zenderix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.base.R;
import com.zenderix.base.h5.WebViewExt;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView backText;

  @NonNull
  public final WebViewExt webView;

  public ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull View spacer,
      @NonNull TextView backText, @NonNull WebViewExt webView) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.backText = backText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found; if spacer
    // and tvBack are found but wvWeb is not, the message names wvWeb.
    missingId: {
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.wvWeb;
      WebViewExt webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All three children were found; the cast assumes the root is a ConstraintLayout.
      return new ActivityWebBinding((ConstraintLayout) rootView, spacer, backText, webView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
