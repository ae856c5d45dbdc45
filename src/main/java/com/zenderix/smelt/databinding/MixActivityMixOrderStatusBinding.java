/*
 * Gives typed access to the sixteen id'd views of the mix_activity_mix_order_status layout under a
 * ConstraintLayout root. Those views are five image views, four ViewStubs, six text views and a
 * plain view. inflate builds the view tree and forwards its root to bind. bind resolves the
 * children in field order and either returns a binding or throws with the name of the first
 * missing id. The private constructor means bind is the only way to get an instance.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_activity_mix_order_status; every field is non-null once bind returns.
 */
public final class MixActivityMixOrderStatusBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, typed as the ConstraintLayout that bind
   * cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCrystal;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final ImageView ivOreIcon;

  @NonNull
  public final ImageView ivPropsIcon;

  /**
   * A ViewStub is an empty placeholder until inflate() is called on it. Inflating removes the stub
   * from the hierarchy, so afterwards this field points at nothing on screen, and the view that
   * inflate() returns is the one to use.
   */
  @NonNull
  public final ViewStub stubExpiresStatus;

  @NonNull
  public final ViewStub stubGrantStatus;

  @NonNull
  public final ViewStub stubWaitGrantStatus;

  @NonNull
  public final ViewStub stubWaitStatus;

  @NonNull
  public final TextView tvCrystal;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOre;

  @NonNull
  public final TextView tvPropsName;

  @NonNull
  public final TextView tvPropsType;

  @NonNull
  public final View vTopBackground;

  private MixActivityMixOrderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivCrystal, @NonNull ImageView ivOrderStatus, @NonNull ImageView ivOreIcon, @NonNull ImageView ivPropsIcon, @NonNull ViewStub stubExpiresStatus, @NonNull ViewStub stubGrantStatus, @NonNull ViewStub stubWaitGrantStatus, @NonNull ViewStub stubWaitStatus, @NonNull TextView tvCrystal, @NonNull TextView tvOrderHint, @NonNull TextView tvOrderStatus, @NonNull TextView tvOre, @NonNull TextView tvPropsName, @NonNull TextView tvPropsType, @NonNull View vTopBackground) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCrystal = ivCrystal;
    this.ivOrderStatus = ivOrderStatus;
    this.ivOreIcon = ivOreIcon;
    this.ivPropsIcon = ivPropsIcon;
    this.stubExpiresStatus = stubExpiresStatus;
    this.stubGrantStatus = stubGrantStatus;
    this.stubWaitGrantStatus = stubWaitGrantStatus;
    this.stubWaitStatus = stubWaitStatus;
    this.tvCrystal = tvCrystal;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOre = tvOre;
    this.tvPropsName = tvPropsName;
    this.tvPropsType = tvPropsType;
    this.vTopBackground = vTopBackground;
  }

  /**
   * This returns the same root on every call; the binding never replaces it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes no parent, so the layout_* attributes on the XML root are not turned into
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static MixActivityMixOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixActivityMixOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true. That way it returns the
    // layout root rather than parent, which is what bind needs, and parent only supplies the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.mix_activity_mix_order_status, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. Attaching happens before bind, so a missing child still throws after
    // the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on a root inflated elsewhere, but that root must be a ConstraintLayout, because the
   * cast at the end of the block assumes it.
   */
  @NonNull
  public static MixActivityMixOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCrystal;
      ImageView ivCrystal = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystal == null) {
        break missingId;
      }

      id = R.id.ivOrderStatus;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ivOreIcon;
      ImageView ivOreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOreIcon == null) {
        break missingId;
      }

      id = R.id.ivPropsIcon;
      ImageView ivPropsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropsIcon == null) {
        break missingId;
      }

      id = R.id.stubExpiresStatus;
      ViewStub stubExpiresStatus = ViewBindings.findChildViewById(rootView, id);
      if (stubExpiresStatus == null) {
        break missingId;
      }

      id = R.id.stubGrantStatus;
      ViewStub stubGrantStatus = ViewBindings.findChildViewById(rootView, id);
      if (stubGrantStatus == null) {
        break missingId;
      }

      id = R.id.stubWaitGrantStatus;
      ViewStub stubWaitGrantStatus = ViewBindings.findChildViewById(rootView, id);
      if (stubWaitGrantStatus == null) {
        break missingId;
      }

      id = R.id.stubWaitStatus;
      ViewStub stubWaitStatus = ViewBindings.findChildViewById(rootView, id);
      if (stubWaitStatus == null) {
        break missingId;
      }

      id = R.id.tvCrystal;
      TextView tvCrystal = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystal == null) {
        break missingId;
      }

      id = R.id.tvOrderHint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOre;
      TextView tvOre = ViewBindings.findChildViewById(rootView, id);
      if (tvOre == null) {
        break missingId;
      }

      id = R.id.tvPropsName;
      TextView tvPropsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsName == null) {
        break missingId;
      }

      id = R.id.tvPropsType;
      TextView tvPropsType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsType == null) {
        break missingId;
      }

      id = R.id.vTopBackground;
      View vTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTopBackground == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed; a root of any other type fails this
      // cast with ClassCastException.
      return new MixActivityMixOrderStatusBinding((ConstraintLayout) rootView, ivBack, ivCrystal, ivOrderStatus, ivOreIcon, ivPropsIcon, stubExpiresStatus, stubGrantStatus, stubWaitGrantStatus, stubWaitStatus, tvCrystal, tvOrderHint, tvOrderStatus, tvOre, tvPropsName, tvPropsType, vTopBackground);
    }
    // getResourceName returns the package:type/name form, such as com.zenderix.smelt:id/tvOre, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
