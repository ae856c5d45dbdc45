/*
 * Binds the views of an inflated card layout whose root is a ConstraintLayout, keeping fifteen
 * child views as public final fields. Callers pass the root to the static bind, which finds each
 * child by resource ID in a fixed order and hands them all to the constructor; getRoot then
 * returns the same root. The fields include nine text views, two LinearLayoutCompat rows, a
 * RadialProgressBar, a FrameLayout, a plain View and a RecyclerView.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;
import com.mindorks.RadialProgressBar;

public final class FragmentLeagueDataMemberBaseCsgoDataCardBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns this
     * instance unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers can only adjust generic properties such as size, background
     * or visibility without a cast.
     */
    @NonNull
    public final View firstProgress;

    @NonNull
    public final LinearLayoutCompat llADR;

    @NonNull
    public final LinearLayoutCompat llRating;

    /**
     * A RadialProgressBar from the com.mindorks library, whereas pbValue below is typed only as a
     * FrameLayout container.
     */
    @NonNull
    public final RadialProgressBar pbHead;

    @NonNull
    public final FrameLayout pbValue;

    /**
     * This class attaches no adapter or layout manager; it only stores the RecyclerView found
     * under the root.
     */
    @NonNull
    public final RecyclerView rvDetailValues;

    @NonNull
    public final TextView tvADR;

    @NonNull
    public final TextView tvDetailValues;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvHeadLabel;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvProgressDataLabel;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    public FragmentLeagueDataMemberBaseCsgoDataCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull View firstProgress, @NonNull LinearLayoutCompat llADR,
            @NonNull LinearLayoutCompat llRating, @NonNull RadialProgressBar pbHead,
            @NonNull FrameLayout pbValue, @NonNull RecyclerView rvDetailValues, @NonNull TextView tvADR,
            @NonNull TextView tvDetailValues, @NonNull TextView tvHead, @NonNull TextView tvHeadLabel,
            @NonNull TextView tvHint, @NonNull TextView tvProgressDataLabel, @NonNull TextView tvRating,
            @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.firstProgress = firstProgress;
        this.llADR = llADR;
        this.llRating = llRating;
        this.pbHead = pbHead;
        this.pbValue = pbValue;
        this.rvDetailValues = rvDetailValues;
        this.tvADR = tvADR;
        this.tvDetailValues = tvDetailValues;
        this.tvHead = tvHead;
        this.tvHeadLabel = tvHeadLabel;
        this.tvHint = tvHint;
        this.tvProgressDataLabel = tvProgressDataLabel;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the binding only if all fifteen required children are found under rootView; otherwise
     * it throws, so a caller never gets a half-filled binding.
     */
    @NonNull
    public static FragmentLeagueDataMemberBaseCsgoDataCardBinding bind(@NonNull View rootView) {
        // Each step sets this before its lookup, so after a break it still holds the ID of the
        // view that was not found.
        int id;
        // Labeled block: the first null lookup breaks to the error path below instead of reaching
        // the return. Because lookups run in a fixed order, only the first absent ID is reported;
        // if both tvHint and tvTitle are missing, the message names tvHint because it is checked
        // earlier.
        missingId: {
            id = R.id.firstProgress;
            View firstProgress = ViewBindings.findChildViewById(rootView, id);
            if (firstProgress == null) {
                break missingId;
            }

            id = R.id.llADR;
            LinearLayoutCompat llADR = ViewBindings.findChildViewById(rootView, id);
            if (llADR == null) {
                break missingId;
            }

            id = R.id.llRating;
            LinearLayoutCompat llRating = ViewBindings.findChildViewById(rootView, id);
            if (llRating == null) {
                break missingId;
            }

            id = R.id.pbHead;
            RadialProgressBar pbHead = ViewBindings.findChildViewById(rootView, id);
            if (pbHead == null) {
                break missingId;
            }

            id = R.id.pbValue;
            FrameLayout pbValue = ViewBindings.findChildViewById(rootView, id);
            if (pbValue == null) {
                break missingId;
            }

            id = R.id.rvDetailValues;
            RecyclerView rvDetailValues = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailValues == null) {
                break missingId;
            }

            id = R.id.tvADR;
            TextView tvADR = ViewBindings.findChildViewById(rootView, id);
            if (tvADR == null) {
                break missingId;
            }

            id = R.id.tvDetailValues;
            TextView tvDetailValues = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailValues == null) {
                break missingId;
            }

            id = R.id.tvHead;
            TextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tvHeadLabel;
            TextView tvHeadLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadLabel == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvProgressDataLabel;
            TextView tvProgressDataLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressDataLabel == null) {
                break missingId;
            }

            id = R.id.tvRating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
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

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root view is not a ConstraintLayout.
            return new FragmentLeagueDataMemberBaseCsgoDataCardBinding((ConstraintLayout) rootView,
                    firstProgress, llADR, llRating, pbHead, pbValue, rvDetailValues, tvADR, tvDetailValues,
                    tvHead, tvHeadLabel, tvHint, tvProgressDataLabel, tvRating, tvTitle, tvValue);
        }
        // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a mismatch between the layout and this binding as a NullPointerException rather
        // than returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
