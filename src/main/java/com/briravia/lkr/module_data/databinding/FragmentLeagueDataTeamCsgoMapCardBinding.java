/*
 * Binds the views of a card laid out in a ConstraintLayout: a Group, three image views, a
 * RecyclerView and two text views, all held as final fields. The class has only bind, so the card
 * is inflated elsewhere and its root is handed in. bind checks the seven child ids in a fixed
 * order. It then builds the binding from all of them, or throws a NullPointerException naming the
 * first id it did not find.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataTeamCsgoMapCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout; this
   * class only stores the reference.
   */
  @NonNull
  public final Group grIcons;

  @NonNull
  public final AppCompatImageView ivGuestIcon;

  @NonNull
  public final AppCompatImageView ivHostIcon;

  @NonNull
  public final AppCompatImageView ivVS;

  @NonNull
  public final RecyclerView rvMap;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public FragmentLeagueDataTeamCsgoMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grIcons, @NonNull AppCompatImageView ivGuestIcon,
      @NonNull AppCompatImageView ivHostIcon, @NonNull AppCompatImageView ivVS,
      @NonNull RecyclerView rvMap, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.grIcons = grIcons;
    this.ivGuestIcon = ivGuestIcon;
    this.ivHostIcon = ivHostIcon;
    this.ivVS = ivVS;
    this.rvMap = rvMap;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataTeamCsgoMapCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grIcons;
      // Lookups search only below rootView, so views with the same ids elsewhere on the screen are
      // not picked up.
      Group grIcons = ViewBindings.findChildViewById(rootView, id);
      if (grIcons == null) {
        break missingId;
      }

      id = R.id.ivGuestIcon;
      AppCompatImageView ivGuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestIcon == null) {
        break missingId;
      }

      id = R.id.ivHostIcon;
      AppCompatImageView ivHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHostIcon == null) {
        break missingId;
      }

      id = R.id.ivVS;
      AppCompatImageView ivVS = ViewBindings.findChildViewById(rootView, id);
      if (ivVS == null) {
        break missingId;
      }

      id = R.id.rvMap;
      RecyclerView rvMap = ViewBindings.findChildViewById(rootView, id);
      if (rvMap == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException even after
      // every lookup has succeeded.
      return new FragmentLeagueDataTeamCsgoMapCardBinding((ConstraintLayout) rootView, grIcons,
          ivGuestIcon, ivHostIcon, ivVS, rvMap, tvHint, tvTitle);
    }
    // The order of the lookups decides the message. With both ivVS and tvTitle absent, the break
    // comes at ivVS, so only ivVS is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
