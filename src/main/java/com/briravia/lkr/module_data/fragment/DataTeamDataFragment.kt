/*
 * Loads one team's statistics and shows them in three sections. When the fragment initialises, it
 * asks the view model for data using the team id and game type taken from the arguments. A
 * skeleton layout is shown while the request runs. On success, showTeamData fills an ability panel
 * with six title/value slots and a radar chart, then a list of data items, then a list of match
 * records; each section's container is hidden when its list is null or empty. On failure, an
 * empty-state layout is added to the root view instead.
 */
package com.briravia.lkr.module_data.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.RadarEntry
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.DataAbilityItemBo
import com.briravia.lkr.module_data.data.DataDataBo
import com.briravia.lkr.module_data.data.DataDataItemBo
import com.briravia.lkr.module_data.databinding.DataCardTeamRecordItemBinding
import com.briravia.lkr.module_data.databinding.FragmentLeagueDataTeamDataBinding
import com.zenderix.base.bo.lkr.MatchItemBo
import com.zenderix.base.chart.RadarChartHelper
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.dpToPxIntExt
import com.zenderix.base.utils.isNotNullOrEmpty
import com.zenderix.base.utils.setTtfText
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.createAdapter
import com.zenderix.base.view.recycle.decoration.InsetDivider
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.onEach

class DataTeamDataFragment : BaseFragment<FragmentLeagueDataTeamDataBinding>() {
    val viewModel: DataTeamDataViewModel by lazy { DataTeamDataViewModel() }
    /**
     * Read once, on first access, from the "TEAM_ID" argument; a missing argument gives "0".
     */
    val teamId: String by lazy {
        if (arguments?.get("TEAM_ID") == null) "0" else arguments?.get("TEAM_ID") as String
    }
    /**
     * Uses the GAME_TYPE key from the companion object and defaults to "lol" when the argument is
     * absent.
     */
    val gameType: String by lazy {
        if (arguments?.get(GAME_TYPE) == null) "lol" else arguments?.get(GAME_TYPE) as String
    }

