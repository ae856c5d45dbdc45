/*
 * Binds a video post item: a card with a list video player, plus the header, info strip, layouts
 * and shadow view that the image and audio items also carry. bind looks up each child by ID in a
 * fixed order and builds nested bindings for the two included layouts. It returns only when all
 * eight fields can be filled; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.player.IkListVideoPlayer;
import com.zenderix.post.data.R;

public final class CoPostItemVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView playerCard;

  @NonNull
  public final IkListVideoPlayer player;

  @NonNull
  public final CoItemHomeInfoBottomBinding videoInfo;

  @NonNull
  public final CoPostItemHeadBinding videoTitle;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View shadow;

  public CoPostItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView playerCard, @NonNull IkListVideoPlayer player,
      @NonNull CoItemHomeInfoBottomBinding videoInfo, @NonNull CoPostItemHeadBinding videoTitle,
      @NonNull ConstraintLayout homeLayout, @NonNull LinearLayout contentLayout,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.playerCard = playerCard;
    this.player = player;
    this.videoInfo = videoInfo;
    this.videoTitle = videoTitle;
    this.homeLayout = homeLayout;
    this.contentLayout = contentLayout;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoPostItemVideoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds exactly the ID that came back
    // null.
    int id;
    missingId: {
      id = R.id.cvVideoPlayerLayout;
      CardView playerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (playerCard == null) {
        break missingId;
      }

      id = R.id.homeVideoPlayer;
      // findChildViewById searches the descendants of rootView, so the player is found even if it
      // sits inside the card rather than directly under the root.
      IkListVideoPlayer player = (IkListVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.includeVideoInfo;
      View videoInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }
      CoItemHomeInfoBottomBinding binding_videoInfo = CoItemHomeInfoBottomBinding.bind(videoInfo);

      id = R.id.includeVideoTitle;
      View videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }
      // The header bind runs here, so any of its nine lookups failing throws before llHomeLayout
      // is searched.
      CoPostItemHeadBinding binding_videoTitle = CoPostItemHeadBinding.bind(videoTitle);

      id = R.id.llHomeLayout;
      ConstraintLayout homeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // rootView is cast, not searched, so the item layout's root must itself be a
      // ConstraintLayout.
      return new CoPostItemVideoBinding((ConstraintLayout) rootView, playerCard, player,
          binding_videoInfo, binding_videoTitle, homeLayout, contentLayout, shadow);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID is not found in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
