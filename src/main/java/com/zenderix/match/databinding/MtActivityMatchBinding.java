/*
 * Inflates or binds the mt_activity_match layout, whose ConstraintLayout root contains one
 * AppCompatTextView, tvMatchBtn. Both inflate overloads end in bind, which looks up that child by
 * id and throws a NullPointerException naming the id if it is absent.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtActivityMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvMatchBtn;

  public MtActivityMatchBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvMatchBtn) {
    this.root = root;
    this.tvMatchBtn = tvMatchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MtActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflation always runs detached and the view is added by
    // hand below, so a true flag needs a non-null parent, as addView on null throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mt_activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtActivityMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvMatchBtn;
      AppCompatTextView tvMatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MtActivityMatchBinding((ConstraintLayout) rootView, tvMatchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
