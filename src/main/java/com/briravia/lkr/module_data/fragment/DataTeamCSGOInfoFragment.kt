/*
 * Shows a team's info entries and honor list in two RecyclerViews. initData attaches an adapter
 * with its row binding to each list. On first visibility the fragment asks the view model for team
 * info for the TEAM_ID argument. On a successful response carrying data, bindTeamInfo hands both
 * lists to those adapters and shows or hides each section. bindTeamInfo reads the adapters back by
 * cast, so initData must have attached them first.
 */
package com.briravia.lkr.module_data.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.DataCSGOTeamInfoBo
import com.briravia.lkr.module_data.data.DataDataItemBo
import com.briravia.lkr.module_data.data.DataTeamHonorBo
import com.briravia.lkr.module_data.databinding.FragmentLeagueDataTeamCsgoInfoBinding
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.KQuickAdapter
import com.zenderix.base.view.createAdapter
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.onEach

class DataTeamCSGOInfoFragment : BaseFragment<FragmentLeagueDataTeamCsgoInfoBinding>() {
    val viewModel: DataTeamCSGOInfoViewModel by lazy { DataTeamCSGOInfoViewModel() }
    private val teamIdLazy = lazy {
        // Yields an empty string when the TEAM_ID argument is absent, and that empty id is still
        // sent to fetchTeamInfo.
        if (arguments?.get("TEAM_ID") == null) "" else arguments?.get("TEAM_ID") as String
    }
    val teamId: String get() = teamIdLazy.value

    override fun initData() {
        // The adapter is stored on the view, and bindTeamInfo later casts it back to KQuickAdapter
        // with the same item type.
        binding.root.findViewById<RecyclerView>(R.id.rvTeamInfo)
            .createAdapter<DataDataItemBo, BaseViewHolder>(R.layout.data_card_team_data_item) {
                setConvertBlock { baseViewHolder, dataDataItemBo ->
                    baseViewHolder.setText(R.id.tvValue, dataDataItemBo.value)
                    baseViewHolder.setText(R.id.tvDataName, dataDataItemBo.title)
                }
            }
        binding.root.findViewById<RecyclerView>(R.id.rvHonor)
            .createAdapter<DataTeamHonorBo, BaseViewHolder>(R.layout.data_card_team_honor_item) {
                setConvertBlock { baseViewHolder, dataTeamHonorBo ->
                    when (dataTeamHonorBo.rank) {
                        "1" -> {
                            baseViewHolder.setImageResource(R.id.ivHonorIcon, R.drawable.champ_icon)
                        }
                        "2" -> {
                            baseViewHolder.setImageResource(R.id.ivHonorIcon, R.drawable.second_icon)
                        }
                        "3" -> {
                            baseViewHolder.setImageResource(R.id.ivHonorIcon, R.drawable.third_icon)
                        }
                        else -> {
                            baseViewHolder.setImageResource(R.id.ivHonorIcon, R.drawable.other_rank_icon)
                        }
                    }
                    baseViewHolder.setText(R.id.tvHonorName, dataTeamHonorBo.rankName)
                    baseViewHolder.setText(R.id.tvLeagueSeason, dataTeamHonorBo.season)
                    baseViewHolder.setText(R.id.tvTime, dataTeamHonorBo.time)
                }
            }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Responses whose success flag is false, or whose result or data is null, are dropped, and
        // the sections keep whatever they showed before.
        viewModel.fetchTeamInfo(teamId).onEach {
                if (it.success) {
                    it.result?.data?.let { data -> bindTeamInfo(data) }
                }
            }.launchWithLoading(
            R.layout.card_list_skeleton,
            lifecycleScope
        )

    }

    fun bindTeamInfo(dataCSGOInfoBo: DataCSGOTeamInfoBo) {
        // Visibility follows the unfiltered list, so a list holding only the filtered-out entry
        // shows the frame with no rows.
        binding.flinfo.isVisible = CollectionExt.hasItems(dataCSGOInfoBo.teamInfos)
        // the team introduction entry is left out of the info list
        (binding.layoutInfos.rvTeamInfo.adapter as KQuickAdapter<DataDataItemBo, BaseViewHolder>)
            .updateData(dataCSGOInfoBo.teamInfos?.filterNot { it.title == "战队简介" }
                .orEmpty().toMutableList())
        binding.flHonor.isVisible = CollectionExt.hasItems(dataCSGOInfoBo.honors)
        (binding.layoutHonors.rvHonor.adapter as KQuickAdapter<DataTeamHonorBo, BaseViewHolder>)
            .updateData(dataCSGOInfoBo.honors.orEmpty().toMutableList())
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentLeagueDataTeamCsgoInfoBinding {
        return FragmentLeagueDataTeamCsgoInfoBinding.inflate(inflater, viewGroup, false)
    }

    companion object
}
