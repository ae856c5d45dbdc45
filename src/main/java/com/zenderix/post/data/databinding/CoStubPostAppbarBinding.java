/*
 * Binds an app bar layout whose root is itself a Toolbar holding a more icon and a title text.
 * bind finds the icon and title by ID and throws a NullPointerException naming whichever one is
 * missing first.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.post.data.R;

public final class CoStubPostAppbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final AppCompatImageView more;

  /**
   * The same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  public CoStubPostAppbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView more,
      @NonNull Toolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.more = more;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CoStubPostAppbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMore;
      AppCompatImageView more = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The root is the toolbar, so it is cast instead of searched; findChildViewById looks only
      // below rootView and would not find the root itself.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolBarTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so no field is ever left null.
      return new CoStubPostAppbarBinding((Toolbar) rootView, more, toolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
