/*
 * Binds the mix_task_item layout, a ConstraintLayout root with an ImageView, a LinearLayoutCompat
 * container and two TextViews. inflate creates the tree and delegates to bind, which resolves the
 * four ids in order. It builds the binding only when all are present and otherwise throws with the
 * first missing id's name.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_task_item; every field is non-null once bind returns.
 */
public final class MixTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as LinearLayoutCompat, so the layout must declare that class or a subclass under
   * llAwards; a plain LinearLayout would fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llAwards;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  private MixTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat llAwards, @NonNull TextView tvBtn, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llAwards = llAwards;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mix_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      // The order is ivIcon, llAwards, tvBtn, tvContent; with llAwards and tvBtn both absent, id
      // is R.id.llAwards at the break.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAwards;
      LinearLayoutCompat llAwards = ViewBindings.findChildViewById(rootView, id);
      if (llAwards == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only here, after all four children were
      // found.
      return new MixTaskItemBinding((ConstraintLayout) rootView, ivIcon, llAwards, tvBtn, tvContent);
    }
    // rootView's resources turn the id into a name such as ...:id/llAwards, which is the view the
    // message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
