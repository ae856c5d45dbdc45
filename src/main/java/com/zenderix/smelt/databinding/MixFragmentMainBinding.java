/*
 * Gives typed access to the main layout, a FrameLayout root with nineteen child views, from a
 * ComposeView and a SlidingUpPanelLayout to the text and image views around them. The inflate
 * overloads produce the layout's root and hand it to bind, which runs the nineteen lookups in a
 * fixed order. The first lookup that returns null leaves the labelled block and becomes a
 * NullPointerException naming that id. Only when every lookup succeeds does bind call the private
 * constructor, so a caller holding an instance can use every field without null checks.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.base.view.slidinguppanel.SlidingUpPanelLayout;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_fragment_main; every field is non-null once bind returns.
 */
public final class MixFragmentMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView currencyTip;

  @NonNull
  public final FrameLayout flBoxes;

  @NonNull
  public final TextView guessEntry;

  @NonNull
  public final TextView guessTip;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivEnergy;

  @NonNull
  public final ImageView ivEquip;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView ruleEntry;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView simpleTip;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final TextView taskTip;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvTaskProgress;

  /**
   * Declared as plain View, so the lookups for viewBoxBg and viewProgress accept whatever view
   * class the layout uses for those ids.
   */
  @NonNull
  public final View viewBoxBg;

  @NonNull
  public final View viewProgress;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind and are matched by
   * position. Several share a type, such as the eight TextView ones, so swapping two still
   * compiles but puts the wrong views in the fields.
   */
  private MixFragmentMainBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView, @NonNull TextView currencyTip, @NonNull FrameLayout flBoxes, @NonNull TextView guessEntry, @NonNull TextView guessTip, @NonNull ImageView ivBag, @NonNull ImageView ivDetail, @NonNull ImageView ivEnergy, @NonNull ImageView ivEquip, @NonNull ImageView ivMessage, @NonNull TextView ruleEntry, @NonNull RecyclerView rvTasks, @NonNull TextView simpleTip, @NonNull SlidingUpPanelLayout slidingPanel, @NonNull TextView taskTip, @NonNull TextView tvEnergy, @NonNull TextView tvTaskProgress, @NonNull View viewBoxBg, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.currencyTip = currencyTip;
    this.flBoxes = flBoxes;
    this.guessEntry = guessEntry;
    this.guessTip = guessTip;
    this.ivBag = ivBag;
    this.ivDetail = ivDetail;
    this.ivEnergy = ivEnergy;
    this.ivEquip = ivEquip;
    this.ivMessage = ivMessage;
    this.ruleEntry = ruleEntry;
    this.rvTasks = rvTasks;
    this.simpleTip = simpleTip;
    this.slidingPanel = slidingPanel;
    this.taskTip = taskTip;
    this.tvEnergy = tvEnergy;
    this.tvTaskProgress = tvTaskProgress;
    this.viewBoxBg = viewBoxBg;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for it, while attachToRoot false keeps
    // the return value as the layout's root. With true, inflate would return parent, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.mix_fragment_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      id = R.id.composeView;
      // findChildViewById is generic, so this assignment casts the found view. If the layout gives
      // composeView a different class, this line throws ClassCastException rather than the
      // missing-view exception.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.currencyTip;
      TextView currencyTip = ViewBindings.findChildViewById(rootView, id);
      if (currencyTip == null) {
        break missingId;
      }

      id = R.id.flBoxes;
      FrameLayout flBoxes = ViewBindings.findChildViewById(rootView, id);
      if (flBoxes == null) {
        break missingId;
      }

      id = R.id.guessEntry;
      TextView guessEntry = ViewBindings.findChildViewById(rootView, id);
      if (guessEntry == null) {
        break missingId;
      }

      id = R.id.guessTip;
      TextView guessTip = ViewBindings.findChildViewById(rootView, id);
      if (guessTip == null) {
        break missingId;
      }

      id = R.id.ivBag;
      ImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivEnergy;
      ImageView ivEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergy == null) {
        break missingId;
      }

      id = R.id.ivEquip;
      ImageView ivEquip = ViewBindings.findChildViewById(rootView, id);
      if (ivEquip == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ruleEntry;
      TextView ruleEntry = ViewBindings.findChildViewById(rootView, id);
      if (ruleEntry == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.simpleTip;
      TextView simpleTip = ViewBindings.findChildViewById(rootView, id);
      if (simpleTip == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      // SlidingUpPanelLayout comes from com.zenderix.base. As with every lookup here, a null
      // result stops bind before any later id is tried.
      SlidingUpPanelLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.taskTip;
      TextView taskTip = ViewBindings.findChildViewById(rootView, id);
      if (taskTip == null) {
        break missingId;
      }

      id = R.id.tvEnergy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tvTaskProgress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.viewBoxBg;
      View viewBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxBg == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast requires the layout's root
      // to be a FrameLayout.
      return new MixFragmentMainBinding((FrameLayout) rootView, composeView, currencyTip, flBoxes, guessEntry, guessTip, ivBag, ivDetail, ivEnergy, ivEquip, ivMessage, ruleEntry, rvTasks, simpleTip, slidingPanel, taskTip, tvEnergy, tvTaskProgress, viewBoxBg, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvEnergy and viewProgress are both absent, the lookups before tvEnergy succeed
    // and id is left at R.id.tvEnergy, so only that name appears in the message. viewProgress is
    // never checked, so fixing one missing id can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
