/*
 * Holds typed references to the 48 child views of R.layout.mg_guide2_step1, so screen code reaches
 * them as fields instead of repeating id lookups. Both inflate overloads inflate the layout and
 * hand its top view to bind. bind looks up each id in a fixed order and constructs the binding
 * only after every lookup has returned a view. The first lookup that returns null ends the search
 * with a NullPointerException naming that id, so a built binding never holds a null field.
 */
package com.zenderix.app.mix.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.app.mix.guide.R;

import org.raphets.roundimageview.RoundImageView;

/**
 * Constructed only by bind or through the inflate overloads; once built, its fields are final and
 * point into the single view tree under rootView.
 */
public final class MgGuide2Step1Binding implements ViewBinding {
  /**
   * The inflated layout's top view itself, cast in bind rather than looked up as a child, and the
   * value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.gStep10, not from an id named group10; group5, group7, group8 and group9
   * likewise come from gStep5, gStep7, gStep8 and gStep9.
   */
  @NonNull
  public final Group group10;

  @NonNull
  public final Group group5;

  @NonNull
  public final Group group7;

  @NonNull
  public final Group group8;

  @NonNull
  public final Group group9;

  @NonNull
  public final RoundImageView ivEquipIcon;

  @NonNull
  public final AppCompatImageView ivGuide2Step1Indicator;

  @NonNull
  public final AppCompatImageView ivMixSelect;

  @NonNull
  public final ImageView ivRlxt;

  /**
   * Typed as plain View despite its prefix, so bind accepts whatever view class carries
   * R.id.ivStep10; the same holds for ivStep9, ring and the line and click views.
   */
  @NonNull
  public final View ivStep10;

  @NonNull
  public final AppCompatImageView ivStep10Indicator;

  @NonNull
  public final AppCompatImageView ivStep7;

  @NonNull
  public final AppCompatImageView ivStep7Indicator;

  @NonNull
  public final AppCompatImageView ivStep8Indicator;

  @NonNull
  public final View ivStep9;

  @NonNull
  public final AppCompatImageView ivStep9Indicator;

  @NonNull
  public final AppCompatImageView ivTitleBg;

  @NonNull
  public final LottieAnimationView lavGuide2Step1;

  @NonNull
  public final LottieAnimationView lavStep10;

  @NonNull
  public final LottieAnimationView lavStep7;

  @NonNull
  public final LottieAnimationView lavStep8;

  @NonNull
  public final LottieAnimationView lavStep9;

  @NonNull
  public final View ring;

  @NonNull
  public final AppCompatSeekBar sbCost;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvGuide2Step1;

  @NonNull
  public final TextView tvRechoose;

  @NonNull
  public final TextView tvRockNum;

  @NonNull
  public final AppCompatTextView tvStep10Hint;

  @NonNull
  public final AppCompatTextView tvStep5Hint;

  @NonNull
  public final AppCompatTextView tvStep7Hint;

  @NonNull
  public final TextView tvStep8;

  @NonNull
  public final AppCompatTextView tvStep8Hint;

  @NonNull
  public final AppCompatTextView tvStep9Hint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSuccessRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDiamondNum;

  @NonNull
  public final TextView tvTitleRockNum;

  @NonNull
  public final View vGuide2Step1Line;

  /**
   * Named after R.id.vSte10Line exactly as it stands; vSte9Line matches R.id.vSte9Line the same
   * way.
   */
  @NonNull
  public final View vSte10Line;

  @NonNull
  public final View vSte9Line;

  @NonNull
  public final View vStep10ClickView;

  @NonNull
  public final View vStep7Line;

  @NonNull
  public final View vStep8Line;

  @NonNull
  public final View vStep9ClickView;

