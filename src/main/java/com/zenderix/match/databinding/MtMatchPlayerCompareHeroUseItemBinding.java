/*
 * Binds the mt_match_player_compare_hero_use_item layout. inflate builds the view tree, optionally
 * adds it to a parent, and hands the root to bind, which requires three children and casts the
 * root to ConstraintLayout.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtMatchPlayerCompareHeroUseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlayerHeroIcon;

  @NonNull
  public final TextView tvPlayerHeroName;

  @NonNull
  public final TextView tvPlayerHeroPercent;

  public MtMatchPlayerCompareHeroUseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlayerHeroIcon, @NonNull TextView tvPlayerHeroName,
      @NonNull TextView tvPlayerHeroPercent) {
    this.rootView = rootView;
    this.ivPlayerHeroIcon = ivPlayerHeroIcon;
    this.tvPlayerHeroName = tvPlayerHeroName;
    this.tvPlayerHeroPercent = tvPlayerHeroPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent as true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static MtMatchPlayerCompareHeroUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item's root instead of parent, while parent still
    // determines the root's LayoutParams.
    View root = inflater.inflate(R.layout.mt_match_player_compare_hero_use_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtMatchPlayerCompareHeroUseItemBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in the order icon, name, percent; the first null breaks out with id still
    // holding that child's id.
    missingId: {
      id = R.id.ivPlayerHeroIcon;
      // The checked cast at this assignment throws ClassCastException if the view with this id is
      // not an AppCompatImageView.
      AppCompatImageView ivPlayerHeroIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerHeroIcon == null) {
        break missingId;
      }

      id = R.id.tvPlayerHeroName;
      TextView tvPlayerHeroName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerHeroName == null) {
        break missingId;
      }

      id = R.id.tvPlayerHeroPercent;
      TextView tvPlayerHeroPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerHeroPercent == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed.
      return new MtMatchPlayerCompareHeroUseItemBinding((ConstraintLayout) rootView,
          ivPlayerHeroIcon, tvPlayerHeroName, tvPlayerHeroPercent);
    }
    // Reached only after a break: converts the failed id to a resource name and throws
    // NullPointerException, so no binding with null fields is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
