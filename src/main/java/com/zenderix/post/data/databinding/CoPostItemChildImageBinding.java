/*
 * Inflates or binds the layout for one child image cell: an image, a background image and a number
 * text. inflate never attaches during inflation; it adds the root to parent itself when asked,
 * then passes the root to bind. bind looks up the three views by ID in order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.zenderix.post.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.post.data.R;

public final class CoPostItemChildImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView childImage;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatTextView imageNumber;

  public CoPostItemChildImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView childImage, @NonNull AppCompatImageView imageBackground,
      @NonNull AppCompatTextView imageNumber) {
    this.rootView = rootView;
    this.childImage = childImage;
    this.imageBackground = imageBackground;
    this.imageNumber = imageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoPostItemChildImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still applies the parent's LayoutParams,
    // and the call returns the layout root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.co_post_item_child_image, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoPostItemChildImageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the code after the block can name the view that
    // came back null.
    int id;
    missingId: {
      id = R.id.ivHomeItemChildImg;
      AppCompatImageView childImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (childImage == null) {
        break missingId;
      }

      id = R.id.ivHomeItemImgBg;
      AppCompatImageView imageBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.tvHomeItemImgNum;
      AppCompatTextView imageNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      return new CoPostItemChildImageBinding((ConstraintLayout) rootView, childImage,
          imageBackground, imageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