  public MgGuide2Step1Binding(@NonNull ConstraintLayout rootView, @NonNull Group group10,
      @NonNull Group group5, @NonNull Group group7, @NonNull Group group8, @NonNull Group group9,
      @NonNull RoundImageView ivEquipIcon, @NonNull AppCompatImageView ivGuide2Step1Indicator,
      @NonNull AppCompatImageView ivMixSelect, @NonNull ImageView ivRlxt, @NonNull View ivStep10,
      @NonNull AppCompatImageView ivStep10Indicator, @NonNull AppCompatImageView ivStep7,
      @NonNull AppCompatImageView ivStep7Indicator, @NonNull AppCompatImageView ivStep8Indicator,
      @NonNull View ivStep9, @NonNull AppCompatImageView ivStep9Indicator,
      @NonNull AppCompatImageView ivTitleBg, @NonNull LottieAnimationView lavGuide2Step1,
      @NonNull LottieAnimationView lavStep10, @NonNull LottieAnimationView lavStep7,
      @NonNull LottieAnimationView lavStep8, @NonNull LottieAnimationView lavStep9, @NonNull View ring,
      @NonNull AppCompatSeekBar sbCost, @NonNull TextView tvBack, @NonNull TextView tvChoose,
      @NonNull TextView tvDiamondNum, @NonNull TextView tvGuide2Step1, @NonNull TextView tvRechoose,
      @NonNull TextView tvRockNum, @NonNull AppCompatTextView tvStep10Hint,
      @NonNull AppCompatTextView tvStep5Hint, @NonNull AppCompatTextView tvStep7Hint,
      @NonNull TextView tvStep8, @NonNull AppCompatTextView tvStep8Hint,
      @NonNull AppCompatTextView tvStep9Hint, @NonNull TextView tvSubmit,
      @NonNull TextView tvSuccessRate, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDiamondNum, @NonNull TextView tvTitleRockNum,
      @NonNull View vGuide2Step1Line, @NonNull View vSte10Line, @NonNull View vSte9Line,
      @NonNull View vStep10ClickView, @NonNull View vStep7Line, @NonNull View vStep8Line,
      @NonNull View vStep9ClickView) {
    this.rootView = rootView;
    this.group10 = group10;
    this.group5 = group5;
    this.group7 = group7;
    this.group8 = group8;
    this.group9 = group9;
    this.ivEquipIcon = ivEquipIcon;
    this.ivGuide2Step1Indicator = ivGuide2Step1Indicator;
    this.ivMixSelect = ivMixSelect;
    this.ivRlxt = ivRlxt;
    this.ivStep10 = ivStep10;
    this.ivStep10Indicator = ivStep10Indicator;
    this.ivStep7 = ivStep7;
    this.ivStep7Indicator = ivStep7Indicator;
    this.ivStep8Indicator = ivStep8Indicator;
    this.ivStep9 = ivStep9;
    this.ivStep9Indicator = ivStep9Indicator;
    this.ivTitleBg = ivTitleBg;
    this.lavGuide2Step1 = lavGuide2Step1;
    this.lavStep10 = lavStep10;
    this.lavStep7 = lavStep7;
    this.lavStep8 = lavStep8;
    this.lavStep9 = lavStep9;
    this.ring = ring;
    this.sbCost = sbCost;
    this.tvBack = tvBack;
    this.tvChoose = tvChoose;
    this.tvDiamondNum = tvDiamondNum;
    this.tvGuide2Step1 = tvGuide2Step1;
    this.tvRechoose = tvRechoose;
    this.tvRockNum = tvRockNum;
    this.tvStep10Hint = tvStep10Hint;
    this.tvStep5Hint = tvStep5Hint;
    this.tvStep7Hint = tvStep7Hint;
    this.tvStep8 = tvStep8;
    this.tvStep8Hint = tvStep8Hint;
    this.tvStep9Hint = tvStep9Hint;
    this.tvSubmit = tvSubmit;
    this.tvSuccessRate = tvSuccessRate;
    this.tvTitle = tvTitle;
    this.tvTitleDiamondNum = tvTitleDiamondNum;
    this.tvTitleRockNum = tvTitleRockNum;
    this.vGuide2Step1Line = vGuide2Step1Line;
    this.vSte10Line = vSte10Line;
    this.vSte9Line = vSte9Line;
    this.vStep10ClickView = vStep10ClickView;
    this.vStep7Line = vStep7Line;
    this.vStep8Line = vStep8Line;
    this.vStep9ClickView = vStep9ClickView;
  }

