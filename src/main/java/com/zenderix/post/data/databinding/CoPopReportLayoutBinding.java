/*
 * Binds co_pop_report_layout, a LinearLayout popup holding a header with back and close buttons
 * and a title, a reason label, a text input with a count label, an image grid and a submit button.
 * The inflate overloads build the tree and pass it to bind. bind resolves the eight children in
 * their declared order and throws a NullPointerException naming the first id it cannot find. The
 * public constructor lets a caller that already holds the views build the binding without lookups.
 */
package com.zenderix.post.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.base.view.GridLayoutView;
import com.zenderix.post.data.R;

/**
 * Binding for co_pop_report_layout; written like the checked-in ones.
 */
public final class CoPopReportLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * btnBack and btnClose are plain AppCompatImageViews; any click handling is attached by callers.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView tvReason;

  /**
   * An AppCompatEditText, so its text can be read back; nothing here links it to tvCount.
   */
  @NonNull
  public final AppCompatEditText etPopReport;

  @NonNull
  public final TextView tvCount;

  /**
   * The project's own GridLayoutView, exposed as-is; its content is managed outside this binding.
   */
  @NonNull
  public final GridLayoutView glImages;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the views without null checks; direct callers must pass all nine.
   */
  public CoPopReportLayoutBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView btnBack, @NonNull TextView tvTitle, @NonNull AppCompatImageView btnClose, @NonNull TextView tvReason, @NonNull AppCompatEditText etPopReport, @NonNull TextView tvCount, @NonNull GridLayoutView glImages, @NonNull TextView tvSubmit) {
    this.root = root;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
    this.tvReason = tvReason;
    this.etPopReport = etPopReport;
    this.tvCount = tvCount;
    this.glImages = glImages;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflated without a parent, so the root's layout_* attributes are not applied as LayoutParams.
   */
  @NonNull
  public static CoPopReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoPopReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the popup layout; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.co_pop_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoPopReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the message names the view
    // that was not found.
    missingId: {
      // Lookup order decides the error: with btnBack and tvSubmit both missing, btnBack is
      // reported.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.etPopReport;
      AppCompatEditText etPopReport = ViewBindings.findChildViewById(rootView, id);
      if (etPopReport == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.glImages;
      GridLayoutView glImages = ViewBindings.findChildViewById(rootView, id);
      if (glImages == null) {
        break missingId;
      }

      // The last required child; once found, every constructor argument is non-null.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CoPopReportLayoutBinding((LinearLayout) rootView, btnBack, tvTitle, btnClose, tvReason, etPopReport, tvCount, glImages, tvSubmit);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
