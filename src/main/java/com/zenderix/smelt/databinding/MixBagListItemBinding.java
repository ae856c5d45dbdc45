/*
 * Binds one row of the mix_bag_list_item layout: a RoundImageView icon and four text views under a
 * ConstraintLayout root. Inside a RecyclerView adapter, use inflate(inflater, parent, false): the
 * row gets its parent's LayoutParams without being attached, as the adapter requires. bind then
 * checks the five ids in order and throws, naming the first one absent.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;
import org.raphets.roundimageview.RoundImageView;

/**
 * Holds the views of R.layout.mix_bag_list_item; every field is non-null once bind returns.
 */
public final class MixBagListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as RoundImageView, so the layout must declare that class for this id. A
   * different type throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RoundImageView rivIcon;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeLabel;

  private MixBagListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView rivIcon, @NonNull TextView tvExpireTime, @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.rivIcon = rivIcon;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the row's XML layout_width and layout_height are not applied, so this form
   * suits standalone use rather than list rows.
   */
  @NonNull
  public static MixBagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixBagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, so the row root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.mix_bag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixBagListItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      id = R.id.rivIcon;
      RoundImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // This runs once all five views exist; the cast requires the row's root to be a
      // ConstraintLayout.
      return new MixBagListItemBinding((ConstraintLayout) rootView, rivIcon, tvExpireTime, tvName, tvStatus, tvTimeLabel);
    }
    // id names the failing lookup: if tvStatus is absent, the block stopped at R.id.tvStatus, and
    // the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
