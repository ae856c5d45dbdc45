/*
 * Holds typed references to a card layout's ConstraintLayout root and four required children: two
 * AppCompatImageViews, a RecyclerView and a TextView. bind looks each child up under a given root
 * view in a fixed order. When all four are found, it passes them to the constructor with the cast
 * root. The first missing child stops the lookup and raises a NullPointerException naming that
 * view's resource entry.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataTeamMemberListCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMemberLeftArrow;

  @NonNull
  public final AppCompatImageView ivMemberRightArrow;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvTitle;

  public FragmentLeagueDataTeamMemberListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMemberLeftArrow, @NonNull AppCompatImageView ivMemberRightArrow,
      @NonNull RecyclerView rvMembers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMemberLeftArrow = ivMemberLeftArrow;
    this.ivMemberRightArrow = ivMemberRightArrow;
    this.rvMembers = rvMembers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataTeamMemberListCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // just before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.ivMemberLeftArrow;
      AppCompatImageView ivMemberLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivMemberRightArrow;
      AppCompatImageView ivMemberRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberRightArrow == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The bound root must itself be a
      // ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentLeagueDataTeamMemberListCardBinding((ConstraintLayout) rootView, ivMemberLeftArrow, ivMemberRightArrow, rvMembers, tvTitle);
    }
    // For example, if ivMemberRightArrow is absent, id still holds R.id.ivMemberRightArrow, and
    // rvMembers and tvTitle are never looked up. getResourceName turns the id into its qualified
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
