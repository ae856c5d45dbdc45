/*
 * Binds the mix_pop_open_box layout, a LinearLayout root with a submit TextView, an ImageView and
 * a content TextView. inflate hands the new root to bind, which resolves the three children one
 * after another. It constructs the binding only when all of them exist; the first missing one ends
 * the search and is named in the thrown exception.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_pop_open_box; every field is non-null once bind returns.
 */
public final class MixPopOpenBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, not Button, so the layout's view with this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivEquipIcon;

  @NonNull
  public final TextView tvContent;

  private MixPopOpenBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit, @NonNull ImageView ivEquipIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivEquipIcon = ivEquipIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixPopOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixPopOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mix_pop_open_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixPopOpenBoxBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      // Lookups run in this fixed order, so if both btnSubmit and tvContent were missing, the
      // exception would name btnSubmit and tvContent would never be checked.
      id = R.id.btnSubmit;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of the wrong class under this id throws ClassCastException rather than returning
      // null.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivEquipIcon;
      ImageView ivEquipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new MixPopOpenBoxBinding((LinearLayout) rootView, btnSubmit, ivEquipIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
