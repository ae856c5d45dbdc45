/*
 * Binds the mt_item_data_compare_from_center layout, a comparison row with these parts: a title, a
 * host value and sub-value, a guest value and sub-value, two frames with left and right bar views,
 * and an anchor view. All ten child ids are required. bind looks them up in declaration order and
 * throws on the first one missing, so a returned instance has no null fields. inflate creates the
 * row without attaching it, adds it to parent if asked, then binds it.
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

public final class MtItemDataCompareFromCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class can carry the anchor id without breaking the lookup.
   */
  @NonNull
  public final View anchor;

  /**
   * The frames must stay FrameLayout, since bind assigns the looked-up views to that type.
   */
  @NonNull
  public final FrameLayout flPbLeft;

  @NonNull
  public final FrameLayout flPbRight;

  /**
   * pbLeft and pbRight are held as plain View, so their class in the layout can change without
   * touching this binding.
   */
  @NonNull
  public final View pbLeft;

  @NonNull
  public final View pbRight;

  /**
   * The text fields drop the tv prefix of their ids; for example, guestSubValue is found under
   * tvGuestSubValue.
   */
  @NonNull
  public final TextView guestSubValue;

  @NonNull
  public final TextView guestValue;

  @NonNull
  public final TextView hostSubValue;

  @NonNull
  public final TextView hostValue;

  @NonNull
  public final TextView title;

  /**
   * Nothing is checked here, and NonNull annotations are not enforced at runtime, so code
   * constructing an instance directly must supply every view itself.
   */
  public MtItemDataCompareFromCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchor, @NonNull FrameLayout flPbLeft, @NonNull FrameLayout flPbRight,
      @NonNull View pbLeft, @NonNull View pbRight, @NonNull TextView guestSubValue,
      @NonNull TextView guestValue, @NonNull TextView hostSubValue, @NonNull TextView hostValue,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.flPbLeft = flPbLeft;
    this.flPbRight = flPbRight;
    this.pbLeft = pbLeft;
    this.pbRight = pbRight;
    this.guestSubValue = guestSubValue;
    this.guestValue = guestValue;
    this.hostSubValue = hostSubValue;
    this.hostValue = hostValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the constructor's root; through inflate this is the row's own root, never parent.
    return rootView;
  }

  @NonNull
  public static MtItemDataCompareFromCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the row its layout params without attaching it, so the next lines decide
    // attachment and bind receives the row root.
    View root = inflater.inflate(R.layout.mt_item_data_compare_from_center, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemDataCompareFromCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, and that order decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.flPbLeft;
      FrameLayout flPbLeft = ViewBindings.findChildViewById(rootView, id);
      if (flPbLeft == null) {
        break missingId;
      }

      id = R.id.flPbRight;
      FrameLayout flPbRight = ViewBindings.findChildViewById(rootView, id);
      if (flPbRight == null) {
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

      id = R.id.tvGuestSubValue;
      TextView guestSubValue = ViewBindings.findChildViewById(rootView, id);
      if (guestSubValue == null) {
        break missingId;
      }

      id = R.id.tvGuestValue;
      TextView guestValue = ViewBindings.findChildViewById(rootView, id);
      if (guestValue == null) {
        break missingId;
      }

      id = R.id.tvHostSubValue;
      TextView hostSubValue = ViewBindings.findChildViewById(rootView, id);
      if (hostSubValue == null) {
        break missingId;
      }

      id = R.id.tvHostValue;
      TextView hostValue = ViewBindings.findChildViewById(rootView, id);
      if (hostValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass. Arguments must follow the constructor's parameter
      // order: several share the View or TextView type, so a swap would still compile but bind the
      // wrong views.
      return new MtItemDataCompareFromCenterBinding((ConstraintLayout) rootView, anchor, flPbLeft,
          flPbRight, pbLeft, pbRight, guestSubValue, guestValue, hostSubValue, hostValue, title);
    }
    // For example, with the first nine views present and tvTitle absent, id holds R.id.tvTitle and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
