/*
 * Binds the start-marker row of the round events. inflate builds
 * R.layout.mt_item_match_situation_round_event_start_item and passes its root to bind, which
 * fetches the line image and the label by id and wraps them with the ConstraintLayout root. A
 * missing child makes bind throw instead of returning a partly filled binding.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtItemMatchSituationRoundEventStartItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivStartLine;

  @NonNull
  public final TextView tvStart;

  public MtItemMatchSituationRoundEventStartItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivStartLine, @NonNull TextView tvStart) {
    this.rootLayout = rootLayout;
    this.ivStartLine = ivStartLine;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MtItemMatchSituationRoundEventStartItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row, not the parent; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mt_item_match_situation_round_event_start_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchSituationRoundEventStartItemBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups; a failure at either leaves id on that view's id, so a missing
    // tvStart, for example, gives a message ending in id/tvStart.
    missingId: {
      id = R.id.ivStartLine;
      AppCompatImageView ivStartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLine == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MtItemMatchSituationRoundEventStartItemBinding((ConstraintLayout) rootView,
          ivStartLine, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
