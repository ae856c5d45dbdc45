/*
 * Builds a two-level match screen from a list of game types that is loaded once, the first time
 * the fragment becomes visible. A successful load adds one top tab and one pager page per type,
 * and sets a top background for each type. Selecting a tab moves the pager, and a page change
 * moves the tab and swaps the background, so the two stay in step. A failed load shows an empty
 * layout, and clicking it removes the layout and loads again. initData only installs the tab
 * listener, so there are no tabs until loadData succeeds.
 */
package com.zenderix.match.fragment

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.briravia.lkr.module_data.activity.MainDataActivity
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.addTextView
import com.zenderix.component.ui.BaseHomeTableFragment
import com.zenderix.match.R
import com.zenderix.match.data.MatchGameTypeTabBo
import com.zenderix.match.databinding.MtFragmentMatchMainBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MatchMainFragment : BaseHomeTableFragment<MtFragmentMatchMainBinding>() {

    /**
     * Created directly on first access rather than through a ViewModel provider, so it belongs to
     * this fragment instance.
     */
    val viewModel: MatchMainViewModel by lazy {
        MatchMainViewModel()
    }

    companion object {
        fun newInstance() = MatchMainFragment()
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): MtFragmentMatchMainBinding {
        return MtFragmentMatchMainBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData() {
        binding.firstLevelTabs.configTabLayoutConfig {
            // The first selected index is used as the page number, so tapping tab 2 shows pager
            // page 2.
            onSelectIndexChange = { _, selectList, _, _ ->
                binding.secondLevelPager.setCurrentItem(selectList[0])
            }
        }
    }

    override fun refreshTable() {
        // A refresh is handed to the league fragment's static trigger; the game types are not
        // fetched again.
        MatchGameLeagueFragment.triggerRefresh()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Loading here rather than in initData delays the request until the fragment is first
        // shown.
        loadData()
    }

    fun loadData() {
        lifecycleScope.launchWithLoading(R.layout.view_loading_list_normal_layout) {
            viewModel.getGameType().collect { result ->
                if (result.success) {
                    result.result?.data?.let { gameTypes ->
                        setupGameTypes(gameTypes)
                    }
                } else {
                    // 加载失败时显示空布局，点击后移除并重新加载
                    R.id.fragment_root.addLayout(Layout(R.layout.empty_match_layout) {
                        // The empty layout is removed before the retry, so repeated failures do
                        // not stack copies of it.
                        setOnClickListener {
                            R.id.fragment_root.removeLayout(Layout(R.layout.empty_match_layout)
                            )
                            loadData()
                        }
                    })
                }
            }
        }
    }


    fun setupGameTypes(gameTypes: List<MatchGameTypeTabBo>) {
        binding.ivData.setOnClickListener {
            val intent = Intent(activity, MainDataActivity::class.java).apply {
                // The list is copied into an ArrayList, a serializable list type that putExtra
                // accepts.
                putExtra("GAME_TYPES", ArrayList<MatchGameTypeTabBo>(gameTypes))
            }
            startActivity(intent)
        }
        // Tabs are added in list order, so a tab index matches both the pager position and the
        // index into gameTypes and imgs.
        gameTypes.forEach { gameType ->
            binding.firstLevelTabs.addTextView {
                text = gameType.name
                textSize = 15f
                gravity = Gravity.CENTER
                setShadowLayer(5f, 1f, 5f, Color.parseColor("#66000000"))
                setPadding(DensityTools.dpToPxInt(10), 0, DensityTools.dpToPxInt(10), 0)
            }
        }

        // 设置二级ViewPager适配器
        val adapter = FragVpAdapter.builder().fragmentManager(childFragmentManager).creator(
                SimpleCreator().apply {
                    setCount(gameTypes.size)
                    // Each page's fragment is built from the type at that position, using its
                    // default prefecture id, its code and its pList.
                    setCreator { position ->
                        // 每个游戏类型创建一个MatchGameFragment
                        MatchGameFragment.newInstance(
                                gameTypes[position].defPrefectureId,
                                gameTypes[position].code,
                                gameTypes[position].pList
                        )
                    }
                }).build()

        // 定义游戏类型对应的背景
        val imgs = gameTypes.map { bo ->
            when (bo.code) {
                "lol" -> R.drawable.lol_title_bg
                "dota" -> R.drawable.dota_title_bg
                "csgo" -> R.drawable.csgo_title_bg
                else -> R.drawable.lol_title_bg
            }
        }

        binding.secondLevelPager.apply {
            this.adapter = adapter
            // With three game types, a limit of 3 keeps every page alive while switching between
            // them.
            offscreenPageLimit = 3
        }

        // 绑定ViewPager与DslTabLayout联动
        binding.secondLevelPager.pageChangeAsFlow().onEach { position ->
            binding.firstLevelTabs.setCurrentItem(position)
            // The drawable from imgs is passed along with the remote URL; the codes lol, dota and
            // csgo have their own drawables, and any other code reuses the lol one.
            GlideHelper.loadImage(binding.ivTopBg, gameTypes[position].img_url, imgs[position])
        }.launchIn(lifecycleScope)
        // Reads index 0 only when gameTypes is non-empty. The first page's background is
        // set here instead of waiting for a page change.
        if (gameTypes.isNotEmpty()) {
            GlideHelper.loadImage(binding.ivTopBg, gameTypes[0].img_url, imgs[0])
        }

    }


}
