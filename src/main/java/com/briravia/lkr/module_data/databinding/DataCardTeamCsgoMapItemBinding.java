/*
 * Binds one map card: a CardView root holding two RoundImageViews and four TextViews for the map
 * name, use time, win detail and win percent. The static bind looks up each child by id in field
 * order and builds the binding only when all six exist. At the first one absent it throws, naming
 * that id. getRoot returns the CardView, so the card itself is what a parent or list attaches.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

import org.raphets.roundimageview.RoundImageView;

public final class DataCardTeamCsgoMapItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * ivBg and ivCover are RoundImageViews from the org.raphets library rather than platform image
   * views; bind requires the views under those ids to be of that type.
   */
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvWinDetail;

  @NonNull
  public final TextView tvWinPercent;

  public DataCardTeamCsgoMapItemBinding(@NonNull CardView rootView,
      @NonNull RoundImageView ivBg, @NonNull RoundImageView ivCover, @NonNull TextView tvMapName,
      @NonNull TextView tvUseTime, @NonNull TextView tvWinDetail, @NonNull TextView tvWinPercent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.tvMapName = tvMapName;
    this.tvUseTime = tvUseTime;
    this.tvWinDetail = tvWinDetail;
    this.tvWinPercent = tvWinPercent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCardTeamCsgoMapItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id at the failed entry. For example,
      // if tvUseTime is absent, three lookups succeed and id is R.id.tvUseTime.
      id = R.id.ivBg;
      RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      TextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tvWinDetail;
      TextView tvWinDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDetail == null) {
        break missingId;
      }

      id = R.id.tvWinPercent;
      TextView tvWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPercent == null) {
        break missingId;
      }

      // The cast here is to CardView, unlike the ConstraintLayout roots of the other bindings; the
      // layout's top element must be a CardView or this line throws ClassCastException.
      return new DataCardTeamCsgoMapItemBinding((CardView) rootView, ivBg, ivCover, tvMapName,
          tvUseTime, tvWinDetail, tvWinPercent);
    }
    // The resource name turns the numeric id into a readable string, so the message names the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
