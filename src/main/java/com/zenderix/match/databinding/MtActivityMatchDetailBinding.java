/*
 * Builds the binding for mt_activity_match_detail: both inflate overloads inflate the layout and
 * hand its root to bind, which finds a back ImageView, an included header, a DslTabLayout and a
 * LimitViewPager by id. The header is not kept as a View but wrapped by
 * MtMatchDetailHeaderBinding.bind, so callers reach its widgets through layoutHeader. An absent id
 * stops the lookups and raises a NullPointerException naming it.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.zenderix.base.view.viewpager.LimitViewPager;
import com.zenderix.match.R;

public final class MtActivityMatchDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  /**
   * Binding for the included header, created in bind from the view with id layoutHeader.
   */
  @NonNull
  public final MtMatchDetailHeaderBinding layoutHeader;

  @NonNull
  public final DslTabLayout tlTab;

  @NonNull
  public final LimitViewPager vpDetailPager;

  public MtActivityMatchDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull MtMatchDetailHeaderBinding layoutHeader, @NonNull DslTabLayout tlTab,
      @NonNull LimitViewPager vpDetailPager) {
    this.root = root;
    this.ivBack = ivBack;
    this.layoutHeader = layoutHeader;
    this.tlTab = tlTab;
    this.vpDetailPager = vpDetailPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MtActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mt_activity_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // This nested bind runs before tlTab and vpDetailPager are checked, so anything it throws
      // surfaces ahead of their NullPointerException.
      MtMatchDetailHeaderBinding binding_layoutHeader = MtMatchDetailHeaderBinding.bind(layoutHeader);

      id = R.id.tlTab;
      DslTabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vpDetailPager;
      LimitViewPager vpDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (vpDetailPager == null) {
        break missingId;
      }

      return new MtActivityMatchDetailBinding((ConstraintLayout) rootView, ivBack,
          binding_layoutHeader, tlTab, vpDetailPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
