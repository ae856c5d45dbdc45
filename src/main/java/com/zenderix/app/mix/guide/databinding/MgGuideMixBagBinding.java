/*
 * Holds typed references to the views of R.layout.mg_guide_mix_bag, one of which carries its own
 * nested binding. The inflate overloads inflate the layout without attaching it, attach it only
 * when asked, and pass the new root to bind. bind resolves eight ids in a fixed order. For
 * icStep11View it also builds a MgGuideMixBagItemBinding from the found view. The first id not
 * found stops the lookups and becomes a NullPointerException naming it.
 */
package com.zenderix.app.mix.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.app.mix.guide.R;
import com.zenderix.base.view.GridLayoutView;

public final class MgGuideMixBagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIndicatorView;

  @NonNull
  public final GridLayoutView gvItems;

  /**
   * Holds a binding for the included item view rather than the view itself; its own fields are
   * reached through it.
   */
  @NonNull
  public final MgGuideMixBagItemBinding icStep11View;

  @NonNull
  public final AppCompatImageView ivStep11Indicator;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvBagHint;

  @NonNull
  public final AppCompatTextView tvStep11Hint;

  public MgGuideMixBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndicatorView, @NonNull GridLayoutView gvItems,
      @NonNull MgGuideMixBagItemBinding icStep11View, @NonNull AppCompatImageView ivStep11Indicator,
      @NonNull LinearLayout llTable, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvBagHint, @NonNull AppCompatTextView tvStep11Hint) {
    this.rootView = rootView;
    this.clIndicatorView = clIndicatorView;
    this.gvItems = gvItems;
    this.icStep11View = icStep11View;
    this.ivStep11Indicator = ivStep11Indicator;
    this.llTable = llTable;
    this.tvBack = tvBack;
    this.tvBagHint = tvBagHint;
    this.tvStep11Hint = tvStep11Hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgGuideMixBagBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no LayoutParams and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgGuideMixBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new view itself; with true it would
    // return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.mg_guide_mix_bag, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgGuideMixBagBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in the order below and stop at the first null, so when several ids are absent
    // only the earliest one, for example clIndicatorView ahead of tvBack, is reported.
    missingId: {
      id = R.id.clIndicatorView;
      ConstraintLayout clIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (clIndicatorView == null) {
        break missingId;
      }

      id = R.id.gvItems;
      GridLayoutView gvItems = ViewBindings.findChildViewById(rootView, id);
      if (gvItems == null) {
        break missingId;
      }

      id = R.id.icStep11View;
      // Looked up as a plain View because the nested binding, not this class, casts the view's
      // children to their own types.
      View icStep11View = ViewBindings.findChildViewById(rootView, id);
      if (icStep11View == null) {
        break missingId;
      }
      // Runs before ivStep11Indicator is looked up, so a failure inside the nested bind surfaces
      // first.
      MgGuideMixBagItemBinding binding_icStep11View = MgGuideMixBagItemBinding.bind(icStep11View);

      id = R.id.ivStep11Indicator;
      AppCompatImageView ivStep11Indicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStep11Indicator == null) {
        break missingId;
      }

      id = R.id.llTable;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBagHint;
      AppCompatTextView tvBagHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBagHint == null) {
        break missingId;
      }

      id = R.id.tvStep11Hint;
      AppCompatTextView tvStep11Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep11Hint == null) {
        break missingId;
      }

      // Every local is non-null by this point; the cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new MgGuideMixBagBinding((ConstraintLayout) rootView, clIndicatorView, gvItems,
          binding_icStep11View, ivStep11Indicator, llTable, tvBack, tvBagHint, tvStep11Hint);
    }
    // Converts the id of the failed lookup into its resource name so that the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
