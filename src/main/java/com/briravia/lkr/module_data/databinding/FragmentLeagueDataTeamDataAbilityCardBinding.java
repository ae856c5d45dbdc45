/*
 * Binds an ability card laid out in a ConstraintLayout: a radar chart view, six title text views
 * and six value text views numbered 01 to 06, plus a hint and a title text. There is no inflate
 * method, so the card is bound from a view inflated elsewhere. The team data screen binds it as
 * its layoutTeamAbility include. bind runs fifteen lookups in field order, stores each view it
 * finds, and builds the binding only if every lookup succeeds.
 */
package com.briravia.lkr.module_data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.briravia.lkr.module_data.R;

public final class FragmentLeagueDataTeamDataAbilityCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Chart view from the MPAndroidChart library; nothing here sets its data or styling, so this
   * field only gives callers access to it.
   */
  @NonNull
  public final RadarChart rcTeamRadarChart;

  /**
   * First of six title views. The titles and the value views below are separate fields with no
   * array form, so code that fills them by index must name each field.
   */
  @NonNull
  public final AppCompatTextView tvAbilityTitle01;

  @NonNull
  public final AppCompatTextView tvAbilityTitle02;

  @NonNull
  public final AppCompatTextView tvAbilityTitle03;

  @NonNull
  public final AppCompatTextView tvAbilityTitle04;

  @NonNull
  public final AppCompatTextView tvAbilityTitle05;

  @NonNull
  public final AppCompatTextView tvAbilityTitle06;

  /**
   * First of six value views. It matches a title only by the number suffix in its name; nothing
   * here links a value to its title.
   */
  @NonNull
  public final AppCompatTextView tvAbilityValue01;

  @NonNull
  public final AppCompatTextView tvAbilityValue02;

  @NonNull
  public final AppCompatTextView tvAbilityValue03;

  @NonNull
  public final AppCompatTextView tvAbilityValue04;

  @NonNull
  public final AppCompatTextView tvAbilityValue05;

  @NonNull
  public final AppCompatTextView tvAbilityValue06;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  public FragmentLeagueDataTeamDataAbilityCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadarChart rcTeamRadarChart, @NonNull AppCompatTextView tvAbilityTitle01,
      @NonNull AppCompatTextView tvAbilityTitle02, @NonNull AppCompatTextView tvAbilityTitle03,
      @NonNull AppCompatTextView tvAbilityTitle04, @NonNull AppCompatTextView tvAbilityTitle05,
      @NonNull AppCompatTextView tvAbilityTitle06, @NonNull AppCompatTextView tvAbilityValue01,
      @NonNull AppCompatTextView tvAbilityValue02, @NonNull AppCompatTextView tvAbilityValue03,
      @NonNull AppCompatTextView tvAbilityValue04, @NonNull AppCompatTextView tvAbilityValue05,
      @NonNull AppCompatTextView tvAbilityValue06, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcTeamRadarChart = rcTeamRadarChart;
    this.tvAbilityTitle01 = tvAbilityTitle01;
    this.tvAbilityTitle02 = tvAbilityTitle02;
    this.tvAbilityTitle03 = tvAbilityTitle03;
    this.tvAbilityTitle04 = tvAbilityTitle04;
    this.tvAbilityTitle05 = tvAbilityTitle05;
    this.tvAbilityTitle06 = tvAbilityTitle06;
    this.tvAbilityValue01 = tvAbilityValue01;
    this.tvAbilityValue02 = tvAbilityValue02;
    this.tvAbilityValue03 = tvAbilityValue03;
    this.tvAbilityValue04 = tvAbilityValue04;
    this.tvAbilityValue05 = tvAbilityValue05;
    this.tvAbilityValue06 = tvAbilityValue06;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDataTeamDataAbilityCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fifteen lookups run in declared order: the radar chart, titles 01 to 06, values 01 to 06,
    // the hint, then the title. Each lookup runs only if every earlier one found its view.
    missingId: {
      id = R.id.rcTeamRadarChart;
      RadarChart rcTeamRadarChart = ViewBindings.findChildViewById(rootView, id);
      if (rcTeamRadarChart == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle01;
      AppCompatTextView tvAbilityTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle01 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle02;
      AppCompatTextView tvAbilityTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle02 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle03;
      AppCompatTextView tvAbilityTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle03 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle04;
      AppCompatTextView tvAbilityTitle04 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle04 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle05;
      AppCompatTextView tvAbilityTitle05 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle05 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle06;
      AppCompatTextView tvAbilityTitle06 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityTitle06 == null) {
        break missingId;
      }

      id = R.id.tvAbilityValue01;
      AppCompatTextView tvAbilityValue01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityValue01 == null) {
        break missingId;
      }

      id = R.id.tvAbilityValue02;
      AppCompatTextView tvAbilityValue02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityValue02 == null) {
        break missingId;
      }

      id = R.id.tvAbilityValue03;
      AppCompatTextView tvAbilityValue03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityValue03 == null) {
        break missingId;
      }

      // Worked order example: if tvAbilityValue04 is missing, the radar chart, all six titles and
      // values 01 to 03 have already been found. This is the eleventh lookup, so the exception
      // names tvAbilityValue04 even if tvHint is also missing.
      id = R.id.tvAbilityValue04;
      AppCompatTextView tvAbilityValue04 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityValue04 == null) {
        break missingId;
      }

      id = R.id.tvAbilityValue05;
      AppCompatTextView tvAbilityValue05 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityValue05 == null) {
        break missingId;
      }

      id = R.id.tvAbilityValue06;
      AppCompatTextView tvAbilityValue06 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbilityValue06 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast requires the card's root
      // to be a ConstraintLayout.
      return new FragmentLeagueDataTeamDataAbilityCardBinding((ConstraintLayout) rootView,
          rcTeamRadarChart, tvAbilityTitle01, tvAbilityTitle02, tvAbilityTitle03, tvAbilityTitle04,
          tvAbilityTitle05, tvAbilityTitle06, tvAbilityValue01, tvAbilityValue02, tvAbilityValue03,
          tvAbilityValue04, tvAbilityValue05, tvAbilityValue06, tvHint, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