    override fun initData() {
        // The flow runs in lifecycleScope through launchWithLoading, which shows the skeleton
        // layout. A successful response whose data is null shows nothing at all, not even the
        // empty layout.
        viewModel.fetchTeamData(teamId, gameType).onEach {
                if (it.success) {
                    val data = it.result?.data
                    if (data != null) {
                        showTeamData(data)
                    }
                } else {
                    R.id.fragment_root.addLayout(Layout(R.layout.empty_common_layout))
                }
            }.launchWithLoading(
            R.layout.card_list_skeleton,
            lifecycleScope
        )
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentLeagueDataTeamDataBinding {
        return FragmentLeagueDataTeamDataBinding.inflate(inflater, viewGroup, false)
    }

    fun showTeamData(data: DataDataBo) {
        // isNotNullOrEmpty covers both null and an empty list, so either case hides the whole
        // ability panel.
        binding.flTeamAbility.visibility = if (data.abilityItems.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        val titleViews = arrayListOf(
            binding.layoutTeamAbility.tvAbilityTitle01,
            binding.layoutTeamAbility.tvAbilityTitle02,
            binding.layoutTeamAbility.tvAbilityTitle03,
            binding.layoutTeamAbility.tvAbilityTitle04,
            binding.layoutTeamAbility.tvAbilityTitle05,
            binding.layoutTeamAbility.tvAbilityTitle06
        )
        val valueViews = arrayListOf(
            binding.layoutTeamAbility.tvAbilityValue01,
            binding.layoutTeamAbility.tvAbilityValue02,
            binding.layoutTeamAbility.tvAbilityValue03,
            binding.layoutTeamAbility.tvAbilityValue04,
            binding.layoutTeamAbility.tvAbilityValue05,
            binding.layoutTeamAbility.tvAbilityValue06
        )
        // Item i fills slot i, so the six-slot lists fix how many abilities can be shown. With
        // fewer items, the remaining slots are left untouched.
        data.abilityItems?.forEachIndexed { index, item ->
            titleViews[index].text = item.title
            valueViews[index].text = item.valueStr
        }
        // The chart is looked up by id from the root view rather than through a binding field.
        val radarChartHelper = RadarChartHelper(binding.root.findViewById(R.id.rcTeamRadarChart))
        // Skipped when abilityItems is null; an empty list still reaches showEntries with no
        // entries.
        data.abilityItems?.let { setRadarData(it, radarChartHelper) }

        binding.flTeamData.visibility = if (data.dataItems.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        val rvData = binding.root.findViewById<RecyclerView>(R.id.rvTeamData)
        // Each call builds a new adapter. orEmpty turns a null dataItems into an empty list, so
        // the adapter never receives null.
        rvData.createAdapter<DataDataItemBo, BaseViewHolder>(R.layout.data_card_team_data_item) {
            replaceDataFrom {
                data.dataItems.orEmpty().toMutableList()
            }
            setConvertBlock { baseViewHolder, dataDataItemBo ->
                baseViewHolder.setText(R.id.tvValue, dataDataItemBo.value)
                baseViewHolder.setText(R.id.tvDataName, dataDataItemBo.title)
            }
        }

        // Same null-or-empty rule as the other sections; the records adapter below is still
        // created when the section is hidden.
        binding.flTeamRecord.visibility = if (data.matchRecords.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        val rvRecord = binding.root.findViewById<RecyclerView>(R.id.rvTeamRecord)
        rvRecord.createAdapter<MatchItemBo, BaseViewHolder>(R.layout.data_card_team_record_item) {
            replaceDataFrom {
                data.matchRecords.orEmpty().toMutableList()
            }
            setConvertBlock { baseViewHolder, matchItemBo ->
                bindRecord(baseViewHolder, matchItemBo)
            }
        }
        // Adds a divider between record rows, with its height taken from R.dimen.divider_height
        // and a fixed colour.
        rvRecord.addItemDecoration(
            InsetDivider.Builder(activity)
                .orientation(1)
                .height(resources.getDimensionPixelSize(R.dimen.divider_height))
                .color(Color.parseColor("#EEEEEE"))
                .build()
        )
    }

    /**
     * Adds one RadarEntry per ability in list order, so the chart's axes follow the same order as
     * the title/value slots.
     */
    fun setRadarData(data: List<DataAbilityItemBo>, radarChartHelper: RadarChartHelper) {
        val lastEntries = ArrayList<RadarEntry>()
        data.forEach {
            lastEntries.add(RadarEntry(it.value))
        }
        radarChartHelper.showEntries(lastEntries)
    }

    /**
     * Both lifecycle overrides only log a message after calling super.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }

    private fun bindRecord(baseViewHolder: BaseViewHolder, matchItemBo: MatchItemBo) {
        // Binds to the recycled item view on every convert call, so each row's views are found
        // again for its current item.
        val binding = DataCardTeamRecordItemBinding.bind(baseViewHolder.itemView)
        // Both team icons get PNG format and a resize to 23 dp, converted to pixels, as a square;
        // R.drawable.head_default is passed as the default image.
        GlideHelper.loadImage(binding.ivHostIcon, matchItemBo.host.icon.appendPngFormat().appendResize(23.dpToPxIntExt(), 23.dpToPxIntExt()), R.drawable.head_default)
        GlideHelper.loadImage(binding.ivGuestIcon, matchItemBo.guest.icon.appendPngFormat().appendResize(23.dpToPxIntExt(), 23.dpToPxIntExt()), R.drawable.head_default)
        binding.tvHostName.text = matchItemBo.host.name
        binding.tvGuestName.text = matchItemBo.guest.name
        binding.tvHostScore.setTtfText(matchItemBo.hostScore.toString())
        binding.tvGuestScore.setTtfText(matchItemBo.guestScore.toString())
        binding.tvLeagueSeason.text = matchItemBo.leagueSeason
        binding.tvTime.text = matchItemBo.time
        // The side with the higher (or equal) score is highlighted
        if (matchItemBo.hostScore >= matchItemBo.guestScore) {
            // A 2–2 draw takes this branch because the test is >=, so the host score is coloured;
            // a 1–2 result takes the else branch.
            binding.tvHostScore.setTextColor(Color.parseColor("#E5B979"))
            binding.tvGuestScore.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.tvHostScore.setTextColor(Color.parseColor("#999999"))
            binding.tvGuestScore.setTextColor(Color.parseColor("#E5B979"))
        }
    }

    companion object {
        /**
         * Key for the game-type argument. Callers building this fragment's arguments should use
         * it, while the team id uses the literal "TEAM_ID".
         */
        val GAME_TYPE = "GAME_TYPE"
    }
}
