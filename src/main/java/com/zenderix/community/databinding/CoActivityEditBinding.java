/*
 * Binds the views of the co_activity_edit layout: a ConstraintLayout root, five buttons, a
 * RichEditor, a LinearLayout and an AppCompatTextView. The inflate overloads inflate that layout
 * and hand its root to bind. bind looks up each child by ID and builds the binding only when all
 * eight are found. If one is missing, bind stops at that view and throws a NullPointerException
 * naming its resource. The public final fields then give callers direct access to the views with
 * no further lookups.
 */
package com.zenderix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.community.R;

import jp.wasabeef.richeditor.RichEditor;

public final class CoActivityEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnBold;

  @NonNull
  public final Button btnImg;

  @NonNull
  public final Button btnLine;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final RichEditor reEditText;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final AppCompatTextView tvH5Code;

  /**
   * Parameters follow the same order as the lookups in bind; five share the Button type, so a
   * swapped argument would still compile.
   */
  public CoActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnBold, @NonNull Button btnImg, @NonNull Button btnLine,
      @NonNull Button btnVideo, @NonNull RichEditor reEditText, @NonNull LinearLayout testLayout,
      @NonNull AppCompatTextView tvH5Code) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBold = btnBold;
    this.btnImg = btnImg;
    this.btnLine = btnLine;
    this.btnVideo = btnVideo;
    this.reEditText = reEditText;
    this.testLayout = testLayout;
    this.tvH5Code = tvH5Code;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from the parent.
    // Attaching is done separately below, so the root reaches bind either way.
    View root = inflater.inflate(R.layout.co_activity_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is set before each one. On a break, id still holds the
    // ID of the first view that was not found, and later views are never looked up.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBold;
      Button btnBold = ViewBindings.findChildViewById(rootView, id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btnImg;
      Button btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btnLine;
      Button btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.reEditText;
      RichEditor reEditText = ViewBindings.findChildViewById(rootView, id);
      if (reEditText == null) {
        break missingId;
      }

      // The layout ID testLayout01 fills the testLayout field, so renaming either side means
      // changing this line.
      id = R.id.testLayout01;
      LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.tvH5Code;
      AppCompatTextView tvH5Code = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Code == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other view type fails here
      // with a ClassCastException.
      return new CoActivityEditBinding((ConstraintLayout) rootView, btnBack, btnBold, btnImg,
          btnLine, btnVideo, reEditText, testLayout, tvH5Code);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
