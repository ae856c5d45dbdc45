/*
 * Inflates and binds a ConstraintLayout-rooted layout with a nested ConstraintLayout, three
 * Guidelines, a RecyclerView, a DslTabLayout and four text views. inflate creates the view tree
 * and passes it straight to bind, which finds all ten children by ID in a fixed order and calls
 * the constructor. If any of them is absent, bind throws instead of returning, so every field of a
 * returned binding refers to a view that was found. getRoot gives back the outer ConstraintLayout.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataRankTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout inside the root, found by ID like the other children and not
     * treated as the root.
     */
    @NonNull
    public final ConstraintLayout clRankTitle;

    /**
     * Guidelines glLeft, glMid and glRight are layout anchors that other views in the layout can
     * constrain against; moving one at runtime means changing its position, for example through
     * Guideline's setGuidelinePercent.
     */
    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glMid;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final RecyclerView rvRight;

    /**
     * A DslTabLayout from the com.angcyo.tablayout library; this class only stores it and attaches
     * no tab listener.
     */
    @NonNull
    public final DslTabLayout tlRankSubject;

    @NonNull
    public final TextView tvPlayerPos;

    @NonNull
    public final TextView tvRankName;

    @NonNull
    public final TextView tvRankOrder;

    @NonNull
    public final TextView tvRankValue;

    /**
     * Stores the eleven references without validation; use bind or inflate to make sure each one
     * was actually found.
     */
    public FragmentLeagueDataRankTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRankTitle, @NonNull Guideline glLeft,
            @NonNull Guideline glMid, @NonNull Guideline glRight, @NonNull RecyclerView rvRight,
            @NonNull DslTabLayout tlRankSubject, @NonNull TextView tvPlayerPos,
            @NonNull TextView tvRankName, @NonNull TextView tvRankOrder,
            @NonNull TextView tvRankValue) {
        this.rootView = rootView;
        this.clRankTitle = clRankTitle;
        this.glLeft = glLeft;
        this.glMid = glMid;
        this.glRight = glRight;
        this.rvRight = rvRight;
        this.tlRankSubject = tlRankSubject;
        this.tvPlayerPos = tvPlayerPos;
        this.tvRankName = tvRankName;
        this.tvRankOrder = tvRankOrder;
        this.tvRankValue = tvRankValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the view tree from fragment_league_data_rank_type and binds it in one step; the
     * result is never null.
     */
    @NonNull
    public static FragmentLeagueDataRankTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent provide layout parameters, while
        // the decision to attach stays with the code below.
        View root = inflater.inflate(R.layout.fragment_league_data_rank_type, parent, false);
        // Attaching manually requires a non-null parent; with a null parent and true, addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the ten required children under rootView and builds the binding only if all of them
     * exist; rootView must be a ConstraintLayout.
     */
    @NonNull
    public static FragmentLeagueDataRankTypeBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on an early exit, it holds the ID that could not be
        // found.
        int id;
        // Each null result breaks out of this labeled block. Because the checks run in order, if
        // glMid and tvRankName are both missing, the exception names glMid, since it is checked
        // first.
        missingId: {
            id = R.id.clRankTitle;
            ConstraintLayout clRankTitle = ViewBindings.findChildViewById(rootView, id);
            if (clRankTitle == null) {
                break missingId;
            }

            id = R.id.glLeft;
            Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = R.id.glMid;
            Guideline glMid = ViewBindings.findChildViewById(rootView, id);
            if (glMid == null) {
                break missingId;
            }

            id = R.id.glRight;
            Guideline glRight = ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = R.id.rvRight;
            RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
            if (rvRight == null) {
                break missingId;
            }

            id = R.id.tlRankSubject;
            DslTabLayout tlRankSubject = ViewBindings.findChildViewById(rootView, id);
            if (tlRankSubject == null) {
                break missingId;
            }

            id = R.id.tvPlayerPos;
            TextView tvPlayerPos = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerPos == null) {
                break missingId;
            }

            id = R.id.tvRankName;
            TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
            if (tvRankName == null) {
                break missingId;
            }

            id = R.id.tvRankOrder;
            TextView tvRankOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvRankOrder == null) {
                break missingId;
            }

            id = R.id.tvRankValue;
            TextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRankValue == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast to ConstraintLayout throws
            // ClassCastException for any other root type.
            return new FragmentLeagueDataRankTypeBinding((ConstraintLayout) rootView, clRankTitle,
                    glLeft, glMid, glRight, rvRight, tlRankSubject, tvPlayerPos, tvRankName, tvRankOrder,
                    tvRankValue);
        }
        // Converts the failing ID into its package:type/entry resource name for the message thrown
        // next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
