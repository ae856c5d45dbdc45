/*
 * Binds the header shared by post items. bind looks up all nine children by ID in a fixed order,
 * stops at the first one that is absent, and reports that ID's resource name in a
 * NullPointerException. The audio, image and video item bindings in this package call this bind on
 * their included title view, so a header missing any child also makes their bind fail.
 */
package com.zenderix.post.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.post.data.R;

public final class CoPostItemHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final AppCompatImageView head;

  @NonNull
  public final RelativeLayout headRoot;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView topic;

  public CoPostItemHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView gender, @NonNull AppCompatImageView head,
      @NonNull RelativeLayout headRoot, @NonNull AppCompatImageView more,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView topic) {
    this.rootView = rootView;
    this.group = group;
    this.gender = gender;
    this.head = head;
    this.headRoot = headRoot;
    this.more = more;
    this.name = name;
    this.time = time;
    this.title = title;
    this.topic = topic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoPostItemHeadBinding bind(@NonNull View rootView) {
    // id carries the ID being looked up so the failure path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.headerIds;
      // Each cast assumes its ID maps to the declared widget type; a mismatch throws
      // ClassCastException, not the missing-view exception below.
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivHomeItemGender;
      AppCompatImageView gender = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.ivHomeItemHead;
      AppCompatImageView head = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ivHomeItemHeadRoot;
      RelativeLayout headRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headRoot == null) {
        break missingId;
      }

      id = R.id.ivHomeItemMore;
      AppCompatImageView more = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tvHomeItemName;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvHomeItemTime;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvHomeItemTitle;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHomeItemTopic;
      AppCompatTextView topic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // rootView itself is cast rather than looked up, so the included header's root must be a
      // ConstraintLayout.
      return new CoPostItemHeadBinding((ConstraintLayout) rootView, group, gender, head, headRoot,
          more, name, time, title, topic);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
