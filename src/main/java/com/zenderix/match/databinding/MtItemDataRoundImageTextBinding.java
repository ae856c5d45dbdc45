/*
 * Gives typed access to the icon and count views of the mt_item_data_round_image_text layout.
 * inflate builds the layout and hands its root to bind. bind finds flagIcon and then flagTxt, and
 * builds the instance only when both exist; otherwise it throws a NullPointerException naming the
 * missing ID.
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
 * A round flag: stat icon above its count.
 */
public final class MtItemDataRoundImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final TextView flagTxt;

  private MtItemDataRoundImageTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView flagIcon, @NonNull TextView flagTxt) {
    this.rootView = rootView;
    this.flagIcon = flagIcon;
    this.flagTxt = flagTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemDataRoundImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemDataRoundImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here and the view is added by hand below, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.mt_item_data_round_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemDataRoundImageTextBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress: if flagIcon is found and flagTxt is not, the break leaves
    // id at R.id.flagTxt and the message names it.
    int id;
    missingId: {
      id = R.id.flagIcon;
      AppCompatImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.flagTxt;
      TextView flagTxt = ViewBindings.findChildViewById(rootView, id);
      if (flagTxt == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root, which matches getRoot's return type.
      return new MtItemDataRoundImageTextBinding((LinearLayoutCompat) rootView, flagIcon, flagTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
