/*
 * Binds the league data screen: a ConstraintLayout root holding a gap view, a DslTabLayout, a
 * season label, a map-or-hero label and a ViewPager. The static inflate builds the layout from
 * fragment_league_data, optionally attaches it, and hands it to bind. bind finds the five children
 * by id in field order and throws at the first one absent. Callers use the tab layout and the
 * pager together, and getRoot is the view a fragment returns.
 */
package com.briravia.lkr.module_data.databinding;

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
import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * gap is typed as a plain View, so any view under that id satisfies bind; it offers only View
   * methods.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final DslTabLayout tlDataTypeTab;

  @NonNull
  public final TextView tvLeagueSeason;

  @NonNull
  public final TextView tvMapOrHero;

  @NonNull
  public final ViewPager vpDataType;

  public FragmentLeagueDataBinding(@NonNull ConstraintLayout rootView, @NonNull View gap,
      @NonNull DslTabLayout tlDataTypeTab, @NonNull TextView tvLeagueSeason,
      @NonNull TextView tvMapOrHero, @NonNull ViewPager vpDataType) {
    this.rootView = rootView;
    this.gap = gap;
    this.tlDataTypeTab = tlDataTypeTab;
    this.tvLeagueSeason = tvLeagueSeason;
    this.tvMapOrHero = tvMapOrHero;
    this.vpDataType = vpDataType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, supplies layout parameters for the root's layout attributes.
    // Inflating with attachToParent false lets the root be returned here, and the next step adds
    // it only on request.
    View root = inflater.inflate(R.layout.fragment_league_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so an inflated layout missing any of the five ids throws
    // immediately rather than on later use.
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueDataBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      // id is set before each search. If, say, vpDataType is absent, four lookups pass and id ends
      // as R.id.vpDataType.
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.tlDataTypeTab;
      DslTabLayout tlDataTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (tlDataTypeTab == null) {
        break missingId;
      }

      id = R.id.tvLeagueSeason;
      TextView tvLeagueSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueSeason == null) {
        break missingId;
      }

      id = R.id.tvMapOrHero;
      TextView tvMapOrHero = ViewBindings.findChildViewById(rootView, id);
      if (tvMapOrHero == null) {
        break missingId;
      }

      id = R.id.vpDataType;
      // Typed as androidx ViewPager, so the view under this id must be that class; assigning it to
      // the variable casts it.
      ViewPager vpDataType = ViewBindings.findChildViewById(rootView, id);
      if (vpDataType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new FragmentLeagueDataBinding((ConstraintLayout) rootView, gap, tlDataTypeTab,
          tvLeagueSeason, tvMapOrHero, vpDataType);
    }
    // The message carries the failed id's package:id/name string, which ends with vpDataType in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
