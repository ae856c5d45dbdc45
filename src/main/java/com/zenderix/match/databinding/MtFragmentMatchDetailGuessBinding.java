/*
 * Binds the mt_fragment_match_detail_guess layout, holding its ConstraintLayout root and the
 * single llGuess LinearLayoutCompat. inflate creates and optionally attaches the tree, and bind
 * works on a tree built elsewhere; both paths end in the same id check.
 */
package com.zenderix.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.match.R;

public final class MtFragmentMatchDetailGuessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llGuess;

  public MtFragmentMatchDetailGuessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llGuess) {
    this.rootView = rootView;
    this.llGuess = llGuess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtFragmentMatchDetailGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater, so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.mt_fragment_match_detail_guess, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtFragmentMatchDetailGuessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llGuess;
      LinearLayoutCompat llGuess = ViewBindings.findChildViewById(rootView, id);
      if (llGuess == null) {
        break missingId;
      }

      // Reached once llGuess is found; the cast means the layout root must be a ConstraintLayout.
      return new MtFragmentMatchDetailGuessBinding((ConstraintLayout) rootView, llGuess);
    }
    // getResourceName turns the int id into its package-qualified resource name, for example the
    // one for llGuess, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
