/*
 * Binds an already-inflated co_pop_like_vertical tree: a LinearLayout root whose required child is
 * the LinearLayout declareContainer. Callers supply the root because there is no inflate here.
 * bind either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.post.data.R;

/**
 * Binding for co_pop_like_vertical; written like the checked-in ones.
 */
public final class CoPopLikeVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Found among the root's descendants, so it must be a separate view below the root.
   */
  @NonNull
  public final LinearLayout declareContainer;

  public CoPopLikeVerticalBinding(@NonNull LinearLayout root, @NonNull LinearLayout declareContainer) {
    this.root = root;
    this.declareContainer = declareContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoPopLikeVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required id; if the lookup is null, the message names declareContainer.
      id = R.id.declareContainer;
      LinearLayout declareContainer = ViewBindings.findChildViewById(rootView, id);
      if (declareContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new CoPopLikeVerticalBinding((LinearLayout) rootView, declareContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
