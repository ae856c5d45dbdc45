/*
 * Binds R.layout.ue_activity_shield, a ConstraintLayout holding a tab strip, a back text view, a
 * plain View and a ViewPager. inflate builds the tree and calls bind. bind resolves the four IDs
 * in order and either returns a holder of final fields or throws naming the first missing ID.
 */
package com.zenderix.user.databinding;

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
import com.zenderix.user.R;

public final class UeActivityShieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the layout ID tlDataTypeTab.
   */
  @NonNull
  public final DslTabLayout dataTypeTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View vTempLine;

  /**
   * Filled from the layout ID vpMsg, so the field name and the layout ID differ.
   */
  @NonNull
  public final ViewPager viewPager;

  public UeActivityShieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dataTypeTab, @NonNull TextView tvBack, @NonNull View vTempLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dataTypeTab = dataTypeTab;
    this.tvBack = tvBack;
    this.vTempLine = vTempLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivityShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only LayoutParams. Attaching is done explicitly so the layout root is
    // returned, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ue_activity_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityShieldBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break exits with id naming the first view that could not
    // be found.
    missingId: {
      id = R.id.tlDataTypeTab;
      DslTabLayout dataTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeTab == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.vTempLine;
      View vTempLine = ViewBindings.findChildViewById(rootView, id);
      if (vTempLine == null) {
        break missingId;
      }

      id = R.id.vpMsg;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new UeActivityShieldBinding((ConstraintLayout) rootView, dataTypeTab, tvBack,
          vTempLine, viewPager);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
