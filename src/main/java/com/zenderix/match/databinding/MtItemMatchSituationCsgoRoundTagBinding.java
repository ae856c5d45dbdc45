/*
 * Holds the TextView of one tag item, laid out in mt_item_match_situation_csgo_round_tag under a
 * FrameLayout root. Inflation always ends in bind. bind finds tagText among the root's descendants
 * and throws a NullPointerException carrying the resource name if the layout lacks it.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * One tag of a round header.
 */
public final class MtItemMatchSituationCsgoRoundTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root, so a layout whose root itself has this id would not satisfy the
   * lookup.
   */
  @NonNull
  public final TextView tagText;

  private MtItemMatchSituationCsgoRoundTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchSituationCsgoRoundTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchSituationCsgoRoundTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes LayoutParams; attaching is done by addView afterwards, so
    // the returned root is the tag, not the parent.
    View root = inflater.inflate(R.layout.mt_item_match_situation_csgo_round_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchSituationCsgoRoundTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that a failure reports tagText's resource name.
      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new MtItemMatchSituationCsgoRoundTagBinding((FrameLayout) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
