/*
 * Binds the team info screen's layout, rooted at a FrameLayout that holds three FrameLayout
 * containers and two included cards, an info card and an intro card. inflate builds the layout and
 * passes it to bind. bind fills the fields in a fixed order: flHonor, flInfo, flIntro, then each
 * included card, wrapped in its own binding type. The first missing id stops the lookup and is
 * reported in a NullPointerException.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataTeamInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHonor;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final FrameLayout flIntro;

  @NonNull
  public final FragmentLeagueDataInfoTeamInfoCardBinding layoutInfo;

  @NonNull
  public final FragmentLeagueDataInfoTeamIntroCardBinding layoutIntro;

  public FragmentLeagueDataTeamInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHonor, @NonNull FrameLayout flInfo, @NonNull FrameLayout flIntro,
      @NonNull FragmentLeagueDataInfoTeamInfoCardBinding layoutInfo,
      @NonNull FragmentLeagueDataInfoTeamIntroCardBinding layoutIntro) {
    this.rootView = rootView;
    this.flHonor = flHonor;
    this.flInfo = flInfo;
    this.flIntro = flIntro;
    this.layoutInfo = layoutInfo;
    this.layoutIntro = layoutIntro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params without adding the view.
    // addView then attaches it once when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_league_data_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueDataTeamInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flHonor;
      FrameLayout flHonor = ViewBindings.findChildViewById(rootView, id);
      if (flHonor == null) {
        break missingId;
      }

      id = R.id.flInfo;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.flIntro;
      FrameLayout flIntro = ViewBindings.findChildViewById(rootView, id);
      if (flIntro == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      View layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }
      // The info card is wrapped before layoutIntro is even looked up, so anything thrown while
      // binding that card's children comes first.
      FragmentLeagueDataInfoTeamInfoCardBinding binding_layoutInfo = FragmentLeagueDataInfoTeamInfoCardBinding.bind(layoutInfo);

      id = R.id.layoutIntro;
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      FragmentLeagueDataInfoTeamIntroCardBinding binding_layoutIntro = FragmentLeagueDataInfoTeamIntroCardBinding.bind(layoutIntro);

      // Both nested bindings are complete by this point; the root cast requires a FrameLayout.
      return new FragmentLeagueDataTeamInfoBinding((FrameLayout) rootView, flHonor, flInfo, flIntro,
          binding_layoutInfo, binding_layoutIntro);
    }
    // For instance, when flInfo is missing, the break leaves id at flInfo, and the message names
    // it even if flIntro is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
