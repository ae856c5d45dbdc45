/*
 * Binds R.layout.ue_activity_moments, a layout with a tab strip, a back text view, a plain View
 * and a ViewPager. inflate creates the view tree and delegates to bind. bind resolves the four
 * required IDs in order and either returns the holder or throws naming the first ID it cannot
 * find.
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

public final class UeActivityMomentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the layout ID tlDataTypeTab, not from an ID matching this field name, so renaming
   * that ID in the layout breaks bind.
   */
  @NonNull
  public final DslTabLayout dataTypeTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View vHeadLine;

  /**
   * Filled from the layout ID vpMsg.
   */
  @NonNull
  public final ViewPager vpMsg;

  public UeActivityMomentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dataTypeTab, @NonNull TextView tvBack, @NonNull View vHeadLine,
      @NonNull ViewPager vpMsg) {
    this.rootView = rootView;
    this.dataTypeTab = dataTypeTab;
    this.tvBack = tvBack;
    this.vHeadLine = vHeadLine;
    this.vpMsg = vpMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivityMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and the explicit addView below does the
    // attaching. Passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.ue_activity_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityMomentsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the missing view's ID, which the code after this block turns into
    // the exception message.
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

      id = R.id.vHeadLine;
      View vHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (vHeadLine == null) {
        break missingId;
      }

      id = R.id.vpMsg;
      ViewPager vpMsg = ViewBindings.findChildViewById(rootView, id);
      if (vpMsg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new UeActivityMomentsBinding((ConstraintLayout) rootView, dataTypeTab, tvBack,
          vHeadLine, vpMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
