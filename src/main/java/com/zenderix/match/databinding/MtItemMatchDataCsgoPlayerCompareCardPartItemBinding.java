/*
 * Binds one mt_item_match_data_csgo_player_compare_card_part_item layout: an avatar image and six
 * TextViews under a LinearLayoutCompat root. inflate builds the views and passes the root to bind.
 * bind finds the seven children in a fixed order and constructs the instance only when all are
 * present, so every public field is non-null. The first child it cannot find is named in a
 * NullPointerException.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * One player line of a CSGO team column.
 */
public final class MtItemMatchDataCsgoPlayerCompareCardPartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A plain AppCompatImageView; loading an image into it is left to the caller.
   */
  @NonNull
  public final AppCompatImageView ivPlayerAvatar;

  /**
   * tvArd, tvHead, tvKast, tvKd and tvRating are separate TextViews with no formatting here; each
   * one is set by whoever fills this line.
   */
  @NonNull
  public final TextView tvArd;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvKast;

  @NonNull
  public final TextView tvKd;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvRating;

  /**
   * Private constructor whose only caller is bind, after all seven views have been found.
   */
  private MtItemMatchDataCsgoPlayerCompareCardPartItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivPlayerAvatar, @NonNull TextView tvArd, @NonNull TextView tvHead, @NonNull TextView tvKast, @NonNull TextView tvKd, @NonNull TextView tvPlayerName, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.tvArd = tvArd;
    this.tvHead = tvHead;
    this.tvKast = tvKast;
    this.tvKd = tvKd;
    this.tvPlayerName = tvPlayerName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDataCsgoPlayerCompareCardPartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataCsgoPlayerCompareCardPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent supplies layout params only;
    // attachToParent true then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mt_item_match_data_csgo_player_compare_card_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDataCsgoPlayerCompareCardPartItemBinding bind(@NonNull View rootView) {
    // Each lookup first records its ID in id; for example, if tvHead is the first child missing,
    // the break leaves id at R.id.tvHead and tvKast onward are never searched.
    int id;
    missingId: {
      id = R.id.ivPlayerAvatar;
      AppCompatImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.tvArd;
      TextView tvArd = ViewBindings.findChildViewById(rootView, id);
      if (tvArd == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvKast;
      TextView tvKast = ViewBindings.findChildViewById(rootView, id);
      if (tvKast == null) {
        break missingId;
      }

      id = R.id.tvKd;
      TextView tvKd = ViewBindings.findChildViewById(rootView, id);
      if (tvKd == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires a LinearLayoutCompat root.
      return new MtItemMatchDataCsgoPlayerCompareCardPartItemBinding((LinearLayoutCompat) rootView, ivPlayerAvatar, tvArd, tvHead, tvKast, tvKd, tvPlayerName, tvRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
