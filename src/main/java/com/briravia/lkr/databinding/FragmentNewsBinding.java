/*
 * Binds the fragment_news layout. It holds five buttons under a ConstraintLayout root: four
 * AppCompatButton and one plain Button. inflate builds the tree and hands its root to bind, which
 * finds each button in id order and stops at the first that is absent, naming it in the exception.
 * The construct-after-all-found order means callers never see a partly filled binding.
 */
package com.briravia.lkr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton testBtn01;

  @NonNull
  public final AppCompatButton testBtn02;

  @NonNull
  public final AppCompatButton testBtn03;

  /**
   * This field is declared as a plain Button, unlike the other four, so the layout's view with
   * this id needs only to be a Button.
   */
  @NonNull
  public final Button testBtn04;

  @NonNull
  public final AppCompatButton testBtn05;

  public FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton testBtn01, @NonNull AppCompatButton testBtn02,
      @NonNull AppCompatButton testBtn03, @NonNull Button testBtn04,
      @NonNull AppCompatButton testBtn05) {
    this.rootView = rootView;
    this.testBtn01 = testBtn01;
    this.testBtn02 = testBtn02;
    this.testBtn03 = testBtn03;
    this.testBtn04 = testBtn04;
    this.testBtn05 = testBtn05;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, must come back from inflation, because bind searches below
    // whatever view it receives.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup, so an early break reports the button that failed. If testBtn03
    // is missing, id is R.id.testBtn03, and testBtn04 and testBtn05 are never searched.
    missingId: {
      id = R.id.testBtn01;
      AppCompatButton testBtn01 = ViewBindings.findChildViewById(rootView, id);
      if (testBtn01 == null) {
        break missingId;
      }

      id = R.id.testBtn02;
      AppCompatButton testBtn02 = ViewBindings.findChildViewById(rootView, id);
      if (testBtn02 == null) {
        break missingId;
      }

      id = R.id.testBtn03;
      AppCompatButton testBtn03 = ViewBindings.findChildViewById(rootView, id);
      if (testBtn03 == null) {
        break missingId;
      }

      id = R.id.testBtn04;
      // The found view is cast to Button on assignment. A view of an unrelated class with this id
      // throws ClassCastException instead of the missing-view exception.
      Button testBtn04 = ViewBindings.findChildViewById(rootView, id);
      if (testBtn04 == null) {
        break missingId;
      }

      id = R.id.testBtn05;
      AppCompatButton testBtn05 = ViewBindings.findChildViewById(rootView, id);
      if (testBtn05 == null) {
        break missingId;
      }

      // This is reached only when all five buttons were found. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentNewsBinding((ConstraintLayout) rootView, testBtn01, testBtn02, testBtn03,
          testBtn04, testBtn05);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
