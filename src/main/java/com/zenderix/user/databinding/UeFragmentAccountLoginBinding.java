/*
 * Exposes the four input and action views of ue_fragment_account_login as final fields on top of
 * its ConstraintLayout root. Instances come only from bind, called directly or through inflate,
 * and bind checks the ids in declaration order, failing on the first one that is absent. The
 * binding holds references only: it reads no text and attaches no listeners.
 */
package com.zenderix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.user.R;

/**
 * Account login: user name, password, login button and the forgot-password link.
 */
public final class UeFragmentAccountLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final TextView tvForgotPassword;

  private UeFragmentAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etUserName,
      @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatButton btLogin,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.etPassword = etPassword;
    this.btLogin = btLogin;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ue_fragment_account_login, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation, so bind receives the inflated root itself rather than
      // the parent that attachToRoot true would return.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeFragmentAccountLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etUserName;
      // The lookup's generic result is cast to AppCompatEditText on assignment, so a view of
      // another type under this id throws ClassCastException rather than reaching the null check.
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.btLogin;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Only reached once every lookup has passed; a root other than ConstraintLayout fails this
      // cast.
      return new UeFragmentAccountLoginBinding((ConstraintLayout) rootView, etUserName, etPassword, btLogin, tvForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns a partial object: a missing view always ends here, with its resource
    // name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
