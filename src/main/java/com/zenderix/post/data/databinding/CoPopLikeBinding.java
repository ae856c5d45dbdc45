/*
 * Binds an already-inflated co_pop_like tree, a LinearLayout root with a LinearLayout child named
 * container. With no inflate method, callers pass a root obtained elsewhere. bind throws a
 * NullPointerException naming container if it cannot be found below the root.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.post.data.R;

/**
 * Binding for co_pop_like; written like the checked-in ones.
 */
public final class CoPopLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A descendant of root, found by id; the root itself does not count.
   */
  @NonNull
  public final LinearLayout container;

  public CoPopLikeBinding(@NonNull LinearLayout root, @NonNull LinearLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoPopLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Held in id so that the failure message can name container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CoPopLikeBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
