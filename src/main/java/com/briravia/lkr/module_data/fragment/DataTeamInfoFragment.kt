/*
 * Shows one team's profile: the team id and game type come from the fragment arguments, and the
 * first time the fragment becomes visible the view model's team-info flow is collected. A
 * successful result goes to bindTeamInfo, which fills an intro card, a list of info entries and a
 * list of honors. A failed result puts an empty layout into the root container instead.
 */
package com.briravia.lkr.module_data.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.DataDataItemBo
import com.briravia.lkr.module_data.data.DataTeamHonorBo
import com.briravia.lkr.module_data.data.DataTeamInfoBo
import com.briravia.lkr.module_data.databinding.FragmentLeagueDataTeamInfoBinding
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.createAdapter
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.onEach

class DataTeamInfoFragment : BaseFragment<FragmentLeagueDataTeamInfoBinding>() {

    val viewModel by lazy { DataTeamInfoViewModel() }
    val teamId by lazy {
        // Defaults to "0" when there are no arguments or no TEAM_ID entry; a non-String value
        // stored under that key makes the cast throw.
        arguments?.get("TEAM_ID") as String? ?: "0"
    }
    val gameType by lazy {
        // Read under the key from getGameTypeKey(), so callers building the arguments should use
        // that same key; defaults to "lol".
        arguments?.get(getGameTypeKey()) as String? ?: "lol"
    }

    companion object {
        private val GAME_TYPE_KEY = "GAME_TYPE"

        fun getGameTypeKey(): String = GAME_TYPE_KEY
    }


    fun bindTeamInfo(data: DataTeamInfoBo) {
        // The team intro entry gets its own card; the other entries fill the info list.
        val intro = data.teamInfos?.firstOrNull { it.title.equals("战队简介") }
        binding.flIntro.isVisible = intro != null
        binding.layoutIntro.tvTeamIntro.text = intro?.value
        binding.flInfo.isVisible = CollectionExt.isNotEmpty(data.teamInfos)
        // The list gets every entry except the intro one, in the original order; for entries
        // [intro, A, B] the intro card shows the intro value and the list shows A then B.
        binding.layoutInfo.rvTeamInfo.createAdapter<DataDataItemBo, BaseViewHolder>(R.layout.data_card_team_data_item){
            replaceDataFrom {
                ArrayList<DataDataItemBo>().apply{
                    data.teamInfos?.forEach {
                        if (!it.title.equals("战队简介")) {
                            add(it)
                        }
                    }
                }
            }
            setConvertBlock { holder, item ->
                holder.setText(R.id.tvValue, item.value)
                    .setText(R.id.tvDataName, item.title)
            }
        }
        binding.flHonor.isVisible = CollectionExt.isNotEmpty(data.honors)
        binding.root.findViewById<RecyclerView>(R.id.rvHonor).createAdapter<DataTeamHonorBo, BaseViewHolder>(R.layout.data_card_team_honor_item){
            replaceDataFrom {
                ArrayList<DataTeamHonorBo>().apply {
                    data.honors?.let { addAll(it) }
                }
            }
            // The rank is compared as a string: "1", "2" and "3" get their own icons, and any
            // other value gets the generic icon.
            setConvertBlock { holder, item ->
                when (item.rank) {
                    "1" -> {
                        holder.setImageResource(R.id.ivHonorIcon, R.drawable.champ_icon)
                    }
                    "2" -> {
                        holder.setImageResource(R.id.ivHonorIcon, R.drawable.second_icon)
                    }
                    "3" -> {
                        holder.setImageResource(R.id.ivHonorIcon, R.drawable.third_icon)
                    }
                    else -> {
                        holder.setImageResource(R.id.ivHonorIcon, R.drawable.other_rank_icon)
                    }
                }
                holder.setText(R.id.tvHonorName, item.rankName)
                    .setText(R.id.tvLeagueSeason, item.season)
                    .setText(R.id.tvTime, item.time)
            }
        }
    }

    override fun initData() {
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The result is only bound once the flow is launched below; launchWithLoading is given the
        // skeleton layout id and lifecycleScope.
        viewModel.loadTeamInfo(teamId, gameType).onEach {
            if (it.success) {
                // A successful response with no result or data binds nothing and adds no empty
                // layout.
                it.result?.data?.run {
                    bindTeamInfo(this)
                }
            } else {
                R.id.fragment_root.addLayout(Layout(R.layout.empty_common_layout))
            }
        }.launchWithLoading( R.layout.card_list_skeleton, lifecycleScope)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }

    /**
     * attachToParent is false because the fragment host attaches the returned view.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentLeagueDataTeamInfoBinding =
        FragmentLeagueDataTeamInfoBinding.inflate(inflater, viewGroup, false)

}
