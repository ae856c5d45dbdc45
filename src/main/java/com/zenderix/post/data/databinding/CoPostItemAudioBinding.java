/*
 * Binds an already-inflated audio post item. bind looks up five child views by resource ID in a
 * fixed order and wraps the two included sub-layouts in their own bindings. It then passes
 * everything to the constructor. The first ID that cannot be found stops the search, and that ID's
 * resource name goes into a NullPointerException, so callers get either a binding with every field
 * set or an exception. The class has no inflate method, so the root view must come from elsewhere.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.post.data.R;

public final class CoPostItemAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoItemHomeInfoBottomBinding audioInfo;

  @NonNull
  public final CoPostItemHeadBinding audioTitle;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View shadow;

  public CoPostItemAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoItemHomeInfoBottomBinding audioInfo, @NonNull CoPostItemHeadBinding audioTitle,
      @NonNull ConstraintLayout homeLayout, @NonNull LinearLayout contentLayout,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.audioInfo = audioInfo;
    this.audioTitle = audioTitle;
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
  public static CoPostItemAudioBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so the code after the labeled block can report
    // whichever lookup failed.
    int id;
    missingId: {
      id = R.id.includeAudioInfo;
      View audioInfo = ViewBindings.findChildViewById(rootView, id);
      if (audioInfo == null) {
        break missingId;
      }
      CoItemHomeInfoBottomBinding binding_audioInfo = CoItemHomeInfoBottomBinding.bind(audioInfo);

      id = R.id.includeAudioTitle;
      View audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }
      CoPostItemHeadBinding binding_audioTitle = CoPostItemHeadBinding.bind(audioTitle);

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

      // The root is cast rather than looked up, so the layout's root must be a ConstraintLayout;
      // any other root type throws ClassCastException.
      return new CoPostItemAudioBinding((ConstraintLayout) rootView, binding_audioInfo,
          binding_audioTitle, homeLayout, contentLayout, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
