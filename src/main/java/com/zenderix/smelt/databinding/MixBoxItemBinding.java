/*
 * Binds one item of the mix_box_item layout: an ImageView, a LottieAnimationView and a TextView
 * under a FrameLayout root. inflate hands the fresh tree to bind. bind resolves ivBox, laBox and
 * tvNodeNum in that order and throws with the first missing id's resource name. The binding itself
 * only stores the references.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_box_item; every field is non-null once bind returns.
 */
public final class MixBoxItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBox;

  /**
   * This is only a reference; which animation plays and when is set by callers through the Lottie
   * view's own API.
   */
  @NonNull
  public final LottieAnimationView laBox;

  @NonNull
  public final TextView tvNodeNum;

  private MixBoxItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBox, @NonNull LottieAnimationView laBox, @NonNull TextView tvNodeNum) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.laBox = laBox;
    this.tvNodeNum = tvNodeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item root; addView attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.mix_box_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixBoxItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      id = R.id.ivBox;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.laBox;
      LottieAnimationView laBox = ViewBindings.findChildViewById(rootView, id);
      if (laBox == null) {
        break missingId;
      }

      id = R.id.tvNodeNum;
      TextView tvNodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeNum == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast, even after all three lookups succeed.
      return new MixBoxItemBinding((FrameLayout) rootView, ivBox, laBox, tvNodeNum);
    }
    // This is reached only through break. With laBox absent, for example, the message ends with
    // the resource name of R.id.laBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
