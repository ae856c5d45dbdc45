/*
 * Binds the fragment_search_channel layout. The layout includes a nested layout, so one field is
 * itself a binding rather than a view. bind finds the include's root, wraps it with
 * ViewSearchChannelLayoutBinding.bind, and then looks up a line view and a ViewPager. The outer
 * binding is built only after all three steps succeed, and inflate feeds it the freshly inflated
 * root.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briravia.lkr.R;

public final class FragmentSearchChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field holds the nested layout's binding, giving typed access to the included views, not
   * the included root view itself.
   */
  @NonNull
  public final ViewSearchChannelLayoutBinding includeSearchChannel;

  @NonNull
  public final View tempLine;

  @NonNull
  public final ViewPager vpSearchResult;

  public FragmentSearchChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSearchChannelLayoutBinding includeSearchChannel, @NonNull View tempLine,
      @NonNull ViewPager vpSearchResult) {
    this.rootView = rootView;
    this.includeSearchChannel = includeSearchChannel;
    this.tempLine = tempLine;
    this.vpSearchResult = vpSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is what bind receives and
    // searches.
    View root = inflater.inflate(R.layout.fragment_search_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the lookup that returned null. If tempLine is missing, the include
    // has already been bound, but id reports R.id.tempLine.
    missingId: {
      id = R.id.includeSearchChannel;
      View includeSearchChannel = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchChannel == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining lookups run. Any failure inside the
      // nested bind therefore occurs before tempLine and vpSearchResult are checked.
      ViewSearchChannelLayoutBinding binding_includeSearchChannel = ViewSearchChannelLayoutBinding.bind(includeSearchChannel);

      id = R.id.tempLine;
      View tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = R.id.vpSearchResult;
      ViewPager vpSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchResult == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw include view. The root must be a
      // ConstraintLayout for this cast.
      return new FragmentSearchChannelBinding((ConstraintLayout) rootView,
          binding_includeSearchChannel, tempLine, vpSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
