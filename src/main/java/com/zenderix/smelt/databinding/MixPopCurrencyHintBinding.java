/*
 * Gives typed access to the currency hint layout, a LinearLayout root with the TextViews tvHint
 * and tvLabel. Either inflate overload inflates the root and calls bind, which finds tvHint and
 * then tvLabel. The binding is built through the private constructor only when both exist.
 * Otherwise the id of the first missing view is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_pop_currency_hint; every field is non-null once bind returns.
 */
public final class MixPopCurrencyHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  private MixPopCurrencyHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHint, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixPopCurrencyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixPopCurrencyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind needs;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.mix_pop_currency_hint, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixPopCurrencyHintBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // tvHint and tvLabel are both TextView, so their order in this call decides which field gets
      // which view.
      return new MixPopCurrencyHintBinding((LinearLayout) rootView, tvHint, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
