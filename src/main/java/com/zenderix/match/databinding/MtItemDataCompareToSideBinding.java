/*
 * Gives typed, non-null access to the six child views of the mt_item_data_compare_to_side layout.
 * Either inflate overload builds the layout and passes its root to bind, or a caller passes an
 * already inflated root straight to bind. bind checks every child in a fixed order and calls the
 * private constructor only after all are found, so a partly filled instance never exists.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * One row of a side-by-side comparison: host bar, title, guest bar; the bars share flCenter by weight.
 */
public final class MtItemDataCompareToSideBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayoutCompat, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout flCenter;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final TextView tvGuestValue;

  @NonNull
  public final TextView tvHostValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private MtItemDataCompareToSideBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout flCenter, @NonNull FrameLayout flLeft, @NonNull FrameLayout flRight, @NonNull TextView tvGuestValue, @NonNull TextView tvHostValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCenter = flCenter;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.tvGuestValue = tvGuestValue;
    this.tvHostValue = tvHostValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemDataCompareToSideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemDataCompareToSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and does not receive the
    // view; the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mt_item_data_compare_to_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemDataCompareToSideBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup, so after a break id still holds the first missing
    // view; for example, if flCenter and flLeft are found but flRight is not, the message ends
    // with the resource name of flRight.
    int id;
    missingId: {
      id = R.id.flCenter;
      LinearLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.flLeft;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.flRight;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.tvGuestValue;
      TextView tvGuestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestValue == null) {
        break missingId;
      }

      id = R.id.tvHostValue;
      TextView tvHostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHostValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MtItemDataCompareToSideBinding((LinearLayoutCompat) rootView, flCenter, flLeft, flRight, tvGuestValue, tvHostValue, tvTitle);
    }
    // getResourceName turns the int ID back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
