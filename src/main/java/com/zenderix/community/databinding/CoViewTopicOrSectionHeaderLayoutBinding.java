/*
 * Binds an already inflated header view built from a follow button, two images and four text
 * views. bind takes the root view, looks up the seven children by resource id in a fixed order and
 * passes them with the root to the constructor, whose final fields then expose them. The first id
 * that finds nothing stops the lookups, and its resource name goes into a NullPointerException.
 * The class has no inflate method, so a caller inflates the layout first and passes its root to
 * bind.
 */
package com.zenderix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.community.R;

import org.raphets.roundimageview.RoundImageView;

public final class CoViewTopicOrSectionHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btFollow;

  @NonNull
  public final RoundImageView ivTopicBg;

  @NonNull
  public final AppCompatImageView ivTopicIc;

  @NonNull
  public final AppCompatTextView tvTopicContent;

  @NonNull
  public final AppCompatTextView tvTopicHot;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @NonNull
  public final AppCompatTextView tvTopicPostCount;

  /**
   * Only stores references; bind calls it after confirming that no argument is null.
   */
  public CoViewTopicOrSectionHeaderLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton btFollow, @NonNull RoundImageView ivTopicBg,
      @NonNull AppCompatImageView ivTopicIc, @NonNull AppCompatTextView tvTopicContent,
      @NonNull AppCompatTextView tvTopicHot, @NonNull AppCompatTextView tvTopicName,
      @NonNull AppCompatTextView tvTopicPostCount) {
    this.root = root;
    this.btFollow = btFollow;
    this.ivTopicBg = ivTopicBg;
    this.ivTopicIc = ivTopicIc;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicHot = tvTopicHot;
    this.tvTopicName = tvTopicName;
    this.tvTopicPostCount = tvTopicPostCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself, so
   * an id set on the root view is never matched here.
   */
  @NonNull
  public static CoViewTopicOrSectionHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btFollow and tvTopicName are both absent, the btFollow check breaks first, so the
    // exception names btFollow only.
    missingId: {
      id = R.id.btFollow;
      AppCompatButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.ivTopicBg;
      RoundImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.ivTopicIc;
      AppCompatImageView ivTopicIc = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicIc == null) {
        break missingId;
      }

      id = R.id.tvTopicContent;
      AppCompatTextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tvTopicHot;
      AppCompatTextView tvTopicHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicHot == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvTopicPostCount;
      AppCompatTextView tvTopicPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPostCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // seven children were found.
      return new CoViewTopicOrSectionHeaderLayoutBinding((ConstraintLayout) rootView, btFollow,
          ivTopicBg, ivTopicIc, tvTopicContent, tvTopicHot, tvTopicName, tvTopicPostCount);
    }
    // Reached only through a break; id still holds the resource id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
