/*
 * Binds the fragment_home layout. Its views are three image views, a loading ProgressBar, a
 * SlidingTabLayout, a retry text view and a ViewPager, all inside a ConstraintLayout root. The
 * only inflate method takes a parent and an attach flag. It inflates the layout and hands the root
 * to bind, which finds each of the seven children in order and throws on the first absent one.
 * Once constructed, all fields are non-null and fixed.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.briravia.lkr.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeChannel;

  @NonNull
  public final AppCompatImageView ivHomeHeadBg;

  @NonNull
  public final AppCompatImageView ivHomeSearch;

  @NonNull
  public final ProgressBar pbChannelLoading;

  @NonNull
  public final SlidingTabLayout tabHomeChannel;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final ViewPager vpHomeChannel;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeChannel, @NonNull AppCompatImageView ivHomeHeadBg,
      @NonNull AppCompatImageView ivHomeSearch, @NonNull ProgressBar pbChannelLoading,
      @NonNull SlidingTabLayout tabHomeChannel, @NonNull AppCompatTextView tvRetry,
      @NonNull ViewPager vpHomeChannel) {
    this.rootView = rootView;
    this.ivHomeChannel = ivHomeChannel;
    this.ivHomeHeadBg = ivHomeHeadBg;
    this.ivHomeSearch = ivHomeSearch;
    this.pbChannelLoading = pbChannelLoading;
    this.tabHomeChannel = tabHomeChannel;
    this.tvRetry = tvRetry;
    this.vpHomeChannel = vpHomeChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists here, so callers must always pass a parent (possibly null) and
   * the attach flag.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root. Otherwise it would return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order. If, say, ivHomeChannel and ivHomeHeadBg resolve but
    // ivHomeSearch does not, the break leaves id as R.id.ivHomeSearch, and the four views after it
    // are never looked up.
    missingId: {
      id = R.id.ivHomeChannel;
      AppCompatImageView ivHomeChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeChannel == null) {
        break missingId;
      }

      id = R.id.ivHomeHeadBg;
      AppCompatImageView ivHomeHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeadBg == null) {
        break missingId;
      }

      id = R.id.ivHomeSearch;
      AppCompatImageView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.pbChannelLoading;
      ProgressBar pbChannelLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbChannelLoading == null) {
        break missingId;
      }

      id = R.id.tabHomeChannel;
      // The lookup's generic result is cast to SlidingTabLayout on assignment. A view with this id
      // but of another class throws ClassCastException rather than reaching the missing-view path.
      SlidingTabLayout tabHomeChannel = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeChannel == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.vpHomeChannel;
      ViewPager vpHomeChannel = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeChannel == null) {
        break missingId;
      }

      // Construction happens only once all seven children are non-null. The root itself is not
      // looked up, only cast to ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivHomeChannel, ivHomeHeadBg,
          ivHomeSearch, pbChannelLoading, tabHomeChannel, tvRetry, vpHomeChannel);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
