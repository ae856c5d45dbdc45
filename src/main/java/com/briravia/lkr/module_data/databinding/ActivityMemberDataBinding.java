/*
 * Binds the activity_member_data layout: a ConstraintLayout root with six FrameLayout containers,
 * a top background image, a back text view, an AppCompatTextView for the favourite action, and
 * three included cards exposed as binding objects. Both inflate methods end in bind. bind checks
 * every id in a fixed order, binds each included card through that card's own bind, and throws a
 * NullPointerException naming the first missing id. The trans container is held only as a
 * FrameLayout here, with no card binding of its own.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class ActivityMemberDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMemberBaseData;

  @NonNull
  public final FrameLayout flMemberHero;

  @NonNull
  public final FrameLayout flMemberIntro;

  @NonNull
  public final FrameLayout flMemberTitle;

  @NonNull
  public final FrameLayout flMemberTrans;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView ivTopBg;

  /**
   * Binding for the included base-data card, bound through
   * FragmentLeagueDataMemberBaseDataCardBinding rather than the csgo variant.
   */
  @NonNull
  public final FragmentLeagueDataMemberBaseDataCardBinding layoutBaseData;

  @NonNull
  public final FragmentLeagueDataMemberIntroCardBinding layoutIntro;

  @NonNull
  public final FragmentLeagueMemberTitleCardBinding layoutTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvFav;

  /**
   * Assigns the references without checking them; bind is the path that ensures each is non-null
   * and that the card bindings belong to rootView.
   */
  public ActivityMemberDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMemberBaseData, @NonNull FrameLayout flMemberHero,
      @NonNull FrameLayout flMemberIntro, @NonNull FrameLayout flMemberTitle,
      @NonNull FrameLayout flMemberTrans, @NonNull FrameLayout flTitle,
      @NonNull AppCompatImageView ivTopBg,
      @NonNull FragmentLeagueDataMemberBaseDataCardBinding layoutBaseData,
      @NonNull FragmentLeagueDataMemberIntroCardBinding layoutIntro,
      @NonNull FragmentLeagueMemberTitleCardBinding layoutTitle, @NonNull TextView tvBack,
      @NonNull AppCompatTextView tvFav) {
    this.rootView = rootView;
    this.flMemberBaseData = flMemberBaseData;
    this.flMemberHero = flMemberHero;
    this.flMemberIntro = flMemberIntro;
    this.flMemberTitle = flMemberTitle;
    this.flMemberTrans = flMemberTrans;
    this.flTitle = flTitle;
    this.ivTopBg = ivTopBg;
    this.layoutBaseData = layoutBaseData;
    this.layoutIntro = layoutIntro;
    this.layoutTitle = layoutTitle;
    this.tvBack = tvBack;
    this.tvFav = tvFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually keeps the parent's layout params while letting
    // attachToParent decide. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order and stop at the first null, so only that id reaches the
    // error message. For example, a layout missing flMemberHero fails there even if layoutTitle is
    // also absent.
    missingId: {
      id = R.id.flMemberBaseData;
      FrameLayout flMemberBaseData = ViewBindings.findChildViewById(rootView, id);
      if (flMemberBaseData == null) {
        break missingId;
      }

      id = R.id.flMemberHero;
      FrameLayout flMemberHero = ViewBindings.findChildViewById(rootView, id);
      if (flMemberHero == null) {
        break missingId;
      }

      id = R.id.flMemberIntro;
      FrameLayout flMemberIntro = ViewBindings.findChildViewById(rootView, id);
      if (flMemberIntro == null) {
        break missingId;
      }

      id = R.id.flMemberTitle;
      FrameLayout flMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (flMemberTitle == null) {
        break missingId;
      }

      id = R.id.flMemberTrans;
      FrameLayout flMemberTrans = ViewBindings.findChildViewById(rootView, id);
      if (flMemberTrans == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutBaseData;
      // Included cards are looked up as a plain View first; a missing card id breaks to the error
      // path like any other child.
      View layoutBaseData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseData == null) {
        break missingId;
      }
      // The card binding's bind checks the card's inner views and throws its own exception if one
      // is missing, before the remaining ids here are looked up.
      FragmentLeagueDataMemberBaseDataCardBinding binding_layoutBaseData = FragmentLeagueDataMemberBaseDataCardBinding.bind(layoutBaseData);

      id = R.id.layoutIntro;
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      FragmentLeagueDataMemberIntroCardBinding binding_layoutIntro = FragmentLeagueDataMemberIntroCardBinding.bind(layoutIntro);

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      FragmentLeagueMemberTitleCardBinding binding_layoutTitle = FragmentLeagueMemberTitleCardBinding.bind(layoutTitle);

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFav;
      // tvFav is typed as AppCompatTextView here, so the view with this id in the layout must be
      // of that type or a subclass.
      AppCompatTextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after every lookup succeeded; a root of another
      // type throws ClassCastException.
      return new ActivityMemberDataBinding((ConstraintLayout) rootView, flMemberBaseData,
          flMemberHero, flMemberIntro, flMemberTitle, flMemberTrans, flTitle, ivTopBg,
          binding_layoutBaseData, binding_layoutIntro, binding_layoutTitle, tvBack, tvFav);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
