/*
 * Gives typed access to the guessed list item layout, a LinearLayout root holding a ComposeView,
 * three nested LinearLayouts, an ImageView and three TextViews. Both inflate overloads hand the
 * inflated root to bind, which looks up the eight children in a fixed order. bind stops at the
 * first one missing and reports its id in a NullPointerException. The private constructor is
 * reached only after all eight lookups succeed, so no field of a returned binding is null.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_guessed_list_item; every field is non-null once bind returns.
 */
public final class MixGuessedListItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot returns that narrower type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView cvMatch;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llGuess;

  @NonNull
  public final TextView tvBetValue;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMatchDetail;

  /**
   * Arguments are matched by position. Three LinearLayout and three TextView parameters share
   * types, so their order must match the lookup results in bind; otherwise views land in the wrong
   * fields without a compile error.
   */
  private MixGuessedListItemBinding(@NonNull LinearLayout rootView, @NonNull ComposeView cvMatch, @NonNull ImageView ivExpand, @NonNull LinearLayout llDetail, @NonNull LinearLayout llExpand, @NonNull LinearLayout llGuess, @NonNull TextView tvBetValue, @NonNull TextView tvExpand, @NonNull TextView tvMatchDetail) {
    this.rootView = rootView;
    this.cvMatch = cvMatch;
    this.ivExpand = ivExpand;
    this.llDetail = llDetail;
    this.llExpand = llExpand;
    this.llGuess = llGuess;
    this.tvBetValue = tvBetValue;
    this.tvExpand = tvExpand;
    this.tvMatchDetail = tvMatchDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixGuessedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixGuessedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root; passing parent still lets
    // its layout_ attributes become LayoutParams for that parent.
    View root = inflater.inflate(R.layout.mix_guessed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixGuessedListItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      id = R.id.cvMatch;
      // Each lookup searches the views under rootView, and the generic return is cast to the
      // declared type. An id bound to another class therefore throws ClassCastException here
      // instead of returning null.
      ComposeView cvMatch = ViewBindings.findChildViewById(rootView, id);
      if (cvMatch == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.llGuess;
      LinearLayout llGuess = ViewBindings.findChildViewById(rootView, id);
      if (llGuess == null) {
        break missingId;
      }

      id = R.id.tvBetValue;
      TextView tvBetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetValue == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvMatchDetail;
      TextView tvMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetail == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the item's root is another class.
      return new MixGuessedListItemBinding((LinearLayout) rootView, cvMatch, ivExpand, llDetail, llExpand, llGuess, tvBetValue, tvExpand, tvMatchDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
