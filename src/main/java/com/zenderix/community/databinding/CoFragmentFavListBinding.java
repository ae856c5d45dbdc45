/*
 * Binds the co_fragment_fav_list layout, a ConstraintLayout root holding one RecyclerView. inflate
 * builds the tree and hands its root to bind. bind finds the list by ID and throws a
 * NullPointerException naming the ID when it is absent.
 */
package com.zenderix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.community.R;

public final class CoFragmentFavListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favList;

  public CoFragmentFavListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favList) {
    this.rootView = rootView;
    this.favList = favList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here, so callers always pass a parent and attach flag. With
   * the flag true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static CoFragmentFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.co_fragment_fav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoFragmentFavListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The favList field is filled from the layout ID rvFav, and the root cast below requires a
      // ConstraintLayout.
      id = R.id.rvFav;
      RecyclerView favList = ViewBindings.findChildViewById(rootView, id);
      if (favList == null) {
        break missingId;
      }

      return new CoFragmentFavListBinding((ConstraintLayout) rootView, favList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
