/*
 * Binds the mg_guide_view_step6 layout, including a nested include whose own binding is built by
 * MgMixItemChooseBinding.bind. The two inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the seven children in order and throws on the first missing ID, so every
 * field of a binding it returns is set.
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

public final class MgGuideViewStep6Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIndicatorView;

  @NonNull
  public final GridLayoutView gvItems;

  /**
   * Holds a nested binding object built from the view under R.id.icStep6View, rather than that
   * view itself.
   */
  @NonNull
  public final MgMixItemChooseBinding icStep6View;

  @NonNull
  public final AppCompatImageView ivStep6Indicator;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvStep6Hint;

  public MgGuideViewStep6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndicatorView, @NonNull GridLayoutView gvItems,
      @NonNull MgMixItemChooseBinding icStep6View, @NonNull AppCompatImageView ivStep6Indicator,
      @NonNull LinearLayout llTable, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvStep6Hint) {
    this.rootView = rootView;
    this.clIndicatorView = clIndicatorView;
    this.gvItems = gvItems;
    this.icStep6View = icStep6View;
    this.ivStep6Indicator = ivStep6Indicator;
    this.llTable = llTable;
    this.tvBack = tvBack;
    this.tvStep6Hint = tvStep6Hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MgGuideViewStep6Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgGuideViewStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout root; attaching, if requested,
    // happens by hand below.
    View root = inflater.inflate(R.layout.mg_guide_view_step6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MgGuideViewStep6Binding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.icStep6View;
      // Looked up as a plain View because it only serves as the input to the nested binding; its
      // concrete type is not needed here.
      View icStep6View = ViewBindings.findChildViewById(rootView, id);
      if (icStep6View == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, the later IDs are never
      // checked, and the error comes from the nested binding rather than from this method's
      // message.
      MgMixItemChooseBinding binding_icStep6View = MgMixItemChooseBinding.bind(icStep6View);

      id = R.id.ivStep6Indicator;
      AppCompatImageView ivStep6Indicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStep6Indicator == null) {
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

      id = R.id.tvStep6Hint;
      AppCompatTextView tvStep6Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep6Hint == null) {
        break missingId;
      }

      return new MgGuideViewStep6Binding((ConstraintLayout) rootView, clIndicatorView, gvItems,
          binding_icStep6View, ivStep6Indicator, llTable, tvBack, tvStep6Hint);
    }
    // id holds the last ID tried. For example, a missing llTable gives a message naming
    // R.id.llTable, after the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
