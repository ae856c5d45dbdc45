/*
 * Binds a card layout rooted in a ConstraintLayout that holds two RadialProgressBars, two plain
 * Views, a FrameLayout, a RecyclerView and ten text views, sixteen children in all. The static
 * bind looks each child up by resource ID, stops at the first one it cannot find, and otherwise
 * passes them all to the constructor. The resulting object only holds references; getRoot returns
 * the root that bind received, and filling in values is left to whoever uses the fields.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;
import com.mindorks.RadialProgressBar;

public final class FragmentLeagueDataMemberBaseDataCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * One of two plain View fields with secondProgress; only generic View properties are available
     * on them without a cast.
     */
    @NonNull
    public final View firstProgress;

    /**
     * A RadialProgressBar, like pbWin; these two are the only progress-bar-typed fields, while
     * pbValue is a FrameLayout.
     */
    @NonNull
    public final RadialProgressBar pbJoin;

    @NonNull
    public final FrameLayout pbValue;

    @NonNull
    public final RadialProgressBar pbWin;

    @NonNull
    public final RecyclerView rvDetailValues;

    /**
     * Found in the same pass as firstProgress and held as a plain View with the same limits.
     */
    @NonNull
    public final View secondProgress;

    @NonNull
    public final TextView tvDetailValues;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvJoinLabel;

    @NonNull
    public final TextView tvJoinValue;

    @NonNull
    public final TextView tvProgressDataLabel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvWinLabel;

    @NonNull
    public final TextView tvWinLose;

    @NonNull
    public final TextView tvWinValue;

    /**
     * Assigns each of the seventeen arguments to its field as given; no null checks happen here,
     * so a direct caller must supply real views.
     */
    public FragmentLeagueDataMemberBaseDataCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull View firstProgress, @NonNull RadialProgressBar pbJoin,
            @NonNull FrameLayout pbValue, @NonNull RadialProgressBar pbWin,
            @NonNull RecyclerView rvDetailValues, @NonNull View secondProgress,
            @NonNull TextView tvDetailValues, @NonNull TextView tvHint, @NonNull TextView tvJoinLabel,
            @NonNull TextView tvJoinValue, @NonNull TextView tvProgressDataLabel,
            @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvWinLabel,
            @NonNull TextView tvWinLose, @NonNull TextView tvWinValue) {
        this.rootView = rootView;
        this.firstProgress = firstProgress;
        this.pbJoin = pbJoin;
        this.pbValue = pbValue;
        this.pbWin = pbWin;
        this.rvDetailValues = rvDetailValues;
        this.secondProgress = secondProgress;
        this.tvDetailValues = tvDetailValues;
        this.tvHint = tvHint;
        this.tvJoinLabel = tvJoinLabel;
        this.tvJoinValue = tvJoinValue;
        this.tvProgressDataLabel = tvProgressDataLabel;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvWinLabel = tvWinLabel;
        this.tvWinLose = tvWinLose;
        this.tvWinValue = tvWinValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires an already inflated root containing every listed ID; it returns a complete binding
     * or throws, and never returns null.
     */
    @NonNull
    public static FragmentLeagueDataMemberBaseDataCardBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, when the block is left early, it identifies the
        // missing child.
        int id;
        // Any null lookup breaks out of this labeled block to the throw below. The checks run in
        // declaration order, so when several IDs are absent only the earliest is named; with
        // secondProgress and tvWinLose both gone, the message reports secondProgress.
        missingId: {
            id = R.id.firstProgress;
            View firstProgress = ViewBindings.findChildViewById(rootView, id);
            if (firstProgress == null) {
                break missingId;
            }

            id = R.id.pbJoin;
            RadialProgressBar pbJoin = ViewBindings.findChildViewById(rootView, id);
            if (pbJoin == null) {
                break missingId;
            }

            id = R.id.pbValue;
            FrameLayout pbValue = ViewBindings.findChildViewById(rootView, id);
            if (pbValue == null) {
                break missingId;
            }

            id = R.id.pbWin;
            RadialProgressBar pbWin = ViewBindings.findChildViewById(rootView, id);
            if (pbWin == null) {
                break missingId;
            }

            id = R.id.rvDetailValues;
            RecyclerView rvDetailValues = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailValues == null) {
                break missingId;
            }

            id = R.id.secondProgress;
            View secondProgress = ViewBindings.findChildViewById(rootView, id);
            if (secondProgress == null) {
                break missingId;
            }

            id = R.id.tvDetailValues;
            TextView tvDetailValues = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailValues == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvJoinLabel;
            TextView tvJoinLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinLabel == null) {
                break missingId;
            }

            id = R.id.tvJoinValue;
            TextView tvJoinValue = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinValue == null) {
                break missingId;
            }

            id = R.id.tvProgressDataLabel;
            TextView tvProgressDataLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressDataLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tvWinLabel;
            TextView tvWinLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWinLabel == null) {
                break missingId;
            }

            id = R.id.tvWinLose;
            TextView tvWinLose = ViewBindings.findChildViewById(rootView, id);
            if (tvWinLose == null) {
                break missingId;
            }

            id = R.id.tvWinValue;
            TextView tvWinValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWinValue == null) {
                break missingId;
            }

            // Runs only when all sixteen lookups succeeded; a root that is not a ConstraintLayout
            // makes this cast throw ClassCastException.
            return new FragmentLeagueDataMemberBaseDataCardBinding((ConstraintLayout) rootView,
                    firstProgress, pbJoin, pbValue, pbWin, rvDetailValues, secondProgress, tvDetailValues,
                    tvHint, tvJoinLabel, tvJoinValue, tvProgressDataLabel, tvTitle, tvValue, tvWinLabel,
                    tvWinLose, tvWinValue);
        }
        // Resolves the failing ID to its package:type/entry resource name so the error message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match this binding fails fast with a NullPointerException
        // carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
