/*
 * Binds the mix_activity_message layout into typed references for a DslTabLayout, a back TextView,
 * a plain View and a ViewPager under a ConstraintLayout root. Both inflate overloads end in bind,
 * which can also wrap an already inflated tree. bind looks up the children in a fixed order and
 * throws with the first missing ID's name, so a returned binding always has all four final fields
 * set.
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

public final class MixActivityMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tlDataTypeTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View vGap;

  @NonNull
  public final ViewPager vpMsg;

  public MixActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tlDataTypeTab, @NonNull TextView tvBack, @NonNull View vGap,
      @NonNull ViewPager vpMsg) {
    this.rootView = rootView;
    this.tlDataTypeTab = tlDataTypeTab;
    this.tvBack = tvBack;
    this.vGap = vGap;
    this.vpMsg = vpMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent.
    View root = inflater.inflate(R.layout.mix_activity_message, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tlDataTypeTab, tvBack, vGap, vpMsg; id is set before each so a break leaves it on
    // the first one absent.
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

      id = R.id.vpMsg;
      ViewPager vpMsg = ViewBindings.findChildViewById(rootView, id);
      if (vpMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, after all four
      // children were found.
      return new MixActivityMessageBinding((ConstraintLayout) rootView, tlDataTypeTab, tvBack, vGap,
          vpMsg);
    }
    // Only a break reaches this line; getResourceName turns the failing ID into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
