/*
 * Binds the mix_activity_choose layout into typed view references: a DslTabLayout, a back
 * TextView, a plain View and a ViewPager under a ConstraintLayout root. Inflation goes through the
 * two-argument-less overload into the full one, which always ends in bind. bind finds each child
 * in order and builds the object only once all four are present; otherwise it throws with the name
 * of the first missing ID. The fields are final, so one binding stays tied to one inflated tree.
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
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.zenderix.smelt.R;

public final class MixActivityChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tlDataTypeTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View vGap;

  @NonNull
  public final ViewPager vpEquip;

  public MixActivityChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tlDataTypeTab, @NonNull TextView tvBack, @NonNull View vGap,
      @NonNull ViewPager vpEquip) {
    this.rootView = rootView;
    this.tlDataTypeTab = tlDataTypeTab;
    this.tvBack = tvBack;
    this.vGap = vGap;
    this.vpEquip = vpEquip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View as the layout root, whatever parent is given.
    View root = inflater.inflate(R.layout.mix_activity_choose, parent, false);
    // Requires a non-null parent; a null one throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixActivityChooseBinding bind(@NonNull View rootView) {
    int id;
    // Searches run tlDataTypeTab, tvBack, vGap, vpEquip in that order; each assigns id first so
    // the throw below can report exactly which lookup failed.
    missingId: {
      id = R.id.tlDataTypeTab;
      DslTabLayout tlDataTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (tlDataTypeTab == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.vGap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      id = R.id.vpEquip;
      ViewPager vpEquip = ViewBindings.findChildViewById(rootView, id);
      if (vpEquip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is some other view type.
      return new MixActivityChooseBinding((ConstraintLayout) rootView, tlDataTypeTab, tvBack, vGap,
          vpEquip);
    }
    // Only a break reaches this line, so id always holds a real, unresolved view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
