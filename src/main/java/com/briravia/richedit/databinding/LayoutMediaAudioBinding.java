/*
 * Wraps an UploadVoiceView and four required children as typed final fields, one of them a nested
 * audio-play layout. The static bind method is the entry point: it looks up each child by ID in a
 * fixed order, binds the nested layout through LayoutMediaAudioPlayBinding.bind, and only then
 * builds the instance. The constructor just stores what bind found.
 */
package com.briravia.richedit.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.richedit.R;
import com.briravia.richedit.voice.UploadVoiceView;

public final class LayoutMediaAudioBinding implements ViewBinding {
  @NonNull
  public final UploadVoiceView rootView;

  @NonNull
  public final AppCompatImageView ivDelAudio;

  @NonNull
  public final LayoutMediaAudioPlayBinding layoutAudioPlay;

  @NonNull
  public final ProgressBar pbAudioUpload;

  @NonNull
  public final TextView tvRetry;

  public LayoutMediaAudioBinding(@NonNull UploadVoiceView rootView,
      @NonNull AppCompatImageView ivDelAudio, @NonNull LayoutMediaAudioPlayBinding layoutAudioPlay,
      @NonNull ProgressBar pbAudioUpload, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivDelAudio = ivDelAudio;
    this.layoutAudioPlay = layoutAudioPlay;
    this.pbAudioUpload = pbAudioUpload;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public UploadVoiceView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the ID that failed, so the message names the first missing view.
    missingId: {
      id = R.id.ivDelAudio;
      AppCompatImageView ivDelAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivDelAudio == null) {
        break missingId;
      }

      id = R.id.layoutAudioPlay;
      View layoutAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioPlay == null) {
        break missingId;
      }
      // The nested binding throws its own NullPointerException if one of its four children is
      // absent, before pbAudioUpload is even checked.
      LayoutMediaAudioPlayBinding binding_layoutAudioPlay = LayoutMediaAudioPlayBinding.bind(layoutAudioPlay);

      id = R.id.pbAudioUpload;
      ProgressBar pbAudioUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbAudioUpload == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an UploadVoiceView.
      return new LayoutMediaAudioBinding((UploadVoiceView) rootView, ivDelAudio,
          binding_layoutAudioPlay, pbAudioUpload, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
