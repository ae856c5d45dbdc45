/*
 * Gives typed access to the seven TextViews of the mix_stub_order_statue_grant layout under its
 * ConstraintLayout root. Callers get an instance from inflate or bind; inflate builds the tree and
 * calls bind, which walks the ids in order. bind returns a binding once all seven are found and
 * otherwise raises a NullPointerException naming the first absent id. All fields are final, so the
 * binding always points at the same view objects it was built with.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_stub_order_statue_grant; every field is non-null once bind returns.
 */
public final class MixStubOrderStatueGrantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDeliveredDate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRoleId;

  private MixStubOrderStatueGrantBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCopy, @NonNull TextView tvCreateDate, @NonNull TextView tvDeliveredDate, @NonNull TextView tvNickName, @NonNull TextView tvOrderNumber, @NonNull TextView tvRegion, @NonNull TextView tvRoleId) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvCreateDate = tvCreateDate;
    this.tvDeliveredDate = tvDeliveredDate;
    this.tvNickName = tvNickName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRegion = tvRegion;
    this.tvRoleId = tvRoleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixStubOrderStatueGrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixStubOrderStatueGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point; setting attachToParent true with a
    // null parent makes the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.mix_stub_order_statue_grant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixStubOrderStatueGrantBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      // Each step reassigns id before its lookup, so whichever step breaks out leaves its own id
      // behind for the message; seven views mean seven such steps.
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveredDate;
      TextView tvDeliveredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredDate == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvRoleId;
      TextView tvRoleId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleId == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so it fails with ClassCastException
      // only when the root is not a ConstraintLayout.
      return new MixStubOrderStatueGrantBinding((ConstraintLayout) rootView, tvCopy, tvCreateDate, tvDeliveredDate, tvNickName, tvOrderNumber, tvRegion, tvRoleId);
    }
    // The resulting message has the form Missing required view with ID: followed by the full name,
    // ending in id/tvCopy when tvCopy is the absent view, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
