/*
 * Binds the order-screen guide layout mg_guide_mix_order, giving typed access to its root and
 * seventeen child views. Callers either use one of the two inflate overloads, which inflate the
 * layout and then delegate to bind, or call bind on a root they already have. bind checks each
 * child in declaration order and fails fast with the resource name of the first missing one. A
 * binding returned by bind therefore has no null fields.
 */
package com.zenderix.app.mix.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.app.mix.guide.R;
import com.zenderix.base.view.SquareImageView;

import org.raphets.roundimageview.RoundImageView;

public final class MgGuideMixOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv01;

  @NonNull
  public final AppCompatImageView iv02;

  @NonNull
  public final RoundImageView ivPropsIcon;

  @NonNull
  public final SquareImageView ivStep12;

  @NonNull
  public final AppCompatImageView ivStep12Indicator;

  @NonNull
  public final LottieAnimationView lvStep12;

  @NonNull
  public final AppCompatTextView tv01;

  @NonNull
  public final AppCompatTextView tv02;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvPropsName;

  @NonNull
  public final AppCompatTextView tvPropsType;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStep12Hint;

  @NonNull
  public final View v01;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPropsBg;

  @NonNull
  public final View vTopBg;

  /**
   * The public constructor stores the references as given without checking them; bind is the path
   * that guarantees each one is non-null.
   */
  public MgGuideMixOrderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv01,
      @NonNull AppCompatImageView iv02, @NonNull RoundImageView ivPropsIcon,
      @NonNull SquareImageView ivStep12, @NonNull AppCompatImageView ivStep12Indicator,
      @NonNull LottieAnimationView lvStep12, @NonNull AppCompatTextView tv01,
      @NonNull AppCompatTextView tv02, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvPropsName, @NonNull AppCompatTextView tvPropsType,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStep12Hint,
      @NonNull View v01, @NonNull View vLine, @NonNull View vPropsBg, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.ivPropsIcon = ivPropsIcon;
    this.ivStep12 = ivStep12;
    this.ivStep12Indicator = ivStep12Indicator;
    this.lvStep12 = lvStep12;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvBack = tvBack;
    this.tvPropsName = tvPropsName;
    this.tvPropsType = tvPropsType;
    this.tvStatus = tvStatus;
    this.tvStep12Hint = tvStep12Hint;
    this.v01 = v01;
    this.vLine = vLine;
    this.vPropsBg = vPropsBg;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached root. With no parent, LayoutInflater builds no
   * LayoutParams for the root, so the root's layout_* attributes from XML are not applied at this
   * point.
   */
  @NonNull
  public static MgGuideMixOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MgGuideMixOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned View is the layout root itself.
    // parent is still passed so LayoutInflater can build matching LayoutParams from the XML.
    View root = inflater.inflate(R.layout.mg_guide_mix_order, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent would
    // throw here, so callers must not use that combination.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children against the fresh root, so a layout missing any ID fails right at
    // inflate time rather than on later use.
    return bind(root);
  }

  @NonNull
  public static MgGuideMixOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it identifies which view was absent, and
    // every later check is skipped.
    missingId: {
      id = R.id.iv01;
      AppCompatImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv02;
      AppCompatImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.ivPropsIcon;
      RoundImageView ivPropsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropsIcon == null) {
        break missingId;
      }

      id = R.id.ivStep12;
      SquareImageView ivStep12 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep12 == null) {
        break missingId;
      }

      id = R.id.ivStep12Indicator;
      AppCompatImageView ivStep12Indicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStep12Indicator == null) {
        break missingId;
      }

      id = R.id.lvStep12;
      LottieAnimationView lvStep12 = ViewBindings.findChildViewById(rootView, id);
      if (lvStep12 == null) {
        break missingId;
      }

      id = R.id.tv01;
      AppCompatTextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      AppCompatTextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvPropsName;
      AppCompatTextView tvPropsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsName == null) {
        break missingId;
      }

      id = R.id.tvPropsType;
      AppCompatTextView tvPropsType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStep12Hint;
      AppCompatTextView tvStep12Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep12Hint == null) {
        break missingId;
      }

      id = R.id.v01;
      View v01 = ViewBindings.findChildViewById(rootView, id);
      if (v01 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vPropsBg;
      View vPropsBg = ViewBindings.findChildViewById(rootView, id);
      if (vPropsBg == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // The root cast assumes mg_guide_mix_order has a ConstraintLayout at its top. A different
      // root type throws ClassCastException, but only after all the lookups succeed.
      return new MgGuideMixOrderBinding((ConstraintLayout) rootView, iv01, iv02, ivPropsIcon,
          ivStep12, ivStep12Indicator, lvStep12, tv01, tv02, tvBack, tvPropsName, tvPropsType,
          tvStatus, tvStep12Hint, v01, vLine, vPropsBg, vTopBg);
    }
    // Example: if only tvStatus is absent, id still equals R.id.tvStatus here and the message ends
    // with that resource's name. NullPointerException is thrown instead of returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
