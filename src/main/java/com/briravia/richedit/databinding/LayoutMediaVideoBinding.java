/*
 * Binds a ConstraintLayout that shows a video item: a media image, a delete image, an upload
 * progress bar and a retry label. The static bind method resolves the children by ID one after
 * another. It returns a new instance only when all four exist; otherwise it throws a
 * NullPointerException naming the ID that was not found.
 */
package com.briravia.richedit.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.richedit.R;

public final class LayoutMediaVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelVideo;

  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final ProgressBar pbVideoUpload;

  @NonNull
  public final AppCompatTextView tvVideoRetry;

  public LayoutMediaVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelVideo, @NonNull AppCompatImageView ivMedia,
      @NonNull ProgressBar pbVideoUpload, @NonNull AppCompatTextView tvVideoRetry) {
    this.rootView = rootView;
    this.ivDelVideo = ivDelVideo;
    this.ivMedia = ivMedia;
    this.pbVideoUpload = pbVideoUpload;
    this.tvVideoRetry = tvVideoRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after the block can turn the failing ID
    // back into its resource name.
    missingId: {
      id = R.id.ivDelVideo;
      AppCompatImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.pbVideoUpload;
      ProgressBar pbVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoUpload == null) {
        break missingId;
      }

      id = R.id.tvVideoRetry;
      AppCompatTextView tvVideoRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRetry == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all child checks pass, so a root of
      // another type fails with ClassCastException.
      return new LayoutMediaVideoBinding((ConstraintLayout) rootView, ivDelVideo, ivMedia,
          pbVideoUpload, tvVideoRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
