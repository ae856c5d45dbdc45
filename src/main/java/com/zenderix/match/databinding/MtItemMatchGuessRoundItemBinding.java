/*
 * Binds one prediction question row with fifteen child views: a status image, host and guest
 * containers, two bet containers with their value texts, a bet count, a title, and a name, support
 * rate and bet rate text per side. inflate builds R.layout.mt_item_match_guess_round_item and
 * calls bind. bind resolves every id in alphabetical order of id name and throws on the first one
 * not found, so all public fields are non-null afterwards. The instance is a fixed set of
 * references; text, images and visibility are set by callers.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.match.R;

/**
 * One prediction question: both sides with rates, stakes and its status.
 */
public final class MtItemMatchGuessRoundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * layoutBetA and layoutBetB are the two bet containers, each paired with the value text that has
   * the same letter, tvBetAValue or tvBetBValue.
   */
  @NonNull
  public final LinearLayoutCompat layoutBetA;

  @NonNull
  public final LinearLayoutCompat layoutBetB;

  /**
   * layoutGuest and layoutHost mirror each other. Each side's texts are the fields that contain
   * the same Guest or Host part in their name.
   */
  @NonNull
  public final LinearLayoutCompat layoutGuest;

  @NonNull
  public final LinearLayoutCompat layoutHost;

  @NonNull
  public final TextView tvBetAValue;

  @NonNull
  public final TextView tvBetBValue;

  /**
   * tvBetNum has no Host or Guest counterpart, unlike the rate and name texts.
   */
  @NonNull
  public final TextView tvBetNum;

  /**
   * Each side has two rate texts, a bet rate and a support rate, held as separate views.
   */
  @NonNull
  public final TextView tvGuestBetRate;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestSupportRate;

  @NonNull
  public final TextView tvHostBetRate;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostSupportRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine parameters are TextView and four are LinearLayoutCompat. Swapping two of the same type in
   * the call below would compile but fill the wrong view, so the argument order must match this
   * list exactly.
   */
  private MtItemMatchGuessRoundItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivStatus, @NonNull LinearLayoutCompat layoutBetA, @NonNull LinearLayoutCompat layoutBetB, @NonNull LinearLayoutCompat layoutGuest, @NonNull LinearLayoutCompat layoutHost, @NonNull TextView tvBetAValue, @NonNull TextView tvBetBValue, @NonNull TextView tvBetNum, @NonNull TextView tvGuestBetRate, @NonNull TextView tvGuestName, @NonNull TextView tvGuestSupportRate, @NonNull TextView tvHostBetRate, @NonNull TextView tvHostName, @NonNull TextView tvHostSupportRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.layoutBetA = layoutBetA;
    this.layoutBetB = layoutBetB;
    this.layoutGuest = layoutGuest;
    this.layoutHost = layoutHost;
    this.tvBetAValue = tvBetAValue;
    this.tvBetBValue = tvBetBValue;
    this.tvBetNum = tvBetNum;
    this.tvGuestBetRate = tvGuestBetRate;
    this.tvGuestName = tvGuestName;
    this.tvGuestSupportRate = tvGuestSupportRate;
    this.tvHostBetRate = tvHostBetRate;
    this.tvHostName = tvHostName;
    this.tvHostSupportRate = tvHostSupportRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchGuessRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchGuessRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mt_item_match_guess_round_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchGuessRoundItemBinding bind(@NonNull View rootView) {
    int id;
    // If both tvHostName and ivStatus are missing, the error names ivStatus, because ivStatus is
    // checked first and the block is left on that null.
    missingId: {
      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layoutBetA;
      LinearLayoutCompat layoutBetA = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetA == null) {
        break missingId;
      }

      id = R.id.layoutBetB;
      LinearLayoutCompat layoutBetB = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetB == null) {
        break missingId;
      }

      id = R.id.layoutGuest;
      LinearLayoutCompat layoutGuest = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.layoutHost;
      LinearLayoutCompat layoutHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutHost == null) {
        break missingId;
      }

      id = R.id.tvBetAValue;
      TextView tvBetAValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetAValue == null) {
        break missingId;
      }

      id = R.id.tvBetBValue;
      TextView tvBetBValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetBValue == null) {
        break missingId;
      }

      id = R.id.tvBetNum;
      TextView tvBetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBetNum == null) {
        break missingId;
      }

      // The six side texts are checked guest first, then host, following the alphabetical order of
      // their ids.
      id = R.id.tvGuestBetRate;
      TextView tvGuestBetRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestBetRate == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvGuestSupportRate;
      TextView tvGuestSupportRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestSupportRate == null) {
        break missingId;
      }

      id = R.id.tvHostBetRate;
      TextView tvHostBetRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHostBetRate == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvHostSupportRate;
      TextView tvHostSupportRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHostSupportRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the order of the lookups and of the constructor parameters. The cast
      // requires a LinearLayoutCompat root.
      return new MtItemMatchGuessRoundItemBinding((LinearLayoutCompat) rootView, ivStatus, layoutBetA, layoutBetB, layoutGuest, layoutHost, tvBetAValue, tvBetBValue, tvBetNum, tvGuestBetRate, tvGuestName, tvGuestSupportRate, tvHostBetRate, tvHostName, tvHostSupportRate, tvTitle);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
