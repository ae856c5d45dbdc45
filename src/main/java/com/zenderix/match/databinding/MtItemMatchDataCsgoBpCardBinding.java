/*
 * Binds the mt_item_match_data_csgo_bp_card layout: two logo images and the llBP container under a
 * LinearLayoutCompat root. inflate creates the views and passes the root to bind, which checks the
 * three IDs in order and builds the instance only when all are present. Nothing here reads or
 * creates llBP's children, so filling it is left to callers.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * The CSGO ban/pick card: the two team logos above, map rows added to llBP.
 */
public final class MtItemMatchDataCsgoBpCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivGuestLogo;

  @NonNull
  public final AppCompatImageView ivHostLogo;

  /**
   * Only the container itself is bound; the children callers add to it have no fields here, so
   * callers must keep their own references to them.
   */
  @NonNull
  public final LinearLayoutCompat llBP;

  private MtItemMatchDataCsgoBpCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivGuestLogo, @NonNull AppCompatImageView ivHostLogo,
      @NonNull LinearLayoutCompat llBP) {
    this.rootView = rootView;
    this.ivGuestLogo = ivGuestLogo;
    this.ivHostLogo = ivHostLogo;
    this.llBP = llBP;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchDataCsgoBpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchDataCsgoBpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent contributes layout params only; the explicit addView is
    // what attaches the view.
    View root = inflater.inflate(R.layout.mt_item_match_data_csgo_bp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchDataCsgoBpCardBinding bind(@NonNull View rootView) {
    // Lookups run guest logo, host logo, then llBP, and the first null breaks out with id set to
    // that view; a layout missing both logos therefore reports ivGuestLogo.
    int id;
    missingId: {
      id = R.id.ivGuestLogo;
      AppCompatImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.ivHostLogo;
      AppCompatImageView ivHostLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHostLogo == null) {
        break missingId;
      }

      id = R.id.llBP;
      LinearLayoutCompat llBP = ViewBindings.findChildViewById(rootView, id);
      if (llBP == null) {
        break missingId;
      }

      return new MtItemMatchDataCsgoBpCardBinding((LinearLayoutCompat) rootView, ivGuestLogo,
          ivHostLogo, llBP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
