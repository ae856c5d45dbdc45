/*
 * Binds the mix_stub_order_statue_wait layout, a ConstraintLayout root holding two action
 * TextViews, three EditTexts, a ProgressBar and three display TextViews. inflate produces the tree
 * and delegates to bind, which checks the nine ids in declaration order. It constructs the binding
 * only when every one resolves; a single missing id aborts with an exception naming it. Reading
 * input or toggling progress is left to whoever holds the binding.
 */
package com.zenderix.smelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenderix.smelt.R;

/**
 * Holds the views of R.layout.mix_stub_order_statue_wait; every field is non-null once bind returns.
 */
public final class MixStubOrderStatueWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both btn fields are typed as TextView, so the layout must declare TextView or a subclass for
   * these ids; a Button would still pass, since Button extends TextView.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnGetCode;

  /**
   * EditText fields let callers read typed text through getText directly, without casting.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etQQ;

  @NonNull
  public final ProgressBar pbCode;

  @NonNull
  public final TextView tvGameRole;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegion;

  private MixStubOrderStatueWaitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm, @NonNull TextView btnGetCode, @NonNull EditText etCode, @NonNull EditText etNickName, @NonNull EditText etQQ, @NonNull ProgressBar pbCode, @NonNull TextView tvGameRole, @NonNull TextView tvPhone, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.etNickName = etNickName;
    this.etQQ = etQQ;
    this.pbCode = pbCode;
    this.tvGameRole = tvGameRole;
    this.tvPhone = tvPhone;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixStubOrderStatueWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixStubOrderStatueWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so with attachToParent true the view is added exactly
    // once, by addView.
    View root = inflater.inflate(R.layout.mix_stub_order_statue_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixStubOrderStatueWaitBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that failed, so the exception after the block names that view.
    missingId: {
      // Nine lookups run in declaration order. If etCode and pbCode were both missing, the
      // exception would name etCode, since the block exits at the first null.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnGetCode;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etQQ;
      EditText etQQ = ViewBindings.findChildViewById(rootView, id);
      if (etQQ == null) {
        break missingId;
      }

      id = R.id.pbCode;
      // pbCode is looked up as a ProgressBar; if the view under that id is of another class, the
      // generic assignment throws ClassCastException instead of reaching the null check.
      ProgressBar pbCode = ViewBindings.findChildViewById(rootView, id);
      if (pbCode == null) {
        break missingId;
      }

      id = R.id.tvGameRole;
      TextView tvGameRole = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRole == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Every local here is non-null, which is what lets the constructor's @NonNull parameters
      // hold.
      return new MixStubOrderStatueWaitBinding((ConstraintLayout) rootView, btnConfirm, btnGetCode, etCode, etNickName, etQQ, pbCode, tvGameRole, tvPhone, tvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
