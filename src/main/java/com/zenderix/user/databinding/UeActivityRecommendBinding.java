/*
 * Binds R.layout.ue_activity_recommend, a ConstraintLayout root with a tab strip, a back text
 * view, a plain View and a ViewPager. inflate creates the tree and calls bind. bind resolves the
 * four IDs in order and either returns the holder or throws naming the first missing ID.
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

public final class UeActivityRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the layout ID tlDataTypeTab rather than an ID matching this name.
   */
  @NonNull
  public final DslTabLayout dataTypeTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View vHeadLine;

  /**
   * Comes from the layout ID vpMsg. A field rename here needs no layout change, but renaming that
   * ID in the layout requires changing bind.
   */
  @NonNull
  public final ViewPager viewPager;

  public UeActivityRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dataTypeTab, @NonNull TextView tvBack, @NonNull View vHeadLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dataTypeTab = dataTypeTab;
    this.tvBack = tvBack;
    this.vHeadLine = vHeadLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching separately keeps the layout root as the
    // return value, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ue_activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeActivityRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the first view that
    // was not found.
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
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new UeActivityRecommendBinding((ConstraintLayout) rootView, dataTypeTab, tvBack,
          vHeadLine, viewPager);
    }
    // Only reached through a break. For example, if the tab strip and back view were found but
    // vHeadLine was not, id is vHeadLine and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
