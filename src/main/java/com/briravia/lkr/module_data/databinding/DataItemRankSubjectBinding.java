/*
 * Binds a layout whose whole content is one TextView. The root and the text field are the same
 * view. inflate builds the view from data_item_rank_subject, optionally adds it to a parent, and
 * then calls bind, which checks the view and casts it.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.lkr.module_data.R;

public final class DataItemRankSubjectBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  /**
   * Both arguments are the same TextView when built by bind, so writes through text and through
   * getRoot reach one view.
   */
  public DataItemRankSubjectBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataItemRankSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout parameters apply to the root's layout attributes.
    // Attaching is left to the step below, which adds the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.data_item_rank_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataItemRankSubjectBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root itself must be a TextView, or this cast throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new DataItemRankSubjectBinding((TextView) rootView, text);
  }
}
