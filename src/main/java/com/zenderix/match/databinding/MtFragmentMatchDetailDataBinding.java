/*
 * Binds the mt_fragment_match_detail_data layout, whose only required child is the flRound
 * FrameLayout. inflate builds the tree, attaches it when asked, and calls bind. bind either
 * returns a binding holding the ConstraintLayout root and that frame, or throws naming the missing
 * id.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtFragmentMatchDetailDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRound;

  public MtFragmentMatchDetailDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRound) {
    this.rootView = rootView;
    this.flRound = flRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to the constructor; through inflate this is the inflated layout root,
    // not parent.
    return rootView;
  }

  @NonNull
  public static MtFragmentMatchDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment is done on the next lines so that bind
    // gets this layout's root.
    View root = inflater.inflate(R.layout.mt_fragment_match_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentMatchDetailDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flRound;
      FrameLayout flRound = ViewBindings.findChildViewById(rootView, id);
      if (flRound == null) {
        break missingId;
      }

      // A single lookup guards this return, so a layout without flRound ends at the throw below. A
      // root that is not a ConstraintLayout fails at the cast instead.
      return new MtFragmentMatchDetailDataBinding((ConstraintLayout) rootView, flRound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
