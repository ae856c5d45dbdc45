/*
 * Holds the five child views of the mt_item_match_data_csgo_bp_item layout under a
 * ConstraintLayout root. inflate turns the layout into views and passes the root to bind. bind
 * looks up the children in declaration order and builds the instance only when all five exist, so
 * every public field is non-null after construction. A missing child ends in a
 * NullPointerException whose message carries that child's resource name.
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

/**
 * One map of the CSGO ban/pick card.
 */
public final class MtItemMatchDataCsgoBpItemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must keep that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuestBpr;

  @NonNull
  public final AppCompatImageView ivHostBpr;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final TextView tvMapName;

  /**
   * Typed only as View, so any widget with this ID satisfies bind, and callers get no
   * type-specific methods on it.
   */
  @NonNull
  public final View viewMask;

  private MtItemMatchDataCsgoBpItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivGuestBpr, @NonNull AppCompatImageView ivHostBpr, @NonNull AppCompatImageView ivMap, @NonNull TextView tvMapName, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivGuestBpr = ivGuestBpr;
    this.ivHostBpr = ivHostBpr;
    this.ivMap = ivMap;
    this.tvMapName = tvMapName;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDataCsgoBpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataCsgoBpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only shapes the layout params; attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mt_item_match_data_csgo_bp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDataCsgoBpItemBinding bind(@NonNull View rootView) {
    // If every child except viewMask is found, the checks reach the last break with id set to
    // R.id.viewMask, and the exception message ends with that name.
    int id;
    missingId: {
      id = R.id.ivGuestBpr;
      AppCompatImageView ivGuestBpr = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestBpr == null) {
        break missingId;
      }

      id = R.id.ivHostBpr;
      AppCompatImageView ivHostBpr = ViewBindings.findChildViewById(rootView, id);
      if (ivHostBpr == null) {
        break missingId;
      }

      id = R.id.ivMap;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      TextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new MtItemMatchDataCsgoBpItemBinding((ConstraintLayout) rootView, ivGuestBpr, ivHostBpr, ivMap, tvMapName, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
