/*
 * Exposes the eight required children of a ConstraintLayout-rooted tree as final typed fields.
 * bind searches the given root for each id in a fixed order and throws naming the first id it
 * cannot find. Otherwise it casts the root and passes everything to the constructor, so a returned
 * binding has no null field.
 */
package com.zenderix.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtMatchTeamCompareCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuestIcon;

  @NonNull
  public final AppCompatImageView ivHostIcon;

  @NonNull
  public final AppCompatImageView ivVS;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llPart1;

  @NonNull
  public final LinearLayoutCompat llPart2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns arguments as given; nothing here verifies them, bind does.
   */
  public MtMatchTeamCompareCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGuestIcon, @NonNull AppCompatImageView ivHostIcon,
      @NonNull AppCompatImageView ivVS, @NonNull View line, @NonNull LinearLayoutCompat llPart1,
      @NonNull LinearLayoutCompat llPart2, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGuestIcon = ivGuestIcon;
    this.ivHostIcon = ivHostIcon;
    this.ivVS = ivVS;
    this.line = line;
    this.llPart1 = llPart1;
    this.llPart2 = llPart2;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout; the cast in the return comes after all lookups,
   * so a wrong root class surfaces as ClassCastException only once every child was found.
   */
  @NonNull
  public static MtMatchTeamCompareCardBinding bind(@NonNull View rootView) {
    // Outside the labeled block so the failing id is still readable after the break.
    int id;
    // With ivVS and tvHint both missing, the third lookup breaks first and the exception names
    // ivVS alone.
    missingId: {
      id = R.id.ivGuestIcon;
      AppCompatImageView ivGuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestIcon == null) {
        break missingId;
      }

      id = R.id.ivHostIcon;
      AppCompatImageView ivHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHostIcon == null) {
        break missingId;
      }

      id = R.id.ivVS;
      AppCompatImageView ivVS = ViewBindings.findChildViewById(rootView, id);
      if (ivVS == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llPart1;
      LinearLayoutCompat llPart1 = ViewBindings.findChildViewById(rootView, id);
      if (llPart1 == null) {
        break missingId;
      }

      id = R.id.llPart2;
      LinearLayoutCompat llPart2 = ViewBindings.findChildViewById(rootView, id);
      if (llPart2 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; ivGuestIcon and ivHostIcon share a
      // type, so swapping them would still compile.
      return new MtMatchTeamCompareCardBinding((ConstraintLayout) rootView, ivGuestIcon, ivHostIcon,
          ivVS, line, llPart1, llPart2, tvHint, tvTitle);
    }
    // getResourceName gives the package-qualified name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
