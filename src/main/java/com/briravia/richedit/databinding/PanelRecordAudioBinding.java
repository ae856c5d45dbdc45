/*
 * Maps a VoicePanel root to its eleven required children: record, play, start, delete and confirm
 * images, a circular progress bar, a confirm container with a shape view, and three text views for
 * duration and hints. bind resolves them by ID one by one, in the same order as the fields,
 * leaving id on the last ID tried. The first null ends the search and turns into a
 * NullPointerException carrying that ID's resource name. Only when every lookup succeeds is the
 * root cast to VoicePanel and passed with the children to the constructor, which just assigns the
 * twelve fields.
 */
package com.briravia.richedit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.richedit.R;
import com.briravia.richedit.voice.VoicePanel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class PanelRecordAudioBinding implements ViewBinding {
  @NonNull
  public final VoicePanel rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivDeleteRecord;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivRecordBtn;

  @NonNull
  public final ImageView ivRecordStart;

  @NonNull
  public final CircularProgressBar recordProgressBar;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHasVoiceHint;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final View vConfirmShape;

  /**
   * Takes the twelve views in field order and assigns them without checks, so callers other than
   * bind must supply them in that order themselves.
   */
  public PanelRecordAudioBinding(@NonNull VoicePanel rootView, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivDeleteRecord, @NonNull ImageView ivPlayBtn,
      @NonNull ImageView ivRecordBtn, @NonNull ImageView ivRecordStart,
      @NonNull CircularProgressBar recordProgressBar, @NonNull RelativeLayout rlConfirm,
      @NonNull TextView tvDuration, @NonNull TextView tvHasVoiceHint,
      @NonNull TextView tvRecordHint, @NonNull View vConfirmShape) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivDeleteRecord = ivDeleteRecord;
    this.ivPlayBtn = ivPlayBtn;
    this.ivRecordBtn = ivRecordBtn;
    this.ivRecordStart = ivRecordStart;
    this.recordProgressBar = recordProgressBar;
    this.rlConfirm = rlConfirm;
    this.tvDuration = tvDuration;
    this.tvHasVoiceHint = tvHasVoiceHint;
    this.tvRecordHint = tvRecordHint;
    this.vConfirmShape = vConfirmShape;
  }

  @Override
  @NonNull
  public VoicePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelRecordAudioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. With ivConfirm, ivDeleteRecord and ivPlayBtn present but
    // ivRecordBtn absent, the block is left after the fourth lookup, and the remaining seven IDs
    // are never checked.
    missingId: {
      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivDeleteRecord;
      ImageView ivDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRecord == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ivRecordBtn;
      ImageView ivRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordBtn == null) {
        break missingId;
      }

      id = R.id.ivRecordStart;
      ImageView ivRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordStart == null) {
        break missingId;
      }

      id = R.id.recordProgressBar;
      // The assignment casts the found view to CircularProgressBar, so a different view type under
      // this ID throws ClassCastException.
      CircularProgressBar recordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressBar == null) {
        break missingId;
      }

      id = R.id.rlConfirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHasVoiceHint;
      TextView tvHasVoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHasVoiceHint == null) {
        break missingId;
      }

      id = R.id.tvRecordHint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.vConfirmShape;
      // Declared as plain View, so any view type under this ID is accepted.
      View vConfirmShape = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmShape == null) {
        break missingId;
      }

      return new PanelRecordAudioBinding((VoicePanel) rootView, ivConfirm, ivDeleteRecord, ivPlayBtn,
          ivRecordBtn, ivRecordStart, recordProgressBar, rlConfirm, tvDuration, tvHasVoiceHint,
          tvRecordHint, vConfirmShape);
    }
    // Reached only through a break; getResourceName converts the stored numeric ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
