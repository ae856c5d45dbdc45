/*
 * View binding for the rule page: it looks up the back button, the guide button and the WebView
 * under a ConstraintLayout root and keeps them as final fields. inflate creates the layout and
 * defers to bind, which searches the three ids in order and throws on the first one that is
 * absent.
 */
package com.zenderix.app.mix.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.app.mix.guide.R;

/**
 * Binding for R.layout.mg_activity_mix_rule: the rule page, a WebView under a bar with back and guide buttons.
 */
public final class MgActivityMixRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView guideButton;

  @NonNull
  public final WebView webView;

  public MgActivityMixRuleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView guideButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.guideButton = guideButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgActivityMixRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgActivityMixRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params; the view is attached by hand below when
    // asked.
    View root = inflater.inflate(R.layout.mg_activity_mix_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgActivityMixRuleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a failed lookup leaves it pointing at that view. For
    // example, a layout without guideButton stops there, never searches for webView, and the
    // message names guideButton.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guideButton;
      AppCompatTextView guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException instead of the missing-id message.
      return new MgActivityMixRuleBinding((ConstraintLayout) rootView, backButton, guideButton, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
