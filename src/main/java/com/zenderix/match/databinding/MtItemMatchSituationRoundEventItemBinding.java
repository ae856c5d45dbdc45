/*
 * Holds direct references to the views of one round-event row, so callers avoid repeated id
 * lookups. inflate builds the row from R.layout.mt_item_match_situation_round_event_item and hands
 * its root to bind. bind resolves each required child by id and either builds the binding or
 * throws, naming the first child it could not find. The fields are final and set once in the
 * constructor, so a binding stays tied to one view tree. The root must be a FrameLayout, because
 * bind casts it.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

import org.raphets.roundimageview.RoundImageView;

public final class MtItemMatchSituationRoundEventItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Guideline anchorH;

  @NonNull
  public final Guideline anchorV;

  @NonNull
  public final View downLine;

  @NonNull
  public final FrameLayout flLeftEvent;

  @NonNull
  public final FrameLayout flRightEvent;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view it references, so a set
   * of views can be shown or hidden together; gRight works the same way.
   */
  @NonNull
  public final Group gLeft;

  @NonNull
  public final Group gRight;

  @NonNull
  public final RoundImageView ivLeftDeadIcon;

  @NonNull
  public final AppCompatImageView ivLeftFlag;

  @NonNull
  public final RoundImageView ivLeftKillerIcon;

  @NonNull
  public final RoundImageView ivRightDeadIcon;

  @NonNull
  public final AppCompatImageView ivRightFlag;

  @NonNull
  public final RoundImageView ivRightKillerIcon;

  @NonNull
  public final TextView tvLeftStr;

  @NonNull
  public final TextView tvRightStr;

  @NonNull
  public final View upLine;

  /**
   * Stores the references as given without checking them; bind is the path that ensures every
   * argument was found under one root.
   */
  public MtItemMatchSituationRoundEventItemBinding(@NonNull FrameLayout rootLayout,
      @NonNull Guideline anchorH, @NonNull Guideline anchorV, @NonNull View downLine,
      @NonNull FrameLayout flLeftEvent, @NonNull FrameLayout flRightEvent, @NonNull Group gLeft,
      @NonNull Group gRight, @NonNull RoundImageView ivLeftDeadIcon,
      @NonNull AppCompatImageView ivLeftFlag, @NonNull RoundImageView ivLeftKillerIcon,
      @NonNull RoundImageView ivRightDeadIcon, @NonNull AppCompatImageView ivRightFlag,
      @NonNull RoundImageView ivRightKillerIcon, @NonNull TextView tvLeftStr,
      @NonNull TextView tvRightStr, @NonNull View upLine) {
    this.rootLayout = rootLayout;
    this.anchorH = anchorH;
    this.anchorV = anchorV;
    this.downLine = downLine;
    this.flLeftEvent = flLeftEvent;
    this.flRightEvent = flRightEvent;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.ivLeftDeadIcon = ivLeftDeadIcon;
    this.ivLeftFlag = ivLeftFlag;
    this.ivLeftKillerIcon = ivLeftKillerIcon;
    this.ivRightDeadIcon = ivRightDeadIcon;
    this.ivRightFlag = ivRightFlag;
    this.ivRightKillerIcon = ivRightKillerIcon;
    this.tvLeftStr = tvLeftStr;
    this.tvRightStr = tvRightStr;
    this.upLine = upLine;
  }

  /**
   * Returns the FrameLayout that bind received, which is the view to add to a parent or hand to an
   * adapter.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MtItemMatchSituationRoundEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the row itself rather than the
    // parent, while still using parent to build the row's layout params; bind needs that row as
    // its root.
    View root = inflater.inflate(R.layout.mt_item_match_situation_round_event_item, parent, false);
    // Attaching by hand gives the same result as inflating attached; a true flag with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up sixteen child views in a fixed order, and every lookup must succeed before the
   * binding is built.
   */
  @NonNull
  public static MtItemMatchSituationRoundEventItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails it identifies the missing view for
    // the exception below.
    int id;
    // Each break leaves the labeled block and skips the return, landing on the throw; reaching the
    // return means all views were found.
    missingId: {
      id = R.id.anchorH;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id.
      Guideline anchorH = ViewBindings.findChildViewById(rootView, id);
      if (anchorH == null) {
        break missingId;
      }

      id = R.id.anchorV;
      Guideline anchorV = ViewBindings.findChildViewById(rootView, id);
      if (anchorV == null) {
        break missingId;
      }

      id = R.id.downLine;
      View downLine = ViewBindings.findChildViewById(rootView, id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.flLeftEvent;
      FrameLayout flLeftEvent = ViewBindings.findChildViewById(rootView, id);
      if (flLeftEvent == null) {
        break missingId;
      }

      id = R.id.flRightEvent;
      FrameLayout flRightEvent = ViewBindings.findChildViewById(rootView, id);
      if (flRightEvent == null) {
        break missingId;
      }

      id = R.id.gLeft;
      Group gLeft = ViewBindings.findChildViewById(rootView, id);
      if (gLeft == null) {
        break missingId;
      }

      id = R.id.gRight;
      Group gRight = ViewBindings.findChildViewById(rootView, id);
      if (gRight == null) {
        break missingId;
      }

      id = R.id.ivLeftDeadIcon;
      RoundImageView ivLeftDeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDeadIcon == null) {
        break missingId;
      }

      id = R.id.ivLeftFlag;
      AppCompatImageView ivLeftFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFlag == null) {
        break missingId;
      }

      id = R.id.ivLeftKillerIcon;
      RoundImageView ivLeftKillerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftKillerIcon == null) {
        break missingId;
      }

      id = R.id.ivRightDeadIcon;
      RoundImageView ivRightDeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDeadIcon == null) {
        break missingId;
      }

      id = R.id.ivRightFlag;
      AppCompatImageView ivRightFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFlag == null) {
        break missingId;
      }

      id = R.id.ivRightKillerIcon;
      RoundImageView ivRightKillerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightKillerIcon == null) {
        break missingId;
      }

      id = R.id.tvLeftStr;
      TextView tvLeftStr = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStr == null) {
        break missingId;
      }

      id = R.id.tvRightStr;
      TextView tvRightStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRightStr == null) {
        break missingId;
      }

      id = R.id.upLine;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any type other than
      // FrameLayout.
      return new MtItemMatchSituationRoundEventItemBinding((FrameLayout) rootView, anchorH,
          anchorV, downLine, flLeftEvent, flRightEvent, gLeft, gRight, ivLeftDeadIcon, ivLeftFlag,
          ivLeftKillerIcon, ivRightDeadIcon, ivRightFlag, ivRightKillerIcon, tvLeftStr, tvRightStr,
          upLine);
    }
    // Example: if ivLeftFlag is absent, id is still R.id.ivLeftFlag, getResourceName gives a name
    // of the form package:id/ivLeftFlag, and the message names that view; later views are not
    // checked, so only the first absent one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
