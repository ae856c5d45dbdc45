/*
 * Binds the activity_select_topic layout, whose ConstraintLayout root holds an AppCompatEditText,
 * an ImageView and a TextView. Callers either use an inflate overload, which always ends in bind,
 * or call bind on an already inflated root. bind resolves the three children in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.briravia.richedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.richedit.R;

public final class ActivitySelectTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView tvBack;

  public ActivitySelectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivSearchIcon,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached. The caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view. The attaching is done explicitly below, and bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_topic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id naming the child that
    // was not found.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivitySelectTopicBinding((ConstraintLayout) rootView, etSearch, ivSearchIcon,
          tvBack);
    }
    // If etSearch and ivSearchIcon exist but tvBack does not, id holds R.id.tvBack. The message
    // then reads "Missing required view with ID: " followed by that entry's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
