/*
 * Binds the activity_voice layout. It exposes a title view, an image, a text view, a VoiceButton
 * and an inner LinearLayout as fields next to the root. inflate produces the tree and bind
 * resolves the five children in declaration order, stopping at the first one that cannot be found.
 * A binding is therefore either complete or never created.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.R;
import com.zenderix.base.view.CommonTitleView;
import com.zenderix.base.view.voice.VoiceButton;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView ctvInfo;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final VoiceButton voiceButton;

  @NonNull
  public final LinearLayout voiceLayout;

  public ActivityVoiceBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleView ctvInfo,
      @NonNull ImageView ivVoice, @NonNull TextView tvVoice, @NonNull VoiceButton voiceButton,
      @NonNull LinearLayout voiceLayout) {
    this.rootView = rootView;
    this.ctvInfo = ctvInfo;
    this.ivVoice = ivVoice;
    this.tvVoice = tvVoice;
    this.voiceButton = voiceButton;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that it, and not the parent, becomes the argument
    // to bind. Attaching happens by hand only when attachToParent is true, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the most recent lookup, so breaking out leaves it pointing at the view that
    // was missing. That value is reported below.
    missingId: {
      id = R.id.ctvInfo;
      CommonTitleView ctvInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctvInfo == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The resource id here is voice_button, while the field is voiceButton. A layout that
      // renames the id must also change this lookup, or bind will report it as missing.
      id = R.id.voice_button;
      VoiceButton voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A layout whose
      // root is of another type fails here with ClassCastException.
      return new ActivityVoiceBinding((LinearLayout) rootView, ctvInfo, ivVoice, tvVoice,
          voiceButton, voiceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
