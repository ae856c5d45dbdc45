/*
 * Holds typed references to the views of the activity_main_data layout: a top background image, a
 * tab layout, a back text view and a ViewPager under a ConstraintLayout root. Either inflate
 * method builds the view tree and passes it to bind. bind looks up each child by id and throws if
 * any is absent, so callers can use the public fields without null checks.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.briravia.lkr.module_data.R;

public final class ActivityMainDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final DslTabLayout tlFirstLevelTab;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager vpLeague;

  /**
   * Only stores the references and does no lookup, so bind is the step that ensures none of them
   * is null.
   */
  public ActivityMainDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopBg, @NonNull DslTabLayout tlFirstLevelTab,
      @NonNull TextView tvBack, @NonNull ViewPager vpLeague) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.tlFirstLevelTab = tlFirstLevelTab;
    this.tvBack = tvBack;
    this.vpLeague = vpLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching is decided below. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the error path, so lookups stop at the first
    // missing id. For example, a layout lacking both tlFirstLevelTab and vpLeague reports only
    // tlFirstLevelTab.
    missingId: {
      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tlFirstLevelTab;
      DslTabLayout tlFirstLevelTab = ViewBindings.findChildViewById(rootView, id);
      if (tlFirstLevelTab == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.vpLeague;
      ViewPager vpLeague = ViewBindings.findChildViewById(rootView, id);
      if (vpLeague == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainDataBinding((ConstraintLayout) rootView, ivTopBg, tlFirstLevelTab,
          tvBack, vpLeague);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
