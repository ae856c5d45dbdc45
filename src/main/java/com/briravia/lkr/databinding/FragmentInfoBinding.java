/*
 * Binds the fragment_info layout. The binding holds a title view, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the tree and passes its root to
 * bind, which resolves the three children in sequence and builds the binding only if none is
 * missing. A failed lookup ends in a NullPointerException whose message names the missing id.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.R;
import com.zenderix.base.view.CommonTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView ctvInfo;

  @NonNull
  public final RecyclerView rcNewsList;

  @NonNull
  public final SmartRefreshLayout srlNewsRefresh;

  public FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleView ctvInfo,
      @NonNull RecyclerView rcNewsList, @NonNull SmartRefreshLayout srlNewsRefresh) {
    this.rootView = rootView;
    this.ctvInfo = ctvInfo;
    this.rcNewsList = rcNewsList;
    this.srlNewsRefresh = srlNewsRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects. A
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is reassigned before each search, the break carries out the id of the first
    // missing child. If srlNewsRefresh alone is absent, ctvInfo and rcNewsList are found, but id
    // ends as R.id.srlNewsRefresh.
    missingId: {
      id = R.id.ctvInfo;
      CommonTitleView ctvInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctvInfo == null) {
        break missingId;
      }

      id = R.id.rcNewsList;
      RecyclerView rcNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rcNewsList == null) {
        break missingId;
      }

      id = R.id.srlNewsRefresh;
      SmartRefreshLayout srlNewsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlNewsRefresh == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly, so a root other than LinearLayout
      // throws ClassCastException here.
      return new FragmentInfoBinding((LinearLayout) rootView, ctvInfo, rcNewsList, srlNewsRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
