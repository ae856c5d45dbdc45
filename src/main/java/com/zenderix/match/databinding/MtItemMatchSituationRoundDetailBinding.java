/*
 * Binds mt_item_match_situation_round_detail, a LinearLayoutCompat root holding two includes: an
 * event timeline and a round header. Each include is wrapped in its own binding. bind locates the
 * events include first and binds it at once, then does the same for the header. A missing view at
 * either level therefore ends as a NullPointerException naming its resource, and an events failure
 * hides any header problem.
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
 * One live round: round header over its event timeline.
 */
public final class MtItemMatchSituationRoundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Built from the include with id layoutEvents; the timeline rows are reached through
   * layoutEvents.llEvents.
   */
  @NonNull
  public final MtItemMatchSituationRoundEventsBinding layoutEvents;

  /**
   * Built by MtItemMatchDataRoundDetailBinding.bind from the include with id layoutHeader.
   */
  @NonNull
  public final MtItemMatchDataRoundDetailBinding layoutHeader;

  private MtItemMatchSituationRoundDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull MtItemMatchSituationRoundEventsBinding layoutEvents, @NonNull MtItemMatchDataRoundDetailBinding layoutHeader) {
    this.rootView = rootView;
    this.layoutEvents = layoutEvents;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchSituationRoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchSituationRoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns this layout's root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mt_item_match_situation_round_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchSituationRoundDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEvents;
      View layoutEvents_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvents_ == null) {
        break missingId;
      }
      // Runs the nested lookup for llEvents immediately, before layoutHeader is checked.
      MtItemMatchSituationRoundEventsBinding layoutEvents = MtItemMatchSituationRoundEventsBinding.bind(layoutEvents_);

      // Reassigned so that a missing header is reported by its own name, not by layoutEvents.
      id = R.id.layoutHeader;
      View layoutHeader_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader_ == null) {
        break missingId;
      }
      MtItemMatchDataRoundDetailBinding layoutHeader = MtItemMatchDataRoundDetailBinding.bind(layoutHeader_);

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new MtItemMatchSituationRoundDetailBinding((LinearLayoutCompat) rootView, layoutEvents, layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
