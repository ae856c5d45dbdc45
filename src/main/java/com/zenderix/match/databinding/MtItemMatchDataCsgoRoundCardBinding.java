/*
 * Binds the mt_item_match_data_csgo_round_card layout: a DslTabLayout and a LimitMeasureViewPager
 * under a LinearLayoutCompat root. inflate builds the layout and passes the root to bind, which
 * finds llRoundTab and then vpRoundDetail and constructs the instance only when both exist.
 * Nothing here links the tabs to the pager or sets an adapter, so that wiring belongs to the
 * caller.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.angcyo.tablayout.DslTabLayout;
import com.zenderix.base.view.viewpager.LimitMeasureViewPager;
import com.zenderix.match.R;

/**
 * The CSGO per-map card: map tabs over their pages.
 */
public final class MtItemMatchDataCsgoRoundCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as DslTabLayout, so bind's assignment fails with ClassCastException if the view with
   * this ID is some other widget.
   */
  @NonNull
  public final DslTabLayout llRoundTab;

  @NonNull
  public final LimitMeasureViewPager vpRoundDetail;

  private MtItemMatchDataCsgoRoundCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull DslTabLayout llRoundTab, @NonNull LimitMeasureViewPager vpRoundDetail) {
    this.rootView = rootView;
    this.llRoundTab = llRoundTab;
    this.vpRoundDetail = vpRoundDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params because attachToRoot is false; addView attaches the view
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.mt_item_match_data_csgo_round_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDataCsgoRoundCardBinding bind(@NonNull View rootView) {
    // If llRoundTab is absent, the break comes first, so the message names llRoundTab even when
    // vpRoundDetail is missing too.
    int id;
    missingId: {
      id = R.id.llRoundTab;
      DslTabLayout llRoundTab = ViewBindings.findChildViewById(rootView, id);
      if (llRoundTab == null) {
        break missingId;
      }

      id = R.id.vpRoundDetail;
      LimitMeasureViewPager vpRoundDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpRoundDetail == null) {
        break missingId;
      }

      return new MtItemMatchDataCsgoRoundCardBinding((LinearLayoutCompat) rootView, llRoundTab, vpRoundDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
