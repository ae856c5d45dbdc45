/*
 * Wraps a layout the caller has already inflated: a LinearLayout root holding hiddenItemView and
 * the report, block, editor and delete text views. There are no inflate methods, so the caller
 * passes the root to bind. bind looks up each child by id in a fixed order. It then either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.post.data.R;

/**
 * Binding for co_post_bottom_pop_layout; written like the checked-in ones.
 */
public final class CoPostBottomPopLayoutBinding implements ViewBinding {
  /**
   * This is exposed as a public field and through getRoot; both refer to the same LinearLayout
   * that bind cast from its argument.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View hiddenItemView;

  @NonNull
  public final TextView tvPostReport;

  @NonNull
  public final TextView tvPostBlock;

  @NonNull
  public final TextView tvPostEditor;

  @NonNull
  public final TextView tvPostDelete;

  public CoPostBottomPopLayoutBinding(@NonNull LinearLayout root, @NonNull View hiddenItemView, @NonNull TextView tvPostReport, @NonNull TextView tvPostBlock, @NonNull TextView tvPostEditor, @NonNull TextView tvPostDelete) {
    this.root = root;
    this.hiddenItemView = hiddenItemView;
    this.tvPostReport = tvPostReport;
    this.tvPostBlock = tvPostBlock;
    this.tvPostEditor = tvPostEditor;
    this.tvPostDelete = tvPostDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoPostBottomPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hiddenItemView;
      View hiddenItemView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenItemView == null) {
        break missingId;
      }

      id = R.id.tvPostReport;
      TextView tvPostReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPostReport == null) {
        break missingId;
      }

      id = R.id.tvPostBlock;
      TextView tvPostBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvPostBlock == null) {
        break missingId;
      }

      id = R.id.tvPostEditor;
      TextView tvPostEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvPostEditor == null) {
        break missingId;
      }

      id = R.id.tvPostDelete;
      TextView tvPostDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDelete == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even after every child was found.
      return new CoPostBottomPopLayoutBinding((LinearLayout) rootView, hiddenItemView, tvPostReport, tvPostBlock, tvPostEditor, tvPostDelete);
    }
    // This is reached only through break, so id holds the first lookup that returned null. For
    // example, with hiddenItemView present but tvPostReport absent, the message ends with
    // tvPostReport's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
