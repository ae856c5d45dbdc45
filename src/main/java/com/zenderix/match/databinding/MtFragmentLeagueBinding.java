/*
 * Binds mt_fragment_league: inflate creates the layout detached, adds it to parent when asked, and
 * passes the root to bind. bind finds five descendants by id in declaration order, a FrameLayout,
 * a RecyclerView, a SmartRefreshLayout, a MatchStickyHeaderLayout and a second FrameLayout, and
 * the constructor stores them in final fields. The first id that finds nothing is reported by
 * resource name in a NullPointerException.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;
import com.zenderix.match.fragment.MatchStickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MtFragmentLeagueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flRV;

  @NonNull
  public final RecyclerView rvMatchs;

  @NonNull
  public final SmartRefreshLayout srlMatches;

  @NonNull
  public final MatchStickyHeaderLayout stickyLayout;

  /**
   * Typed as FrameLayout, so callers get container methods, not TextView ones, despite the tv
   * prefix.
   */
  @NonNull
  public final FrameLayout tvBackToDay;

  public MtFragmentLeagueBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flRV,
      @NonNull RecyclerView rvMatchs, @NonNull SmartRefreshLayout srlMatches,
      @NonNull MatchStickyHeaderLayout stickyLayout, @NonNull FrameLayout tvBackToDay) {
    this.root = root;
    this.flRV = flRV;
    this.rvMatchs = rvMatchs;
    this.srlMatches = srlMatches;
    this.stickyLayout = stickyLayout;
    this.tvBackToDay = tvBackToDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MtFragmentLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mt_fragment_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentLeagueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flRV;
      FrameLayout flRV = ViewBindings.findChildViewById(rootView, id);
      if (flRV == null) {
        break missingId;
      }

      id = R.id.rvMatchs;
      RecyclerView rvMatchs = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchs == null) {
        break missingId;
      }

      id = R.id.srlMatches;
      SmartRefreshLayout srlMatches = ViewBindings.findChildViewById(rootView, id);
      if (srlMatches == null) {
        break missingId;
      }

      // The id is sticky_layout while the field is stickyLayout; the lookup follows the id, so
      // renaming the field alone changes nothing here.
      id = R.id.sticky_layout;
      MatchStickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.tvBackToDay;
      FrameLayout tvBackToDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToDay == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; any other root class throws ClassCastException after all five
      // children were found.
      return new MtFragmentLeagueBinding((ConstraintLayout) rootView, flRV, rvMatchs, srlMatches,
          stickyLayout, tvBackToDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
