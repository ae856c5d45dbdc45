/*
 * Binds an already-built co_item_post_bottom view tree. There is no inflate here, so callers
 * obtain the views elsewhere and pass the root to bind. bind looks up eight children in a fixed
 * order and stops at the first that is missing, throwing a NullPointerException with its resource
 * name. Only when all eight are found does it call the public constructor. Because that
 * constructor is public, code that already holds the views can also build the binding directly and
 * skip the lookups.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.post.data.R;

/**
 * Binding for co_item_post_bottom; written like the checked-in ones.
 */
public final class CoItemPostBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvPostComment;

  /**
   * tvPostStance is declared as a LinearLayout and ivShare as a TextView, so the prefixes do not
   * give the view type; the declared types decide which methods apply.
   */
  @NonNull
  public final LinearLayout tvPostStance;

  @NonNull
  public final ImageView ivDeclareIcon;

  @NonNull
  public final TextView tvDeclare;

  /**
   * A LottieAnimationView, so it can play animations as well as show an image.
   */
  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView ivShare;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View src;

  public CoItemPostBottomBinding(@NonNull LinearLayout root, @NonNull TextView tvPostComment, @NonNull LinearLayout tvPostStance, @NonNull ImageView ivDeclareIcon, @NonNull TextView tvDeclare, @NonNull LottieAnimationView ivCollect, @NonNull TextView tvCollectCount, @NonNull TextView ivShare, @NonNull View src) {
    this.root = root;
    this.tvPostComment = tvPostComment;
    this.tvPostStance = tvPostStance;
    this.ivDeclareIcon = ivDeclareIcon;
    this.tvDeclare = tvDeclare;
    this.ivCollect = ivCollect;
    this.tvCollectCount = tvCollectCount;
    this.ivShare = ivShare;
    this.src = src;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Each lookup searches below rootView, and the root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static CoItemPostBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if ivCollect and src are both absent, the
      // message names ivCollect.
      id = R.id.tvPostComment;
      TextView tvPostComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPostComment == null) {
        break missingId;
      }

      id = R.id.tvPostStance;
      LinearLayout tvPostStance = ViewBindings.findChildViewById(rootView, id);
      if (tvPostStance == null) {
        break missingId;
      }

      id = R.id.ivDeclareIcon;
      ImageView ivDeclareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeclareIcon == null) {
        break missingId;
      }

      id = R.id.tvDeclare;
      TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      LottieAnimationView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.ivShare;
      TextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, every field is non-null.
      id = R.id.src;
      View src = ViewBindings.findChildViewById(rootView, id);
      if (src == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CoItemPostBottomBinding((LinearLayout) rootView, tvPostComment, tvPostStance, ivDeclareIcon, tvDeclare, ivCollect, tvCollectCount, ivShare, src);
    }
    // Only reached by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
