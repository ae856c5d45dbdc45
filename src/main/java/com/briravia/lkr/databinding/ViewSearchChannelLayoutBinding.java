/*
 * Binds an already inflated SearchChannelView tree to typed fields: bind resolves six indicator
 * images and six tab text views by id, in a fixed order, and stores them in an instance whose
 * fields never change after construction. The root is used twice, once as rootView and once as
 * searchChannelView, so both fields hold the same object. Any child not found stops binding with a
 * NullPointerException naming the first absent id in lookup order, and a root that is not a
 * SearchChannelView fails with ClassCastException partway through the lookups.
 */
package com.briravia.lkr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.R;
import com.briravia.lkr.view.SearchChannelView;

public final class ViewSearchChannelLayoutBinding implements ViewBinding {
  @NonNull
  public final SearchChannelView rootView;

  @NonNull
  public final AppCompatImageView ivAllIndicator;

  @NonNull
  public final AppCompatImageView ivPlayerIndicator;

  @NonNull
  public final AppCompatImageView ivPostIndicator;

  @NonNull
  public final AppCompatImageView ivTeamIndicator;

  @NonNull
  public final AppCompatImageView ivTopicIndicator;

  @NonNull
  public final AppCompatImageView ivUserIndicator;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of
   * searching for a child.
   */
  @NonNull
  public final SearchChannelView searchChannelView;

  @NonNull
  public final AppCompatTextView tvTableAll;

  @NonNull
  public final AppCompatTextView tvTablePlayer;

  @NonNull
  public final AppCompatTextView tvTablePost;

  @NonNull
  public final AppCompatTextView tvTableTeam;

  @NonNull
  public final AppCompatTextView tvTableTopic;

  @NonNull
  public final AppCompatTextView tvTableUser;

  public ViewSearchChannelLayoutBinding(@NonNull SearchChannelView rootView,
      @NonNull AppCompatImageView ivAllIndicator, @NonNull AppCompatImageView ivPlayerIndicator,
      @NonNull AppCompatImageView ivPostIndicator, @NonNull AppCompatImageView ivTeamIndicator,
      @NonNull AppCompatImageView ivTopicIndicator, @NonNull AppCompatImageView ivUserIndicator,
      @NonNull SearchChannelView searchChannelView, @NonNull AppCompatTextView tvTableAll,
      @NonNull AppCompatTextView tvTablePlayer, @NonNull AppCompatTextView tvTablePost,
      @NonNull AppCompatTextView tvTableTeam, @NonNull AppCompatTextView tvTableTopic,
      @NonNull AppCompatTextView tvTableUser) {
    this.rootView = rootView;
    this.ivAllIndicator = ivAllIndicator;
    this.ivPlayerIndicator = ivPlayerIndicator;
    this.ivPostIndicator = ivPostIndicator;
    this.ivTeamIndicator = ivTeamIndicator;
    this.ivTopicIndicator = ivTopicIndicator;
    this.ivUserIndicator = ivUserIndicator;
    this.searchChannelView = searchChannelView;
    this.tvTableAll = tvTableAll;
    this.tvTablePlayer = tvTablePlayer;
    this.tvTablePost = tvTablePost;
    this.tvTableTeam = tvTableTeam;
    this.tvTableTopic = tvTableTopic;
    this.tvTableUser = tvTableUser;
  }

  @Override
  @NonNull
  public SearchChannelView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchChannelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All twelve lookups share id, and the first null one breaks out of the block with id still
    // holding its value. If both ivPostIndicator and tvTableUser are absent, the exception names
    // ivPostIndicator because the indicators are checked first.
    missingId: {
      id = R.id.ivAllIndicator;
      AppCompatImageView ivAllIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivAllIndicator == null) {
        break missingId;
      }

      id = R.id.ivPlayerIndicator;
      AppCompatImageView ivPlayerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerIndicator == null) {
        break missingId;
      }

      id = R.id.ivPostIndicator;
      AppCompatImageView ivPostIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivPostIndicator == null) {
        break missingId;
      }

      id = R.id.ivTeamIndicator;
      AppCompatImageView ivTeamIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIndicator == null) {
        break missingId;
      }

      id = R.id.ivTopicIndicator;
      AppCompatImageView ivTopicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicIndicator == null) {
        break missingId;
      }

      id = R.id.ivUserIndicator;
      AppCompatImageView ivUserIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIndicator == null) {
        break missingId;
      }

      // This cast runs after the six indicator lookups and before the six tab lookups. A root of
      // the wrong type therefore raises ClassCastException only when all the indicators were
      // found; a missing indicator is reported first.
      SearchChannelView searchChannelView = (SearchChannelView) rootView;

      id = R.id.tvTableAll;
      AppCompatTextView tvTableAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTableAll == null) {
        break missingId;
      }

      id = R.id.tvTablePlayer;
      AppCompatTextView tvTablePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTablePlayer == null) {
        break missingId;
      }

      id = R.id.tvTablePost;
      AppCompatTextView tvTablePost = ViewBindings.findChildViewById(rootView, id);
      if (tvTablePost == null) {
        break missingId;
      }

      id = R.id.tvTableTeam;
      AppCompatTextView tvTableTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTeam == null) {
        break missingId;
      }

      id = R.id.tvTableTopic;
      AppCompatTextView tvTableTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTopic == null) {
        break missingId;
      }

      id = R.id.tvTableUser;
      AppCompatTextView tvTableUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTableUser == null) {
        break missingId;
      }

      // The root is cast again for rootView; by this point the earlier cast has succeeded, so this
      // one cannot fail.
      return new ViewSearchChannelLayoutBinding((SearchChannelView) rootView, ivAllIndicator,
          ivPlayerIndicator, ivPostIndicator, ivTeamIndicator, ivTopicIndicator, ivUserIndicator,
          searchChannelView, tvTableAll, tvTablePlayer, tvTablePost, tvTableTeam, tvTableTopic,
          tvTableUser);
    }
    // The numeric id is turned into its resource name so the message names the missing view rather
    // than giving its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
