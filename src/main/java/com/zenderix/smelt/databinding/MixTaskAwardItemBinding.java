/*
 * Binds the mix_task_award_item layout, a LinearLayout root with an ImageView and a TextView.
 * inflate builds the tree and calls bind, which looks up ivAward and then tvNumber. It returns a
 * binding only when both exist and otherwise throws with the missing id's resource name.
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
 * Holds the views of R.layout.mix_task_award_item; every field is non-null once bind returns.
 */
public final class MixTaskAwardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final TextView tvNumber;

  private MixTaskAwardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAward, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivAward = ivAward;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixTaskAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixTaskAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent true, the item is inflated with the parent's layout params
    // and then added once via addView; with a null parent the attach flag must stay false.
    View root = inflater.inflate(R.layout.mix_task_award_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixTaskAwardItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      // ivAward is checked first, so if both views are absent the message names ivAward.
      id = R.id.ivAward;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with ClassCastException.
      return new MixTaskAwardItemBinding((LinearLayout) rootView, ivAward, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
