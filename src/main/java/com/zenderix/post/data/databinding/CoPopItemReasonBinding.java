/*
 * Binds co_pop_item_reason, a ConstraintLayout row with one TextView, tvReason. The inflate
 * overloads create the row and pass it to bind, which finds tvReason or throws a
 * NullPointerException naming it. The constructor is public, so a caller holding both views can
 * skip the lookup.
 */
package com.zenderix.post.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.post.data.R;

/**
 * Binding for co_pop_item_reason; written like the checked-in ones.
 */
public final class CoPopItemReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by id below the root; a root carrying this id would not match.
   */
  @NonNull
  public final TextView tvReason;

  public CoPopItemReasonBinding(@NonNull ConstraintLayout root, @NonNull TextView tvReason) {
    this.root = root;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoPopItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is attached with addView after
   * inflating.
   */
  @NonNull
  public static CoPopItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is this row and can be cast in bind.
    View root = inflater.inflate(R.layout.co_pop_item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoPopItemReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that the exception can name tvReason.
      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CoPopItemReasonBinding((ConstraintLayout) rootView, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
