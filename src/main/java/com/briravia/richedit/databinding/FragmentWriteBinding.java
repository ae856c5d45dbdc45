/*
 * Binds the fragment_write layout: a LinearLayout root holding twenty required children. These
 * include frame and constraint containers, image views, a KeyBoardContainer, a RichEditor, an
 * EditText, TextViews, a plain View, and an included layout wrapped in its own
 * LayoutMediaVideoBinding. Callers reach bind either through the inflate overloads or directly
 * with an inflated root. bind looks the children up in a fixed order and hands the included view
 * to LayoutMediaVideoBinding.bind as soon as it is found. It constructs the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.briravia.richedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.richedit.R;
import com.briravia.richedit.RichEditor;
import com.zenderix.base.view.keybroad.KeyBoardContainer;

public final class FragmentWriteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final FrameLayout flPublish;

  @NonNull
  public final ConstraintLayout flSelectSubSection;

  @NonNull
  public final AppCompatImageView ivAddSubSectionIcon;

  @NonNull
  public final AppCompatImageView ivSelectSubSectionBg;

  @NonNull
  public final AppCompatImageView ivSubSectionIcon;

  @NonNull
  public final KeyBoardContainer keyBoardContainer;

  /**
   * Unlike the other fields, this holds a nested binding for the included layout rather than a
   * view. Its children are reached through that object.
   */
  @NonNull
  public final LayoutMediaVideoBinding layoutVideo;

  @NonNull
  public final LinearLayout llSectionAndTopic;

  @NonNull
  public final LinearLayoutCompat llTopic;

  @NonNull
  public final TextView tvSubSectionTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vPublishShape;

  /**
   * Field names are camelCase forms of snake_case resource entries such as write_choosetopic.
   * Error messages from bind report the resource entry, not the field name.
   */
  @NonNull
  public final ImageView writeChoosetopic;

  @NonNull
  public final TextView writeFinish;

  @NonNull
  public final ImageView writePickimage;

  @NonNull
  public final ImageView writePickvideo;

  @NonNull
  public final TextView writePublish;

  @NonNull
  public final RichEditor writeRicheditor;

  @NonNull
  public final EditText writeTitle;

  @NonNull
  public final ImageView writeVoice;

  /**
   * Twenty-one arguments are matched by position, and several neighbours share a type: ImageView,
   * TextView, AppCompatImageView, FrameLayout. Reordering parameters without updating the call in
   * bind would still compile but would swap views between fields.
   */
  public FragmentWriteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMedia,
      @NonNull FrameLayout flPublish, @NonNull ConstraintLayout flSelectSubSection,
      @NonNull AppCompatImageView ivAddSubSectionIcon,
      @NonNull AppCompatImageView ivSelectSubSectionBg,
      @NonNull AppCompatImageView ivSubSectionIcon, @NonNull KeyBoardContainer keyBoardContainer,
      @NonNull LayoutMediaVideoBinding layoutVideo, @NonNull LinearLayout llSectionAndTopic,
      @NonNull LinearLayoutCompat llTopic, @NonNull TextView tvSubSectionTitle,
      @NonNull View vPublishShape, @NonNull ImageView writeChoosetopic,
      @NonNull TextView writeFinish, @NonNull ImageView writePickimage,
      @NonNull ImageView writePickvideo, @NonNull TextView writePublish,
      @NonNull RichEditor writeRicheditor, @NonNull EditText writeTitle,
      @NonNull ImageView writeVoice) {
    this.rootView = rootView;
    this.flMedia = flMedia;
    this.flPublish = flPublish;
    this.flSelectSubSection = flSelectSubSection;
    this.ivAddSubSectionIcon = ivAddSubSectionIcon;
    this.ivSelectSubSectionBg = ivSelectSubSectionBg;
    this.ivSubSectionIcon = ivSubSectionIcon;
    this.keyBoardContainer = keyBoardContainer;
    this.layoutVideo = layoutVideo;
    this.llSectionAndTopic = llSectionAndTopic;
    this.llTopic = llTopic;
    this.tvSubSectionTitle = tvSubSectionTitle;
    this.vPublishShape = vPublishShape;
    this.writeChoosetopic = writeChoosetopic;
    this.writeFinish = writeFinish;
    this.writePickimage = writePickimage;
    this.writePickvideo = writePickvideo;
    this.writePublish = writePublish;
    this.writeRicheditor = writeRicheditor;
    this.writeTitle = writeTitle;
    this.writeVoice = writeVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached. The caller must place getRoot()
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false so attaching is decided below. The inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.fragment_write, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either yields a non-null view or breaks out of this block. id is assigned
    // before each lookup, so after a break it identifies the failing child.
    missingId: {
      id = R.id.flMedia;
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.flPublish;
      FrameLayout flPublish = ViewBindings.findChildViewById(rootView, id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.flSelectSubSection;
      ConstraintLayout flSelectSubSection = ViewBindings.findChildViewById(rootView, id);
      if (flSelectSubSection == null) {
        break missingId;
      }

      id = R.id.ivAddSubSectionIcon;
      AppCompatImageView ivAddSubSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSubSectionIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectSubSectionBg;
      AppCompatImageView ivSelectSubSectionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSubSectionBg == null) {
        break missingId;
      }

      id = R.id.ivSubSectionIcon;
      AppCompatImageView ivSubSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubSectionIcon == null) {
        break missingId;
      }

      id = R.id.keyBoardContainer;
      KeyBoardContainer keyBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardContainer == null) {
        break missingId;
      }

      // The included layout is found as a plain View here, and its root's type is left to
      // LayoutMediaVideoBinding. A null still counts as a missing id like any other.
      id = R.id.layoutVideo;
      View layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }
      // This nested bind runs before the eleven lookups that follow. Any exception it throws
      // propagates directly instead of reaching the message below, and the later views are then
      // never checked.
      LayoutMediaVideoBinding binding_layoutVideo = LayoutMediaVideoBinding.bind(layoutVideo);

      id = R.id.llSectionAndTopic;
      LinearLayout llSectionAndTopic = ViewBindings.findChildViewById(rootView, id);
      if (llSectionAndTopic == null) {
        break missingId;
      }

      id = R.id.llTopic;
      LinearLayoutCompat llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.tvSubSectionTitle;
      TextView tvSubSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSectionTitle == null) {
        break missingId;
      }

      id = R.id.vPublishShape;
      View vPublishShape = ViewBindings.findChildViewById(rootView, id);
      if (vPublishShape == null) {
        break missingId;
      }

      // From here the ids use snake_case entries. A failure therefore reports, for example, the
      // write_choosetopic entry rather than the field name writeChoosetopic.
      id = R.id.write_choosetopic;
      ImageView writeChoosetopic = ViewBindings.findChildViewById(rootView, id);
      if (writeChoosetopic == null) {
        break missingId;
      }

      id = R.id.write_finish;
      TextView writeFinish = ViewBindings.findChildViewById(rootView, id);
      if (writeFinish == null) {
        break missingId;
      }

      id = R.id.write_pickimage;
      ImageView writePickimage = ViewBindings.findChildViewById(rootView, id);
      if (writePickimage == null) {
        break missingId;
      }

      id = R.id.write_pickvideo;
      ImageView writePickvideo = ViewBindings.findChildViewById(rootView, id);
      if (writePickvideo == null) {
        break missingId;
      }

      id = R.id.write_publish;
      TextView writePublish = ViewBindings.findChildViewById(rootView, id);
      if (writePublish == null) {
        break missingId;
      }

      // The assignment casts to the custom RichEditor type, so the view with this id must be a
      // RichEditor or a subclass. Any other type throws a ClassCastException instead of the
      // missing-view error.
      id = R.id.write_richeditor;
      RichEditor writeRicheditor = ViewBindings.findChildViewById(rootView, id);
      if (writeRicheditor == null) {
        break missingId;
      }

      id = R.id.write_title;
      EditText writeTitle = ViewBindings.findChildViewById(rootView, id);
      if (writeTitle == null) {
        break missingId;
      }

      id = R.id.write_voice;
      ImageView writeVoice = ViewBindings.findChildViewById(rootView, id);
      if (writeVoice == null) {
        break missingId;
      }

      // Reached only after all twenty lookups and the nested bind succeed. The root must be a
      // LinearLayout for this cast to succeed.
      return new FragmentWriteBinding((LinearLayout) rootView, flMedia, flPublish,
          flSelectSubSection, ivAddSubSectionIcon, ivSelectSubSectionBg, ivSubSectionIcon,
          keyBoardContainer, binding_layoutVideo, llSectionAndTopic, llTopic, tvSubSectionTitle,
          vPublishShape, writeChoosetopic, writeFinish, writePickimage, writePickvideo, writePublish,
          writeRicheditor, writeTitle, writeVoice);
    }
    // If every view but write_voice is present, nineteen lookups succeed and id is left at
    // R.id.write_voice. getResourceName then supplies its qualified package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
