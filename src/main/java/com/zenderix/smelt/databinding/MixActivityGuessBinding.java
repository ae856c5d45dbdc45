/*
 * Binds the mix_activity_guess layout, whose LinearLayoutCompat root holds a ComposeView and a
 * FrameLayout. inflate creates the tree and always routes it through bind. bind finds the two
 * children in order and throws, naming the ID, as soon as one is missing, so a returned binding
 * has both final fields set.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.smelt.R;

public final class MixActivityGuessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ComposeView cvMain;

  @NonNull
  public final FrameLayout frameLayout;

  public MixActivityGuessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView cvMain, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MixActivityGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixActivityGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; attaching, if asked, is done
    // below.
    View root = inflater.inflate(R.layout.mix_activity_guess, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixActivityGuessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.cvMain;
      ComposeView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new MixActivityGuessBinding((LinearLayoutCompat) rootView, cvMain, frameLayout);
    }
    // Only a failed lookup reaches here; the ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
