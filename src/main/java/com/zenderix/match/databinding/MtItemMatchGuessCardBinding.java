/*
 * Binds a prediction card layout: tvTitle, tvRoundIcon, tvEndTime and the llGuess container.
 * inflate builds R.layout.mt_item_match_guess_card and hands the root to bind, which resolves the
 * four ids in order and throws on the first missing one. A question row can be placed in the card
 * with MtItemMatchGuessRoundItemBinding.inflate(inflater, llGuess, true), which adds the row to
 * llGuess through addView.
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
 * A prediction card (whole match or one game); its questions are added to llGuess.
 */
public final class MtItemMatchGuessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The binding holds only this container, not the rows added to it. Added rows stay until
   * removed.
   */
  @NonNull
  public final LinearLayoutCompat llGuess;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRoundIcon;

  @NonNull
  public final TextView tvTitle;

  private MtItemMatchGuessCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llGuess, @NonNull TextView tvEndTime, @NonNull TextView tvRoundIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llGuess = llGuess;
    this.tvEndTime = tvEndTime;
    this.tvRoundIcon = tvRoundIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchGuessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchGuessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still applies the parent's layout params to the root.
    View root = inflater.inflate(R.layout.mt_item_match_guess_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchGuessCardBinding bind(@NonNull View rootView) {
    int id;
    // Order is llGuess, tvEndTime, tvRoundIcon, tvTitle. With both tvEndTime and tvTitle missing,
    // the error names tvEndTime.
    missingId: {
      id = R.id.llGuess;
      LinearLayoutCompat llGuess = ViewBindings.findChildViewById(rootView, id);
      if (llGuess == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvRoundIcon;
      TextView tvRoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, the same type as llGuess.
      return new MtItemMatchGuessCardBinding((LinearLayoutCompat) rootView, llGuess, tvEndTime, tvRoundIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the missing view's resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
