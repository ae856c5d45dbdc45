/*
 * Binds an image post item: a GridLayoutView of child images plus the same header, info strip,
 * layouts and shadow view that the audio and video items carry. bind finds each ID in order,
 * wrapping the two included sub-layouts in their own bindings as it goes. It throws a
 * NullPointerException naming the first ID that is missing. The grid is looked up first, so a
 * layout lacking it fails before any nested binding is created.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.base.view.GridLayoutView;
import com.zenderix.post.data.R;

public final class CoPostItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GridLayoutView gridLayout;

  @NonNull
  public final CoItemHomeInfoBottomBinding imageInfo;

  @NonNull
  public final CoPostItemHeadBinding imageTitle;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View shadow;

  public CoPostItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayoutView gridLayout, @NonNull CoItemHomeInfoBottomBinding imageInfo,
      @NonNull CoPostItemHeadBinding imageTitle, @NonNull ConstraintLayout homeLayout,
      @NonNull LinearLayout contentLayout, @NonNull View shadow) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.imageInfo = imageInfo;
    this.imageTitle = imageTitle;
    this.homeLayout = homeLayout;
    this.contentLayout = contentLayout;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoPostItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the code below, which reads id to name the view that
    // was not found.
    missingId: {
      id = R.id.glChildImg;
      GridLayoutView gridLayout = (GridLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.includeImageInfo;
      View imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }
      CoItemHomeInfoBottomBinding binding_imageInfo = CoItemHomeInfoBottomBinding.bind(imageInfo);

      id = R.id.includeImageTitle;
      View imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }
      // The header bind runs at once, so a header missing one of its nine children throws from
      // there before llHomeLayout or any later ID is checked.
      CoPostItemHeadBinding binding_imageTitle = CoPostItemHeadBinding.bind(imageTitle);

      id = R.id.llHomeLayout;
      ConstraintLayout homeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The cast fixes the layout's root type to ConstraintLayout; any other root throws
      // ClassCastException.
      return new CoPostItemImageBinding((ConstraintLayout) rootView, gridLayout, binding_imageInfo,
          binding_imageTitle, homeLayout, contentLayout, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
