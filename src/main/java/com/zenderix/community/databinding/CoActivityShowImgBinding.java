/*
 * Binds the co_activity_show_img layout. It is a RelativeLayout whose children include image
 * views, text views, a Lottie animation view, a nested RelativeLayout and an ImgViewPager. inflate
 * builds the view tree and passes its root to bind, which looks up all thirteen children by ID in
 * a fixed order. The binding is built only when every lookup succeeds. Otherwise the first missing
 * ID is turned into its resource name and thrown in a NullPointerException. Callers reach the
 * views through the public final fields.
 */
package com.zenderix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.base.view.viewpager.ImgViewPager;
import com.zenderix.community.R;

public final class CoActivityShowImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bigImgBack;

  @NonNull
  public final AppCompatImageView bigImgHead;

  @NonNull
  public final AppCompatImageView declareIcon;

  /**
   * Declared fourth, but passed last to the constructor and looked up last in bind, from the ID
   * vpBigImg.
   */
  @NonNull
  public final ImgViewPager imgPager;

  /**
   * This is a LottieAnimationView rather than a plain image view, bound from the ID
   * ivPostFavorite.
   */
  @NonNull
  public final LottieAnimationView postFavoriteIcon;

  @NonNull
  public final AppCompatTextView bigImgName;

  @NonNull
  public final AppCompatTextView bigImgNum;

  @NonNull
  public final AppCompatTextView bigImgTitle;

  @NonNull
  public final AppCompatTextView postComment;

  @NonNull
  public final AppCompatTextView postFavorite;

  @NonNull
  public final AppCompatTextView postShare;

  /**
   * Although its ID is tvPostStance, this is typed as a RelativeLayout. The view under that ID
   * must be one, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout postStance;

  @NonNull
  public final AppCompatTextView postStanceNum;

  /**
   * Parameters follow the lookup order in bind, not the field order, so imgPager comes last. Many
   * share the AppCompatTextView type, so a swapped argument would still compile.
   */
  public CoActivityShowImgBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bigImgBack, @NonNull AppCompatImageView bigImgHead,
      @NonNull AppCompatImageView declareIcon, @NonNull LottieAnimationView postFavoriteIcon,
      @NonNull AppCompatTextView bigImgName, @NonNull AppCompatTextView bigImgNum,
      @NonNull AppCompatTextView bigImgTitle, @NonNull AppCompatTextView postComment,
      @NonNull AppCompatTextView postFavorite, @NonNull AppCompatTextView postShare,
      @NonNull RelativeLayout postStance, @NonNull AppCompatTextView postStanceNum,
      @NonNull ImgViewPager imgPager) {
    this.rootView = rootView;
    this.bigImgBack = bigImgBack;
    this.bigImgHead = bigImgHead;
    this.declareIcon = declareIcon;
    this.postFavoriteIcon = postFavoriteIcon;
    this.bigImgName = bigImgName;
    this.bigImgNum = bigImgNum;
    this.bigImgTitle = bigImgTitle;
    this.postComment = postComment;
    this.postFavorite = postFavorite;
    this.postShare = postShare;
    this.postStance = postStance;
    this.postStanceNum = postStanceNum;
    this.imgPager = imgPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoActivityShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoActivityShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The root is attached by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.co_activity_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoActivityShowImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup. A break from this labelled block leaves id
    // on the first view that was not found, and later views are never looked up.
    missingId: {
      id = R.id.ivBigImgBack;
      AppCompatImageView bigImgBack = ViewBindings.findChildViewById(rootView, id);
      if (bigImgBack == null) {
        break missingId;
      }

      id = R.id.ivBigImgHead;
      AppCompatImageView bigImgHead = ViewBindings.findChildViewById(rootView, id);
      if (bigImgHead == null) {
        break missingId;
      }

      id = R.id.ivDeclareIcon;
      AppCompatImageView declareIcon = ViewBindings.findChildViewById(rootView, id);
      if (declareIcon == null) {
        break missingId;
      }

      id = R.id.ivPostFavorite;
      LottieAnimationView postFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (postFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.tvBigImgName;
      AppCompatTextView bigImgName = ViewBindings.findChildViewById(rootView, id);
      if (bigImgName == null) {
        break missingId;
      }

      id = R.id.tvBigImgNum;
      AppCompatTextView bigImgNum = ViewBindings.findChildViewById(rootView, id);
      if (bigImgNum == null) {
        break missingId;
      }

      id = R.id.tvBigImgTitle;
      AppCompatTextView bigImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigImgTitle == null) {
        break missingId;
      }

      id = R.id.tvPostComment;
      AppCompatTextView postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.tvPostFavorite;
      AppCompatTextView postFavorite = ViewBindings.findChildViewById(rootView, id);
      if (postFavorite == null) {
        break missingId;
      }

      id = R.id.tvPostShare;
      AppCompatTextView postShare = ViewBindings.findChildViewById(rootView, id);
      if (postShare == null) {
        break missingId;
      }

      // The type here must match the layout's view under tvPostStance, which is a RelativeLayout
      // and not a text view.
      id = R.id.tvPostStance;
      RelativeLayout postStance = ViewBindings.findChildViewById(rootView, id);
      if (postStance == null) {
        break missingId;
      }

      id = R.id.tvPostStanceNum;
      AppCompatTextView postStanceNum = ViewBindings.findChildViewById(rootView, id);
      if (postStanceNum == null) {
        break missingId;
      }

      id = R.id.vpBigImg;
      ImgViewPager imgPager = ViewBindings.findChildViewById(rootView, id);
      if (imgPager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, and the root cast requires a
      // RelativeLayout.
      return new CoActivityShowImgBinding((RelativeLayout) rootView, bigImgBack, bigImgHead,
          declareIcon, postFavoriteIcon, bigImgName, bigImgNum, bigImgTitle, postComment,
          postFavorite, postShare, postStance, postStanceNum, imgPager);
    }
    // For example, if tvBigImgNum is absent, the first five lookups succeed and the sixth breaks.
    // The message then carries the resource name for tvBigImgNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