  /**
   * Satisfies ViewBinding so generic callers can place the inflated tree, for example as an
   * activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams for the root, so its layout_*
   * attributes are dropped until the caller adds it to a parent.
   */
  @NonNull
  public static MgGuide2Step1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgGuide2Step1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate returns the parent rather than
    // the new view, and bind would then receive the wrong root; parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.mg_guide2_step1, parent, false);
    if (attachToParent) {
      // Runs only on request, so attachToParent true with a null parent fails with a
      // NullPointerException here, before any binding exists.
      parent.addView(root);
    }
    // Any missing id makes bind throw, so a layout without one of these ids fails at inflation
    // time, not later when a field is used.
    return bind(root);
  }

  /**
   * Expects the top view of mg_guide2_step1, which must be a ConstraintLayout; every id is
   * searched below it.
   */
  @NonNull
  public static MgGuide2Step1Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A labeled block lets any failed lookup break out to the throw after it; the normal path
    // leaves the block only through its return.
    missingId: {
      id = R.id.gStep10;
      // findChildViewById returns null when no view under rootView has this id, which triggers the
      // break; a view of a different class is cast to Group and throws ClassCastException instead.
      Group group10 = ViewBindings.findChildViewById(rootView, id);
      if (group10 == null) {
        break missingId;
      }

      id = R.id.gStep5;
      Group group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.gStep7;
      Group group7 = ViewBindings.findChildViewById(rootView, id);
      if (group7 == null) {
        break missingId;
      }

      id = R.id.gStep8;
      Group group8 = ViewBindings.findChildViewById(rootView, id);
      if (group8 == null) {
        break missingId;
      }

      id = R.id.gStep9;
      Group group9 = ViewBindings.findChildViewById(rootView, id);
      if (group9 == null) {
        break missingId;
      }

      // RoundImageView comes from the org.raphets library, so the view with this id must be that
      // class or a subclass of it.
      id = R.id.ivEquipIcon;
      RoundImageView ivEquipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipIcon == null) {
        break missingId;
      }

      id = R.id.ivGuide2Step1Indicator;
      AppCompatImageView ivGuide2Step1Indicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2Step1Indicator == null) {
        break missingId;
      }

      id = R.id.ivMixSelect;
      AppCompatImageView ivMixSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMixSelect == null) {
        break missingId;
      }

      id = R.id.ivRlxt;
      ImageView ivRlxt = ViewBindings.findChildViewById(rootView, id);
      if (ivRlxt == null) {
        break missingId;
      }

      id = R.id.ivStep10;
      // Declared as View, so no cast can fail here whatever class the layout uses for this id.
      View ivStep10 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep10 == null) {
        break missingId;
      }

      id = R.id.ivStep10Indicator;
      AppCompatImageView ivStep10Indicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStep10Indicator == null) {
        break missingId;
      }

      id = R.id.ivStep7;
      AppCompatImageView ivStep7 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep7 == null) {
        break missingId;
      }

      id = R.id.ivStep7Indicator;
      AppCompatImageView ivStep7Indicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStep7Indicator == null) {
        break missingId;
      }

      id = R.id.ivStep8Indicator;
      AppCompatImageView ivStep8Indicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStep8Indicator == null) {
        break missingId;
      }

      id = R.id.ivStep9;
      View ivStep9 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep9 == null) {
        break missingId;
      }

      id = R.id.ivStep9Indicator;
      AppCompatImageView ivStep9Indicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStep9Indicator == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      AppCompatImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.lavGuide2Step1;
      LottieAnimationView lavGuide2Step1 = ViewBindings.findChildViewById(rootView, id);
      if (lavGuide2Step1 == null) {
        break missingId;
      }

      id = R.id.lavStep10;
      LottieAnimationView lavStep10 = ViewBindings.findChildViewById(rootView, id);
      if (lavStep10 == null) {
        break missingId;
      }

      id = R.id.lavStep7;
      LottieAnimationView lavStep7 = ViewBindings.findChildViewById(rootView, id);
      if (lavStep7 == null) {
        break missingId;
      }

      id = R.id.lavStep8;
      LottieAnimationView lavStep8 = ViewBindings.findChildViewById(rootView, id);
      if (lavStep8 == null) {
        break missingId;
      }

      id = R.id.lavStep9;
      LottieAnimationView lavStep9 = ViewBindings.findChildViewById(rootView, id);
      if (lavStep9 == null) {
        break missingId;
      }

      id = R.id.ring;
      View ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      // The lookup order only decides which id gets reported: if tvChoose and tvSubmit were both
      // absent, the block would break at tvChoose and tvSubmit would never be checked.
      id = R.id.sbCost;
      AppCompatSeekBar sbCost = ViewBindings.findChildViewById(rootView, id);
      if (sbCost == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvDiamondNum;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvGuide2Step1;
      TextView tvGuide2Step1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2Step1 == null) {
        break missingId;
      }

      id = R.id.tvRechoose;
      TextView tvRechoose = ViewBindings.findChildViewById(rootView, id);
      if (tvRechoose == null) {
        break missingId;
      }

      id = R.id.tvRockNum;
      TextView tvRockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRockNum == null) {
        break missingId;
      }

      id = R.id.tvStep10Hint;
      AppCompatTextView tvStep10Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep10Hint == null) {
        break missingId;
      }

      id = R.id.tvStep5Hint;
      AppCompatTextView tvStep5Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5Hint == null) {
        break missingId;
      }

      id = R.id.tvStep7Hint;
      AppCompatTextView tvStep7Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep7Hint == null) {
        break missingId;
      }

      id = R.id.tvStep8;
      TextView tvStep8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep8 == null) {
        break missingId;
      }

      id = R.id.tvStep8Hint;
      AppCompatTextView tvStep8Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep8Hint == null) {
        break missingId;
      }

      id = R.id.tvStep9Hint;
      AppCompatTextView tvStep9Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep9Hint == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSuccessRate;
      TextView tvSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDiamondNum;
      TextView tvTitleDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvTitleRockNum;
      TextView tvTitleRockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRockNum == null) {
        break missingId;
      }

      id = R.id.vGuide2Step1Line;
      View vGuide2Step1Line = ViewBindings.findChildViewById(rootView, id);
      if (vGuide2Step1Line == null) {
        break missingId;
      }

      id = R.id.vSte10Line;
      View vSte10Line = ViewBindings.findChildViewById(rootView, id);
      if (vSte10Line == null) {
        break missingId;
      }

      id = R.id.vSte9Line;
      View vSte9Line = ViewBindings.findChildViewById(rootView, id);
      if (vSte9Line == null) {
        break missingId;
      }

      id = R.id.vStep10ClickView;
      View vStep10ClickView = ViewBindings.findChildViewById(rootView, id);
      if (vStep10ClickView == null) {
        break missingId;
      }

      id = R.id.vStep7Line;
      View vStep7Line = ViewBindings.findChildViewById(rootView, id);
      if (vStep7Line == null) {
        break missingId;
      }

      id = R.id.vStep8Line;
      View vStep8Line = ViewBindings.findChildViewById(rootView, id);
      if (vStep8Line == null) {
        break missingId;
      }

      id = R.id.vStep9ClickView;
      View vStep9ClickView = ViewBindings.findChildViewById(rootView, id);
      if (vStep9ClickView == null) {
        break missingId;
      }

      // Reached only when all 48 lookups found a view; the cast fails with ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new MgGuide2Step1Binding((ConstraintLayout) rootView, group10, group5, group7, group8,
          group9, ivEquipIcon, ivGuide2Step1Indicator, ivMixSelect, ivRlxt, ivStep10,
          ivStep10Indicator, ivStep7, ivStep7Indicator, ivStep8Indicator, ivStep9,
          ivStep9Indicator, ivTitleBg, lavGuide2Step1, lavStep10, lavStep7, lavStep8, lavStep9, ring,
          sbCost, tvBack, tvChoose, tvDiamondNum, tvGuide2Step1, tvRechoose, tvRockNum, tvStep10Hint,
          tvStep5Hint, tvStep7Hint, tvStep8, tvStep8Hint, tvStep9Hint, tvSubmit, tvSuccessRate,
          tvTitle, tvTitleDiamondNum, tvTitleRockNum, vGuide2Step1Line, vSte10Line, vSte9Line,
          vStep10ClickView, vStep7Line, vStep8Line, vStep9ClickView);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into a readable
    // name such as package:id/tvSubmit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a resource exception, so a handler must catch
    // that type to recover from a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
