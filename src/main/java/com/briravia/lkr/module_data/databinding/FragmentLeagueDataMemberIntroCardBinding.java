/*
 * Binds a ConstraintLayout-rooted card with exactly two text views, found by ID in the static bind
 * and then kept as final fields alongside the root.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataMemberIntroCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMemberIntro;

    @NonNull
    public final TextView tvTitle;

    public FragmentLeagueDataMemberIntroCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvMemberIntro, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvMemberIntro = tvMemberIntro;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up tvMemberIntro, then tvTitle, under the given root; it throws rather than returning
     * a binding that lacks either one.
     */
    @NonNull
    public static FragmentLeagueDataMemberIntroCardBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks here to the throw, and id still names the view that was not
        // found.
        missingId: {
            id = R.id.tvMemberIntro;
            TextView tvMemberIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberIntro == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
            // thrown.
            return new FragmentLeagueDataMemberIntroCardBinding((ConstraintLayout) rootView,
                    tvMemberIntro, tvTitle);
        }
        // Converts the missing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
