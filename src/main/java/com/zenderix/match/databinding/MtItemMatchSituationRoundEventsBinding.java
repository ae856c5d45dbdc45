/*
 * Binds mt_item_match_situation_round_events, a LinearLayoutCompat whose child llEvents is the
 * container for timeline rows. The binding only exposes that container; filling it is left to
 * callers, which add row views such as the end marker. Inflation goes through bind, which throws
 * with the resource name if llEvents is missing.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * The event timeline of a live round; events are added to llEvents.
 */
public final class MtItemMatchSituationRoundEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Starts with whatever children the layout declares; nothing here adds or clears rows.
   */
  @NonNull
  public final LinearLayoutCompat llEvents;

  private MtItemMatchSituationRoundEventsBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llEvents) {
    this.rootView = rootView;
    this.llEvents = llEvents;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchSituationRoundEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchSituationRoundEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens afterwards through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mt_item_match_situation_round_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchSituationRoundEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so that a failure below reports llEvents by name.
      id = R.id.llEvents;
      LinearLayoutCompat llEvents = ViewBindings.findChildViewById(rootView, id);
      if (llEvents == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat; llEvents is a separate descendant, since the
      // lookup does not match the root.
      return new MtItemMatchSituationRoundEventsBinding((LinearLayoutCompat) rootView, llEvents);
    }
    // Reached only by the break above, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
