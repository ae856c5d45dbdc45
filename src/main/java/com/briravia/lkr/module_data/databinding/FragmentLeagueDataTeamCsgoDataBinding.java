/*
 * Inflates and binds a ConstraintLayout-rooted layout made of three FrameLayouts and two included
 * sub-layouts. For each include, bind finds its root view by ID and immediately wraps it in that
 * sub-layout's own binding class, so this binding holds nested binding objects rather than bare
 * views for those two. Lookups stop at the first absent ID and throw; otherwise the constructor
 * stores all five children with the root.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataTeamCsgoDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flTeamAbility;

    @NonNull
    public final FrameLayout flTeamCSGOMap;

    @NonNull
    public final FrameLayout flTeamData;

    /**
     * A nested binding rather than a View; the included view itself is reached through
     * layoutMap.getRoot().
     */
    @NonNull
    public final FragmentLeagueDataTeamCsgoMapCardBinding layoutMap;

    @NonNull
    public final FragmentLeagueDataTeamDataAbilityCardBinding layoutTeamAbility;

    public FragmentLeagueDataTeamCsgoDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flTeamAbility, @NonNull FrameLayout flTeamCSGOMap,
            @NonNull FrameLayout flTeamData, @NonNull FragmentLeagueDataTeamCsgoMapCardBinding layoutMap,
            @NonNull FragmentLeagueDataTeamDataAbilityCardBinding layoutTeamAbility) {
        this.rootView = rootView;
        this.flTeamAbility = flTeamAbility;
        this.flTeamCSGOMap = flTeamCSGOMap;
        this.flTeamData = flTeamData;
        this.layoutMap = layoutMap;
        this.layoutTeamAbility = layoutTeamAbility;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_league_data_team_csgo_data and binds it; when attachToParent is true,
     * parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentLeagueDataTeamCsgoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_league_data_team_csgo_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root that contains all three FrameLayouts and both include
     * roots; it throws for the first one that is missing.
     */
    @NonNull
    public static FragmentLeagueDataTeamCsgoDataBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks out, and id keeps the ID that failed, for the
        // message below.
        missingId: {
            id = R.id.flTeamAbility;
            FrameLayout flTeamAbility = ViewBindings.findChildViewById(rootView, id);
            if (flTeamAbility == null) {
                break missingId;
            }

            id = R.id.flTeamCSGOMap;
            FrameLayout flTeamCSGOMap = ViewBindings.findChildViewById(rootView, id);
            if (flTeamCSGOMap == null) {
                break missingId;
            }

            id = R.id.flTeamData;
            FrameLayout flTeamData = ViewBindings.findChildViewById(rootView, id);
            if (flTeamData == null) {
                break missingId;
            }

            id = R.id.layoutMap;
            // Only the included layout's root is checked here; the checks inside it belong to the
            // nested binding's own bind.
            View layoutMap = ViewBindings.findChildViewById(rootView, id);
            if (layoutMap == null) {
                break missingId;
            }
            // The nested binding is built right away, before layoutTeamAbility is looked up, so
            // this nested bind runs even if a later outer lookup fails.
            FragmentLeagueDataTeamCsgoMapCardBinding binding_layoutMap = FragmentLeagueDataTeamCsgoMapCardBinding.bind(layoutMap);

            id = R.id.layoutTeamAbility;
            View layoutTeamAbility = ViewBindings.findChildViewById(rootView, id);
            if (layoutTeamAbility == null) {
                break missingId;
            }
            // Same pattern as for layoutMap: the include root is found first, then wrapped in its
            // own binding class.
            FragmentLeagueDataTeamDataAbilityCardBinding binding_layoutTeamAbility = FragmentLeagueDataTeamDataAbilityCardBinding.bind(layoutTeamAbility);

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentLeagueDataTeamCsgoDataBinding((ConstraintLayout) rootView, flTeamAbility,
                    flTeamCSGOMap, flTeamData, binding_layoutMap, binding_layoutTeamAbility);
        }
        // Names the missing outer ID in package:type/entry form for the NullPointerException
        // thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
