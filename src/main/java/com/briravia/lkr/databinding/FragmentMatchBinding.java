/*
 * Binds the fragment_match layout. It exposes an inner LinearLayout and a text view under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind, which resolves both
 * children in order and constructs the binding only when both are present.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.R;

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMatchRootLayout;

  @NonNull
  public final AppCompatTextView tvMtText;

  public FragmentMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMatchRootLayout, @NonNull AppCompatTextView tvMtText) {
    this.rootView = rootView;
    this.llMatchRootLayout = llMatchRootLayout;
    this.tvMtText = tvMtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root. The parent, if any, only
    // shapes its layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // llMatchRootLayout is looked up as a child of the root, not as the root itself, even though
    // its name suggests a root. The root is always the ConstraintLayout passed in.
    missingId: {
      id = R.id.llMatchRootLayout;
      LinearLayout llMatchRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMatchRootLayout == null) {
        break missingId;
      }

      id = R.id.tvMtText;
      AppCompatTextView tvMtText = ViewBindings.findChildViewById(rootView, id);
      if (tvMtText == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentMatchBinding((ConstraintLayout) rootView, llMatchRootLayout, tvMtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
