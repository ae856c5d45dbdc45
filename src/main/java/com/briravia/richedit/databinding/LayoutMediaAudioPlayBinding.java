/*
 * Gives typed access to a ConstraintLayout holding an audio background image, a play image, a
 * Lottie wave animation and a duration label. bind finds the four children by ID in declaration
 * order and fails on the first one missing. LayoutMediaAudioBinding.bind calls it for its nested
 * play layout.
 */
package com.briravia.richedit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.richedit.R;

public final class LayoutMediaAudioPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAudioBg;

  @NonNull
  public final AppCompatImageView ivAudioPlay;

  @NonNull
  public final LottieAnimationView laWave;

  @NonNull
  public final TextView tvDuration;

  public LayoutMediaAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAudioBg, @NonNull AppCompatImageView ivAudioPlay,
      @NonNull LottieAnimationView laWave, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivAudioBg = ivAudioBg;
    this.ivAudioPlay = ivAudioPlay;
    this.laWave = laWave;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    // If ivAudioBg and ivAudioPlay are found but laWave is not, id is left at R.id.laWave, and the
    // exception message ends with its resource name, one ending in id/laWave.
    missingId: {
      id = R.id.ivAudioBg;
      AppCompatImageView ivAudioBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBg == null) {
        break missingId;
      }

      id = R.id.ivAudioPlay;
      AppCompatImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.laWave;
      // The generic lookup is cast to LottieAnimationView on assignment, so a view with this ID
      // but of another type throws ClassCastException rather than yielding null.
      LottieAnimationView laWave = ViewBindings.findChildViewById(rootView, id);
      if (laWave == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new LayoutMediaAudioPlayBinding((ConstraintLayout) rootView, ivAudioBg, ivAudioPlay,
          laWave, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
