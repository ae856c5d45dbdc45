/*
 * Binds a layout whose root view is itself a RecyclerView, exposing it twice, as rootView and as
 * listView, which are the same instance.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataMemberTransBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView listView;

  public FragmentLeagueDataMemberTransBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the view itself; parent must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentLeagueDataMemberTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without adding
    // the view yet.
    View root = inflater.inflate(R.layout.fragment_league_data_member_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueDataMemberTransBinding bind(@NonNull View rootView) {
    // An explicit null check, since the @NonNull annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is cast directly, and it throws ClassCastException if it
    // is not a RecyclerView.
    RecyclerView listView = (RecyclerView) rootView;

    return new FragmentLeagueDataMemberTransBinding((RecyclerView) rootView, listView);
  }
}
