/*
 * Gives the mix_stub_order_statue_wait_grant layout typed fields: a ConstraintLayout root, one
 * ProgressBar and ten TextViews. All creation runs through bind, reached directly or from inflate.
 * bind resolves the eleven ids in a fixed order and exits the labeled block at the first miss,
 * throwing with that id's resource name; otherwise it builds the binding in one constructor call.
 * The object keeps no other state and has no methods besides the factories and getRoot.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_stub_order_statue_wait_grant; every field is non-null once bind returns.
 */
public final class MixStubOrderStatueWaitGrantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only non-TextView child; its lookup is typed as ProgressBar, so the layout must use that
   * class or a subclass for pbService.
   */
  @NonNull
  public final ProgressBar pbService;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyQQ;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvLabelService;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvRoleId;

  @NonNull
  public final TextView tvService;

  /**
   * Parameter order must match the argument order in bind. Ten of them share the type TextView, so
   * swapping two would still compile and bind the wrong views.
   */
  private MixStubOrderStatueWaitGrantBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbService, @NonNull TextView tvCopy, @NonNull TextView tvCopyQQ, @NonNull TextView tvCreateDate, @NonNull TextView tvLabelService, @NonNull TextView tvNickName, @NonNull TextView tvOrderNumber, @NonNull TextView tvRegion, @NonNull TextView tvRetry, @NonNull TextView tvRoleId, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.pbService = pbService;
    this.tvCopy = tvCopy;
    this.tvCopyQQ = tvCopyQQ;
    this.tvCreateDate = tvCreateDate;
    this.tvLabelService = tvLabelService;
    this.tvNickName = tvNickName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRegion = tvRegion;
    this.tvRetry = tvRetry;
    this.tvRoleId = tvRoleId;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixStubOrderStatueWaitGrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixStubOrderStatueWaitGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve, while false here keeps inflate
    // returning the new root rather than the parent.
    View root = inflater.inflate(R.layout.mix_stub_order_statue_wait_grant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixStubOrderStatueWaitGrantBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      // Eleven checks run top to bottom; a layout missing only tvRetry passes the first eight and
      // leaves with id set to R.id.tvRetry.
      id = R.id.pbService;
      ProgressBar pbService = ViewBindings.findChildViewById(rootView, id);
      if (pbService == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyQQ;
      TextView tvCopyQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyQQ == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvLabelService;
      TextView tvLabelService = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelService == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvRoleId;
      TextView tvRoleId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleId == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned views, and the ConstraintLayout cast comes
      // after them, so a missing view is reported ahead of a wrong root type.
      return new MixStubOrderStatueWaitGrantBinding((ConstraintLayout) rootView, pbService, tvCopy, tvCopyQQ, tvCreateDate, tvLabelService, tvNickName, tvOrderNumber, tvRegion, tvRetry, tvRoleId, tvService);
    }
    // getResourceName maps the int id back to its package:type/entry name, so in the example above
    // the message shows id/tvRetry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
