/*
 * Binds the activity_iklist_player layout to its LinearLayout root and the RecyclerView with ID
 * rcPlayerList. Callers either inflate through this class or pass an inflated root to bind; on
 * both paths bind resolves the single child and fails with a NullPointerException carrying the
 * resource name when that child is missing.
 */
package com.zenderix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.player.R;

public final class ActivityIklistPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcPlayerList;

  public ActivityIklistPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcPlayerList) {
    this.rootView = rootView;
    this.rcPlayerList = rcPlayerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIklistPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIklistPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_iklist_player, parent, false);
    // addView is called on parent directly, so passing attachToParent true with a null parent
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIklistPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcPlayerList;
      RecyclerView rcPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (rcPlayerList == null) {
        break missingId;
      }

      return new ActivityIklistPlayerBinding((LinearLayout) rootView, rcPlayerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
