/*
 * Binds a ConstraintLayout-rooted layout to typed references for its nine required children: a
 * button, three image views, a progress bar, a scroll view and three text views. The static bind
 * method is the entry point. It finds each child by id under the given root and passes them all to
 * the constructor, so a binding it returns has every child present. getRoot returns the same root
 * that was passed to bind.
 */
package com.zenderix.base.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.base.R;

public final class ViewAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btUpdate;

  @NonNull
  public final AppCompatImageView bottomBg;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView updateTopBg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final AppCompatTextView update;

  @NonNull
  public final AppCompatTextView updateDesc;

  @NonNull
  public final AppCompatTextView updateVersion;

  /**
   * Stores the views as given, with no checks; bind passes only views it found under one root.
   */
  public ViewAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btUpdate,
      @NonNull AppCompatImageView bottomBg, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView updateTopBg, @NonNull ProgressBar progress,
      @NonNull ScrollView contentView, @NonNull AppCompatTextView update,
      @NonNull AppCompatTextView updateDesc, @NonNull AppCompatTextView updateVersion) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.bottomBg = bottomBg;
    this.close = close;
    this.updateTopBg = updateTopBg;
    this.progress = progress;
    this.contentView = contentView;
    this.update = update;
    this.updateDesc = updateDesc;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order and stops at the first absent one, with id holding the
   * id of the lookup that failed. Example: if btUpdate and ivBottomBg are found but ivClose is
   * not, id is R.id.ivClose when the block is left, and the exception names that resource.
   */
  @NonNull
  public static ViewAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that the error path below reports the right view.
      id = R.id.btUpdate;
      AppCompatButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      AppCompatImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivUpdateTopBg;
      AppCompatImageView updateTopBg = ViewBindings.findChildViewById(rootView, id);
      if (updateTopBg == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scContentView;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      AppCompatTextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.tvUpdateDesc;
      AppCompatTextView updateDesc = ViewBindings.findChildViewById(rootView, id);
      if (updateDesc == null) {
        break missingId;
      }

      id = R.id.tvUpdateVersion;
      AppCompatTextView updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all nine children were found.
      return new ViewAppUpdateBinding((ConstraintLayout) rootView, btUpdate, bottomBg, close,
          updateTopBg, progress, contentView, update, updateDesc, updateVersion);
    }
    // Turns the numeric id into its resource name so the message is readable; this is reached only
    // through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
