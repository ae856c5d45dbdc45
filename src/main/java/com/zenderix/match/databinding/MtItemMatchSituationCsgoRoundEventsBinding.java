/*
 * Wraps the inflated mt_item_match_situation_csgo_round_events layout and keeps a direct reference
 * to its one ComposeView, so callers set content on cvEvents without searching the tree. Both
 * inflate overloads build the views and then hand the root to bind. bind resolves cvEvents and, if
 * it is absent, stops with the resource name of the missing id.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * The event list of a CSGO round, drawn by Compose into cvEvents.
 */
public final class MtItemMatchSituationCsgoRoundEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cvEvents;

  private MtItemMatchSituationCsgoRoundEventsBinding(@NonNull FrameLayout rootView, @NonNull ComposeView cvEvents) {
    this.rootView = rootView;
    this.cvEvents = cvEvents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into LayoutParams, and the view
   * is left unattached.
   */
  @NonNull
  public static MtItemMatchSituationCsgoRoundEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchSituationCsgoRoundEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, which is what bind needs; parent only supplies LayoutParams. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.mt_item_match_situation_csgo_round_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchSituationCsgoRoundEventsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the throw below while id still holds the
    // identifier that was not found.
    missingId: {
      id = R.id.cvEvents;
      ComposeView cvEvents = ViewBindings.findChildViewById(rootView, id);
      if (cvEvents == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a FrameLayout, for example a
      // root from another layout.
      return new MtItemMatchSituationCsgoRoundEventsBinding((FrameLayout) rootView, cvEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
