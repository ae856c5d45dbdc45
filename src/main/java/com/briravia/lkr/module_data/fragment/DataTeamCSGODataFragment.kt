/*
 * Loads a team's CSGO statistics once, on first visibility, and fills three card sections:
 * abilities, general data and maps. The view model's flow result goes to bindData only when it
 * succeeds and has data. bindData fills the ability text views and the radar chart, then builds
 * two list adapters. DataItemBinder and MapItemBinder fill each list row. Each section is shown
 * only when its list is non-empty.
 */
package com.briravia.lkr.module_data.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.RadarEntry
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.DataAbilityItemBo
import com.briravia.lkr.module_data.data.DataCSGODataBo
import com.briravia.lkr.module_data.data.DataCSGOMapBo
import com.briravia.lkr.module_data.data.DataDataItemBo
import com.briravia.lkr.module_data.databinding.DataCardTeamCsgoMapItemBinding
import com.briravia.lkr.module_data.databinding.FragmentLeagueDataTeamCsgoDataBinding
import com.zenderix.base.chart.RadarChartHelper
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.createAdapter
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.onEach

class DataTeamCSGODataFragment : BaseFragment<FragmentLeagueDataTeamCsgoDataBinding>() {

    /**
     * Created on first access, so each fragment instance has its own view model.
     */
    val viewModel by lazy { DataTeamCSGODataViewModel() }

    // Team id from the fragment arguments, empty when missing
    val teamId: String by lazy {
        if (arguments?.get("TEAM_ID") == null) "" else arguments?.get("TEAM_ID") as String
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLeagueDataTeamCsgoDataBinding {
        return FragmentLeagueDataTeamCsgoDataBinding.inflate(inflater, container, false)
    }

    /**
     * The fetch uses the team id, which may be empty. Failed results or null data leave the views
     * unchanged. The skeleton layout and lifecycleScope are passed to launchWithLoading while the
     * flow runs.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        viewModel.fetchTeamData(teamId).onEach { result ->
            if (result.success) {
                result.result?.data?.let { bindData(it) }
            }
        }.launchWithLoading(R.layout.card_list_skeleton, lifecycleScope)
    }

    /**
     * The visibility of each section is set before its content. This keeps a section hidden when
     * its list is null or empty, even though its adapter is still built.
     */
    fun bindData(dataCSGODataBo: DataCSGODataBo) {
        binding.flTeamAbility.visibility =
            if (CollectionExt.isNotNullOrEmpty(dataCSGODataBo.abilityItems)) View.VISIBLE else View.GONE
        // Title and value views share an index, so slot n shows both fields of the nth ability.
        val abilityTitleViews = arrayListOf(
            binding.layoutTeamAbility.tvAbilityTitle01,
            binding.layoutTeamAbility.tvAbilityTitle02,
            binding.layoutTeamAbility.tvAbilityTitle03,
            binding.layoutTeamAbility.tvAbilityTitle04,
            binding.layoutTeamAbility.tvAbilityTitle05,
            binding.layoutTeamAbility.tvAbilityTitle06
        )
        val abilityValueViews = arrayListOf(
            binding.layoutTeamAbility.tvAbilityValue01,
            binding.layoutTeamAbility.tvAbilityValue02,
            binding.layoutTeamAbility.tvAbilityValue03,
            binding.layoutTeamAbility.tvAbilityValue04,
            binding.layoutTeamAbility.tvAbilityValue05,
            binding.layoutTeamAbility.tvAbilityValue06
        )
        // If abilityItems is null, no ability text or chart entries are set. If there are four
        // items, slots five and six keep their layout text.
        dataCSGODataBo.abilityItems?.let { abilityItems ->
            // Only the first six abilities are shown on the card and the radar chart
            val shownItems = abilityItems.take(6)
            shownItems.forEachIndexed { index, bo ->
                abilityTitleViews[index].text = bo.title
                abilityValueViews[index].text = bo.valueStr
            }
            // The chart is looked up by id from the root view rather than through the binding.
            val chart = binding.root.findViewById<RadarChart>(R.id.rcTeamRadarChart)
            // The same trimmed list goes to the chart, so chart points match the card slots in
            // order.
            bindRadarChart(shownItems, RadarChartHelper(chart))
        }


        binding.flTeamData.visibility =
            if (CollectionExt.isNotNullOrEmpty(dataCSGODataBo.dataItems)) View.VISIBLE else View.GONE
        // A null dataItems still gets an adapter, with an empty list.
        val rvData = binding.root.findViewById<RecyclerView>(R.id.rvTeamData)
        rvData.createAdapter<DataDataItemBo, BaseViewHolder>(R.layout.data_card_team_data_item) {
            replaceDataFrom { (dataCSGODataBo.dataItems ?: emptyList()).toMutableList() } // 确保不为 null
            setConvertBlock { holder, item -> DataItemBinder.bindItem(holder, item) }
        }

        binding.flTeamCSGOMap.visibility =
            if (CollectionExt.isNotNullOrEmpty(dataCSGODataBo.maps)) View.VISIBLE else View.GONE
        // The map hint is hidden in every case, whatever the map list holds.
        binding.layoutMap.tvHint.visibility = View.GONE
        binding.root.findViewById<RecyclerView>(R.id.rvMap).apply {
            // Spacing between map rows is 7dp, converted to pixels.
            addItemDecoration(SpacesItemDecoration(DensityTools.dpToPxInt(7)))
        }.createAdapter<DataCSGOMapBo, BaseViewHolder>(R.layout.data_card_team_csgo_map_item) {
            replaceDataFrom { (dataCSGODataBo.maps ?: emptyList()).toMutableList() } // 确保不为 null
            setConvertBlock { holder, item -> MapItemBinder.bindMapItem(holder, item) }
        }
    }

    fun bindRadarChart(
        data: List<DataAbilityItemBo>,
        radarChartHelper: RadarChartHelper,
    ) {
        // Each ability's numeric value becomes one radar entry, in list order. Titles are not
        // passed to the chart.
        radarChartHelper.showEntries(ArrayList(data.map { RadarEntry(it.value) }))
    }

    companion object {}

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }

    override fun initData() {
    }

    /**
     * Puts a data item's value and title into the row's two text views.
     */
    object DataItemBinder {
        fun bindItem(helper: BaseViewHolder, item: DataDataItemBo) {
            helper.setText(R.id.tvValue, item.value)
            helper.setText(R.id.tvDataName, item.title)
        }
    }

    object MapItemBinder {
        fun bindMapItem(helper: BaseViewHolder, item: DataCSGOMapBo) {
            // Binds to the already inflated row view, so each row is rebound to its item on every
            // convert call.
            val binding = DataCardTeamCsgoMapItemBinding.bind(helper.itemView)
            GlideHelper.loadImage(
                binding.ivBg,
                item.image.appendPngFormat().appendResize(DensityTools.dpToPxInt(302), DensityTools.dpToPxInt(63)),
                R.drawable.match_csgo_map_default
            )
            binding.tvMapName.text = item.name
            binding.tvUseTime.text = "次数:${item.times}"
            // With winTimes 5 and loseTimes 3, the text reads "5胜3负".
            binding.tvWinDetail.text = "${item.winTimes}胜${item.loseTimes}负"
            binding.tvWinPercent.text = item.winPercent
        }
    }


}
