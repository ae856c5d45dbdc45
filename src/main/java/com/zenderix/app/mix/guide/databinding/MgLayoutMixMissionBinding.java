/*
 * View binding for the mission list layout, whose root is itself the LinearLayout llMission, so
 * the binding does no id lookups.
 */
package com.zenderix.app.mix.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.app.mix.guide.R;

/**
 * Binding for R.layout.mg_layout_mix_mission. The root is the mission list, llMission.
 */
public final class MgLayoutMixMissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMission;

  public MgLayoutMixMissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMission) {
    this.rootView = rootView;
    this.llMission = llMission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgLayoutMixMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgLayoutMixMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mg_layout_mix_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgLayoutMixMissionBinding bind(@NonNull View rootView) {
    // With no search to do, bind never throws the missing-view error; a root that is not a
    // LinearLayout fails this cast with ClassCastException.
    LinearLayout llMission = (LinearLayout) rootView;

    return new MgLayoutMixMissionBinding((LinearLayout) rootView, llMission);
  }
}
