/*
 * Binds a detail video layout that holds one IkVideoPlayer under a ConstraintLayout root. bind
 * looks up the player by ID and either returns the binding or throws a NullPointerException
 * carrying the player ID's resource name.
 */
package com.zenderix.post.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.player.IkVideoPlayer;
import com.zenderix.post.data.R;

public final class CoStubPostDetailVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IkVideoPlayer player;

  public CoStubPostDetailVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkVideoPlayer player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoStubPostDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailPlayer;
      IkVideoPlayer player = (IkVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // Reached only after the player lookup succeeds; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new CoStubPostDetailVideoBinding((ConstraintLayout) rootView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
