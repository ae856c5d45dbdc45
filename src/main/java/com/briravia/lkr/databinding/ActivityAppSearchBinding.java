/*
 * Holds typed references to the search screen layout, a LinearLayoutCompat root with sixteen
 * required child views, and builds them from a LayoutInflater or from a view that is already
 * inflated. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and calls the constructor only when every lookup finds a view. When any lookup fails it throws
 * instead, naming the id that was not found. Every field is final and is set once in the
 * constructor.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.lkr.R;

  public final class ActivityAppSearchBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearKey;

  @NonNull
  public final LinearLayoutCompat llHotView;

  @NonNull
  public final LinearLayoutCompat llSearchHistory;

  @NonNull
  public final LinearLayoutCompat llSearchHotKey;

  @NonNull
  public final LinearLayoutCompat llSearchRecommend;

  @NonNull
  public final LottieAnimationView lvHot;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvHotRecommend;

  @NonNull
  public final ScrollView searchMainLayout;

  @NonNull
  public final FrameLayout searchReplace;

  @NonNull
  public final AppCompatTextView tvClearHis;

  @NonNull
  public final AppCompatTextView tvMoreHot;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Only stores its arguments; bind is the path that checks each view exists before calling it.
   */
  public ActivityAppSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClearKey, @NonNull LinearLayoutCompat llHotView,
      @NonNull LinearLayoutCompat llSearchHistory, @NonNull LinearLayoutCompat llSearchHotKey,
      @NonNull LinearLayoutCompat llSearchRecommend, @NonNull LottieAnimationView lvHot,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvHotRecommend, @NonNull ScrollView searchMainLayout,
      @NonNull FrameLayout searchReplace, @NonNull AppCompatTextView tvClearHis,
      @NonNull AppCompatTextView tvMoreHot, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClearKey = ivClearKey;
    this.llHotView = llHotView;
    this.llSearchHistory = llSearchHistory;
    this.llSearchHotKey = llSearchHotKey;
    this.llSearchRecommend = llSearchRecommend;
    this.lvHot = lvHot;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvHotRecommend = rvHotRecommend;
    this.searchMainLayout = searchMainLayout;
    this.searchReplace = searchReplace;
    this.tvClearHis = tvClearHis;
    this.tvMoreHot = tvMoreHot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attachment it would return the parent, and
    // bind needs the layout's own root. Attachment is done by hand instead, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSearchBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id.
    int id;
    // Each step sets id before searching the descendants of rootView. If etInput and ivBack are
    // found but ivClearKey is not, id still holds R.id.ivClearKey when the block is left.
    missingId: {
      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearKey;
      AppCompatImageView ivClearKey = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKey == null) {
        break missingId;
      }

      id = R.id.llHotView;
      LinearLayoutCompat llHotView = ViewBindings.findChildViewById(rootView, id);
      if (llHotView == null) {
        break missingId;
      }

      id = R.id.llSearchHistory;
      LinearLayoutCompat llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.llSearchHotKey;
      LinearLayoutCompat llSearchHotKey = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHotKey == null) {
        break missingId;
      }

      id = R.id.llSearchRecommend;
      LinearLayoutCompat llSearchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecommend == null) {
        break missingId;
      }

      id = R.id.lvHot;
      LottieAnimationView lvHot = ViewBindings.findChildViewById(rootView, id);
      if (lvHot == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rvHotRecommend;
      RecyclerView rvHotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRecommend == null) {
        break missingId;
      }

      id = R.id.searchMainLayout;
      ScrollView searchMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchMainLayout == null) {
        break missingId;
      }

      id = R.id.searchReplace;
      FrameLayout searchReplace = ViewBindings.findChildViewById(rootView, id);
      if (searchReplace == null) {
        break missingId;
      }

      id = R.id.tvClearHis;
      AppCompatTextView tvClearHis = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHis == null) {
        break missingId;
      }

      id = R.id.tvMoreHot;
      AppCompatTextView tvMoreHot = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHot == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the bound view is not a LinearLayoutCompat, even
      // if all sixteen children were found.
      return new ActivityAppSearchBinding((LinearLayoutCompat) rootView, etInput, ivBack,
          ivClearKey, llHotView, llSearchHistory, llSearchHotKey, llSearchRecommend, lvHot,
          rvHistory, rvHot, rvHotRecommend, searchMainLayout, searchReplace, tvClearHis, tvMoreHot,
          tvSearch);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message points
    // at the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
