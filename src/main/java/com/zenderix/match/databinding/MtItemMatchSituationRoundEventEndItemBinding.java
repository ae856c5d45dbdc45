/*
 * Binds the closing row of a round timeline, mt_item_match_situation_round_event_end_item, whose
 * only required child is the TextView tvEnd. The inflate overloads create the row and pass it to
 * bind. bind finds tvEnd below the LinearLayoutCompat root or throws a NullPointerException naming
 * the missing id.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * The end marker of a live round timeline.
 */
public final class MtItemMatchSituationRoundEventEndItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by id regardless of visibility, so a hidden tvEnd still satisfies bind.
   */
  @NonNull
  public final TextView tvEnd;

  private MtItemMatchSituationRoundEventEndItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchSituationRoundEventEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchSituationRoundEventEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the row; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mt_item_match_situation_round_event_end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchSituationRoundEventEndItemBinding bind(@NonNull View rootView) {
    int id;
    // Kept in id so that the throw can name the view when the lookup comes back null.
    missingId: {
      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayoutCompat.
      return new MtItemMatchSituationRoundEventEndItemBinding((LinearLayoutCompat) rootView, tvEnd);
    }
    // Turns the numeric id into its resource name, for example a package-qualified id/tvEnd, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
