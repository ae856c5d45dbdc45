/*
 * Holds typed references to a card layout's ConstraintLayout root and four required children: a
 * LinearLayoutCompat, a DslTabLayout, a TextView and a CustomViewPager. bind resolves llTitle,
 * tlTransType, tvTitle and vpTrans under the given root in that order. It builds the binding only
 * when all four are present. The first absent one ends the search with a NullPointerException that
 * names its resource entry.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.briravia.lkr.module_data.R;
import com.zenderix.base.view.viewpager.CustomViewPager;

public final class FragmentLeagueDataTeamMemberTransferCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final DslTabLayout tlTransType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager vpTrans;

  public FragmentLeagueDataTeamMemberTransferCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTitle, @NonNull DslTabLayout tlTransType,
      @NonNull TextView tvTitle, @NonNull CustomViewPager vpTrans) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tlTransType = tlTransType;
    this.tvTitle = tvTitle;
    this.vpTrans = vpTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataTeamMemberTransferCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup. A break therefore leaves id pointing at the view
    // that could not be found, and the message below reports that id.
    missingId: {
      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tlTransType;
      DslTabLayout tlTransType = ViewBindings.findChildViewById(rootView, id);
      if (tlTransType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpTrans;
      CustomViewPager vpTrans = ViewBindings.findChildViewById(rootView, id);
      if (vpTrans == null) {
        break missingId;
      }

      // The child lookups never check the root's own type, so this cast is where a root that is
      // not a ConstraintLayout fails.
      return new FragmentLeagueDataTeamMemberTransferCardBinding((ConstraintLayout) rootView, llTitle,
          tlTransType, tvTitle, vpTrans);
    }
    // If only the last lookup failed, id holds R.id.vpTrans, and the message ends with that
    // entry's qualified package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
