/*
 * Binds the mt_item_match_situation_csgo_round_item layout, a LinearLayoutCompat root with two
 * included sub-layouts, each wrapped in its own binding rather than exposed as a raw view. bind
 * finds each include by id and passes it to that child binding's bind, so a missing view at any
 * depth ends as a NullPointerException naming its resource. The events include is resolved before
 * the header. When both are missing, or the events include lacks cvEvents, that failure is the one
 * reported.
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
 * One CSGO live round: round header over its events.
 */
public final class MtItemMatchSituationCsgoRoundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Its root is the included view whose id is layoutEvents; callers reach the Compose host as
   * layoutEvents.cvEvents.
   */
  @NonNull
  public final MtItemMatchSituationCsgoRoundEventsBinding layoutEvents;

  /**
   * Built by MtItemMatchDataCsgoRoundItemBinding.bind from the included view with id layoutHeader.
   */
  @NonNull
  public final MtItemMatchDataCsgoRoundItemBinding layoutHeader;

  private MtItemMatchSituationCsgoRoundItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull MtItemMatchSituationCsgoRoundEventsBinding layoutEvents, @NonNull MtItemMatchDataCsgoRoundItemBinding layoutHeader) {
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
  public static MtItemMatchSituationCsgoRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchSituationCsgoRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned root is this item, then attached by hand
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mt_item_match_situation_csgo_round_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchSituationCsgoRoundItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEvents;
      View layoutEvents_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvents_ == null) {
        break missingId;
      }
      // The nested bind runs before layoutHeader is looked up, so a missing cvEvents inside the
      // include throws from there first.
      MtItemMatchSituationCsgoRoundEventsBinding layoutEvents = MtItemMatchSituationCsgoRoundEventsBinding.bind(layoutEvents_);

      // id is reassigned before each lookup so that the throw below reports the view that actually
      // failed.
      id = R.id.layoutHeader;
      View layoutHeader_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader_ == null) {
        break missingId;
      }
      MtItemMatchDataCsgoRoundItemBinding layoutHeader = MtItemMatchDataCsgoRoundItemBinding.bind(layoutHeader_);

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new MtItemMatchSituationCsgoRoundItemBinding((LinearLayoutCompat) rootView, layoutEvents, layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
