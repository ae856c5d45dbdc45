/*
 * Binds the mix_stub_order_statue_expires layout, a ConstraintLayout root with a Group and four
 * TextViews. Both inflate overloads create the tree and end in bind, which resolves the five ids
 * in a fixed order and stops at the first that is absent. In that case it throws with the missing
 * id's resource name; otherwise it passes every view to the private constructor. The resulting
 * object only holds references; it sets no text and installs no listeners.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_stub_order_statue_expires; every field is non-null once bind returns.
 */
public final class MixStubOrderStatueExpiresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references in the layout, so changing gOrderNumber can affect several views at once.
   */
  @NonNull
  public final Group gOrderNumber;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpiresDate;

  @NonNull
  public final TextView tvGetDate;

  @NonNull
  public final TextView tvOrderNumber;

  private MixStubOrderStatueExpiresBinding(@NonNull ConstraintLayout rootView, @NonNull Group gOrderNumber, @NonNull TextView tvCopy, @NonNull TextView tvExpiresDate, @NonNull TextView tvGetDate, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.gOrderNumber = gOrderNumber;
    this.tvCopy = tvCopy;
    this.tvExpiresDate = tvExpiresDate;
    this.tvGetDate = tvGetDate;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixStubOrderStatueExpiresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixStubOrderStatueExpiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation instead of being passed to inflate,
    // because inflate with attach true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.mix_stub_order_statue_expires, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixStubOrderStatueExpiresBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      // Five lookups mean up to five early exits. For a layout lacking tvCopy and tvGetDate, id is
      // R.id.tvCopy when the block is left, so only tvCopy is reported.
      id = R.id.gOrderNumber;
      Group gOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (gOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvExpiresDate;
      TextView tvExpiresDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresDate == null) {
        break missingId;
      }

      id = R.id.tvGetDate;
      TextView tvGetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      return new MixStubOrderStatueExpiresBinding((ConstraintLayout) rootView, gOrderNumber, tvCopy, tvExpiresDate, tvGetDate, tvOrderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
