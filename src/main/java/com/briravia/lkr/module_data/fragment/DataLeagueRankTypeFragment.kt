/*
 * Shows a league's rank lists for the game, season and rank type read from the fragment arguments.
 * When the fragment first becomes visible it fetches rank subjects through the view model. On
 * success it builds one tab per subject and lists the first subject's items. On failure it
 * overlays an empty layout, and clicking that layout removes it and fetches again. Picking a tab
 * swaps the list, the header labels and the position column, reports a browse event and bolds that
 * tab. Clicking a row opens a team or player detail screen, chosen by rankType and gameType.
 */
package com.briravia.lkr.module_data.fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEachIndexed
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.activity.CSGOMemberDataActivity
import com.briravia.lkr.module_data.activity.MemberDataActivity
import com.briravia.lkr.module_data.activity.TeamDataActivity
import com.briravia.lkr.module_data.data.LeagueSeason
import com.briravia.lkr.module_data.data.RankItemBo
import com.briravia.lkr.module_data.data.RankSubjectBo
import com.briravia.lkr.module_data.databinding.DataItemRankSubjectBinding
import com.briravia.lkr.module_data.databinding.FragmentLeagueDataRankTypeBinding
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.social.reportDataBrowse
import com.zenderix.base.social.browseFrom
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.setTtfText
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.createAdapter
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.onEach

class DataLeagueRankTypeFragment:BaseFragment<FragmentLeagueDataRankTypeBinding>() {
    companion object

    /**
     * Created directly as a field, so it lives exactly as long as this fragment instance.
     */
    private val viewModel = DataLeagueRankTypeViewModel()

    // Argument "game", falls back to "lol" when absent
    val gameType: String by lazy {
        if (arguments?.get("game") == null) "lol" else arguments?.get("game") as String
    }

    /**
     * May be null: the fetch then uses season id 0, and the browse report uses an empty season
     * name.
     */
    val leagueSeason by lazy {
        arguments?.get("LEAGUE_SEASON") as LeagueSeason?
    }

