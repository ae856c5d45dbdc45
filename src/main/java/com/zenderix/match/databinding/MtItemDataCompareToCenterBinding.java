/*
 * Binds the mt_item_data_compare_to_center layout, a host-versus-guest row. Each side has a round
 * hero icon, a name and a value, and the row also holds left and right frames with bar views plus
 * an anchor view. bind resolves all eleven child ids in a fixed order and throws on the first that
 * is absent, so callers get either a binding with every field set or an exception naming one id.
 * inflate only creates the row, attaches it on request and delegates to bind.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

import org.raphets.roundimageview.RoundImageView;

public final class MtItemDataCompareToCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the anchor's class in the layout is not constrained.
   */
  @NonNull
  public final View anchor;

  /**
   * Looked up under flLeft and flRight and assigned as FrameLayout, so those views must be of that
   * class.
   */
  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  /**
   * RoundImageView comes from the org.raphets.roundimageview library; views under ivGuestHeroIcon
   * and ivHostHeroIcon must be that class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView guestHeroIcon;

  @NonNull
  public final RoundImageView hostHeroIcon;

  /**
   * Bars held as plain View, so no cast constrains their class.
   */
  @NonNull
  public final View pbLeft;

  @NonNull
  public final View pbRight;

  /**
   * Text fields drop the tv prefix of their ids; for example, guestHeroName is found under
   * tvGuestHeroName.
   */
  @NonNull
  public final TextView guestHeroName;

  @NonNull
  public final TextView guestHeroValue;

  @NonNull
  public final TextView hostHeroName;

  @NonNull
  public final TextView hostHeroValue;

  /**
   * Takes views in the order bind passes them. No check is made here, so direct callers must
   * ensure none is null.
   */
  public MtItemDataCompareToCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull FrameLayout flLeft, @NonNull FrameLayout flRight,
      @NonNull RoundImageView guestHeroIcon, @NonNull RoundImageView hostHeroIcon,
      @NonNull View pbLeft, @NonNull View pbRight, @NonNull TextView guestHeroName,
      @NonNull TextView guestHeroValue, @NonNull TextView hostHeroName,
      @NonNull TextView hostHeroValue) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.guestHeroIcon = guestHeroIcon;
    this.hostHeroIcon = hostHeroIcon;
    this.pbLeft = pbLeft;
    this.pbRight = pbRight;
    this.guestHeroName = guestHeroName;
    this.guestHeroValue = guestHeroValue;
    this.hostHeroName = hostHeroName;
    this.hostHeroValue = hostHeroValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the constructor's root; through inflate this is the row's own root rather than
    // parent.
    return rootView;
  }

  @NonNull
  public static MtItemDataCompareToCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only, so the inflater returns the row root that bind needs;
    // attachment is handled next.
    View root = inflater.inflate(R.layout.mt_item_data_compare_to_center, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemDataCompareToCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run anchor first and tvHostHeroValue last, and this order decides which id the
    // exception reports when more than one is missing.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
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

      // Icons are found under ids with an iv prefix, while their fields drop it.
      id = R.id.ivGuestHeroIcon;
      RoundImageView guestHeroIcon = ViewBindings.findChildViewById(rootView, id);
      if (guestHeroIcon == null) {
        break missingId;
      }

      id = R.id.ivHostHeroIcon;
      RoundImageView hostHeroIcon = ViewBindings.findChildViewById(rootView, id);
      if (hostHeroIcon == null) {
        break missingId;
      }

      id = R.id.pbLeft;
      View pbLeft = ViewBindings.findChildViewById(rootView, id);
      if (pbLeft == null) {
        break missingId;
      }

      id = R.id.pbRight;
      View pbRight = ViewBindings.findChildViewById(rootView, id);
      if (pbRight == null) {
        break missingId;
      }

      id = R.id.tvGuestHeroName;
      TextView guestHeroName = ViewBindings.findChildViewById(rootView, id);
      if (guestHeroName == null) {
        break missingId;
      }

      id = R.id.tvGuestHeroValue;
      TextView guestHeroValue = ViewBindings.findChildViewById(rootView, id);
      if (guestHeroValue == null) {
        break missingId;
      }

      id = R.id.tvHostHeroName;
      TextView hostHeroName = ViewBindings.findChildViewById(rootView, id);
      if (hostHeroName == null) {
        break missingId;
      }

      id = R.id.tvHostHeroValue;
      TextView hostHeroValue = ViewBindings.findChildViewById(rootView, id);
      if (hostHeroValue == null) {
        break missingId;
      }

      // Reached only after all eleven lookups pass. Argument order must match the constructor: the
      // four TextViews and three Views share types, so a swap would compile yet bind the wrong
      // views.
      return new MtItemDataCompareToCenterBinding((ConstraintLayout) rootView, anchor, flLeft,
          flRight, guestHeroIcon, hostHeroIcon, pbLeft, pbRight, guestHeroName, guestHeroValue,
          hostHeroName, hostHeroValue);
    }
    // For example, if every view up to tvHostHeroName is found and tvHostHeroValue is absent, id
    // holds R.id.tvHostHeroValue and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
