/*
 * Wraps a ConstraintLayout in a public, assignable field and returns it through
 * ViewBinding.getRoot for code that handles bindings generically.
 */
package com.briravia.lkr.module_data.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLeagueDataMemberHeroCardBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