    // Argument "ranktype", falls back to "team" when absent
    val rankType: String by lazy {
        if (arguments?.get("ranktype") == null) "team" else arguments?.get("ranktype") as String
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLeagueDataRankTypeBinding =
        FragmentLeagueDataRankTypeBinding.inflate(inflater, container, false)



     /**
      * Only sets up the list and the tab colours; the first fetch waits for onFirstVisible.
      */
     override fun initData() {
        binding.rvRight.layoutManager = LinearLayoutManager(activity)

        binding.tlRankSubject.setTabLayoutConfig {
            tabSelectColor = Color.parseColor("#3B87EB")
            tabDeselectColor = Color.parseColor("#666666")
        }
    }


    /**
     * Runs the request through launchWithLoading with the rank_skeleton layout, bound to
     * lifecycleScope. The retry click on the empty layout calls this method again.
     */
    fun loadRankSubjects() {
        viewModel.fetchRankList(gameType, rankType, leagueSeason?.id ?: 0).onEach {
                Logger.d("DataLeagueRankTypeFragment lifecycle ${it?.result}")
                // A null response counts as a failure. Null data gives an empty subject list, so
                // no tabs are built.
                if (it?.success ?: false) {
                    showSubjectTabs(it?.result?.data ?: emptyList())
                    // Only the first subject's items are shown here, and only if its list is
                    // non-null. The header labels are set only when a tab selection fires.
                    val first = it?.result?.data?.getOrNull(0)
                    first?.let {
                        it.list?.let {
                            showRankItems(it)
                        }
                    }
                } else {
                    R.id.fragment_root.addLayout(
                        Layout(R.layout.empty_common_layout) {
                            // Removes the empty overlay before fetching again, so a retry does not
                            // leave it covering the new content.
                            setOnClickListener { R.id.fragment_root.removeLayout(Layout(R.layout.empty_common_layout)); loadRankSubjects() }
                        })
                }
            }.launchWithLoading(
            R.layout.rank_skeleton,
            lifecycleScope,
            0L
        )
    }

    fun showSubjectTabs(subjects: List<RankSubjectBo>) {
        // Bolds the tab at the selected index and resets the others
        val f: (Int) -> Unit = {
            val s = it
            binding.tlRankSubject.forEachIndexed { index, view ->
                if(index == s) {
                    (view as TextView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    (view as TextView).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }
        }
        // Each subject's tab view is inflated and attached straight into the tab layout, in list
        // order. So a tab's index equals its subject's index, and selectList[0] can index subjects
        // directly.
        subjects.forEach {
            val subjectItemBinding = DataItemRankSubjectBinding.inflate(layoutInflater, binding.tlRankSubject, true)
            subjectItemBinding.text.text = it.title
            Logger.d("tab:${it.title}")
        }
        binding.tlRankSubject.tabLayoutConfig?.apply {
            // selectList[0] is the selected tab index. For example, tapping the third tab gives 2,
            // which picks subjects[2].
            this.onSelectIndexChange = { select, selectList, reselect, fromUser ->
                Logger.d("选择:[${select}]->${selectList} reselect:${reselect} fromUser:${fromUser}")
                subjects[selectList[0]].list?.let {
                    showRankItems(it)
                    // Label for the name column, chosen by rankType. Any unknown type falls back
                    // to the team label.
                    binding.tvRankName.text = when(rankType) {
                        "team" -> "战队"
                        "player" -> "选手"
                        "hero" -> "英雄"
                        "map" -> "地图"
                        else -> {"战队"}
                    }
                    // The value column header is the selected subject's title.
                    binding.tvRankValue.text = subjects[selectList[0]]?.title

                    // The position header appears only for dota player ranks. The rows decide
                    // position visibility by gameType alone.
                    if (gameType == "dota" && rankType == "player") {
                        binding.tvPlayerPos.visibility = View.VISIBLE
                    } else {
                        binding.tvPlayerPos.visibility = View.GONE
                    }
                }
                reportDataBrowse(requireContext(), gameType, leagueSeason?.name ?: "", subjects[selectList[0]].title)
                f(selectList[0])

            }
        }
    }

    fun showRankItems(items: List<RankItemBo>) {
        // Builds a new adapter on every call, filled from a fresh mutable copy of items.
        binding.rvRight.createAdapter<RankItemBo, BaseViewHolder>(R.layout.data_item_rank_item) {
            replaceDataFrom { items.toMutableList() }
            setConvertBlock { holder, item ->
                holder.getView<TextView>(R.id.tvRankOrder).setTtfText(item.rank.toString())
                holder.setText(R.id.tvRankName, item.title)
                holder.setText(R.id.tvRankValue, item.value.toString())
                // Icon style depends on rankType. A 23dp player icon with a 15dp corner radius
                // looks nearly round, while team and hero icons get 4dp corners. Map rows hide the
                // icon, and any other type leaves the icon view untouched.
                when(rankType) {
                    "player" -> {
                        GlideHelper.loadRadiusImage(
                            holder.getView<ImageView>(R.id.ivIcon),
                            item.pic.appendPngFormat().appendResize(DensityTools.dpToPxIntExt(23), DensityTools.dpToPxIntExt(23)),
                            R.drawable.user_normal_ic,
                            DensityTools.dpToPxExt(15)
                        )
                    }
                    "team", "hero" -> {
                        GlideHelper.loadRadiusImage(
                            holder.getView<ImageView>(R.id.ivIcon),
                            item.pic.appendPngFormat().appendResize(DensityTools.dpToPxIntExt(23), DensityTools.dpToPxIntExt(23)),
                            R.drawable.user_normal_ic,
                            DensityTools.dpToPxExt(4)
                        )
                    }
                    "map" -> {
                        holder.setGone(R.id.ivIcon, true)
                    }
                }
                // For dota, each row shows the position text, or empty when it is null. The name
                // column is also fixed at 64dp wide to leave room for it.
                if (gameType == "dota") {
                    holder.setVisible(R.id.tvPlayerPos, true)
                    holder.setText(R.id.tvPlayerPos, item.position ?: "")

                    val view = holder.getView<View>(R.id.tvRankName)
                    val params = view.layoutParams as ViewGroup.LayoutParams
                    params.width = DensityTools.dpToPxIntExt(64)
                    view.layoutParams = params
                } else {
                    holder.setGone(R.id.tvPlayerPos, true)
                }
            }
             
            // Only team and player rows react to a click. Hero and map rows do nothing.
            setOnItemClickListener { itemView, item ->
                when(rankType) {
                    "team" -> {
                        // The detail screen receives the game type and the row id as extras.
                        val intent = Intent(activity, TeamDataActivity::class.java)
                        intent.putExtra("GAME_TYPE", gameType)
                        intent.putExtra("TEAM_ID", item.id)
                        startActivity(intent)
                    }
                    "player" -> {
                        // Sets the shared browseFrom value to the rank-list label before starting
                        // the player screen.
                        browseFrom = "数据榜单"
                        // csgo players open their own activity; every other game uses
                        // MemberDataActivity with the same extras.
                        if (gameType == "csgo") {
                            val intent = Intent(activity, CSGOMemberDataActivity::class.java)
                            intent.putExtra("PLAYER_ID", item.id)
                            intent.putExtra("GAME_TYPE", gameType)
                            startActivity(intent)
                        } else {
                            val intent = Intent(activity, MemberDataActivity::class.java)
                            intent.putExtra("PLAYER_ID", item.id)
                            intent.putExtra("GAME_TYPE", gameType)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Logging only; no data is loaded here.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        Logger.d("DataLeagueRankTypeFragment gametype:${leagueSeason?.name}")
        // The first load starts here, so nothing is fetched until the fragment is first shown.
        loadRankSubjects()
    }
}
