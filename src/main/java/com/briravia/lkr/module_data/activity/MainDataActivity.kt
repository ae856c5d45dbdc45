/*
 * Shows one DataLeagueFragment per game type in a swipeable pager, with a tab strip and a header
 * image that follow the current page. initData wires the back button and the tab strip before
 * setupPager builds the pager. Tab selection moves the pager, and page changes move the tab and
 * reload the header image. The game list comes from the intent, or from three defaults.
 */
package com.briravia.lkr.module_data.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.databinding.ActivityMainDataBinding
import com.briravia.lkr.module_data.fragment.DataLeagueFragment
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.bo.lkr.MatchGameTypeBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseActivity
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainDataActivity : BaseActivity<ActivityMainDataBinding>() {

    companion object

    // Falls back to the default games when the intent carries no list
    val gameTypes: List<MatchGameTypeBo> by lazy {
        (intent.getSerializableExtra("GAME_TYPES") as? List<MatchGameTypeBo>) ?: arrayListOf(
            MatchGameTypeBo("3", "LOL", "lol", ""),
            MatchGameTypeBo("4", "DOTA2", "dota", ""),
            MatchGameTypeBo("5", "CS:GO", "csgo", "")
        )
    }

    override fun createBinding(): ActivityMainDataBinding = ActivityMainDataBinding.inflate(this.layoutInflater)


    fun setupPager(gameTypes:List<MatchGameTypeBo>)
    {
        // Fallback header drawables by page index; getOrElse at page change uses the first one for
        // any index past the third.
        var bgs = arrayListOf(com.briravia.lkr.module_data.R.drawable.lol_title_bg,R.drawable.dota_title_bg,R.drawable.csgo_title_bg)
        val adapter = FragVpAdapter.builder().fragmentManager(supportFragmentManager).creator(
            SimpleCreator().apply {
                setCount(gameTypes.size)
                setCreator { index ->
                    DataLeagueFragment().apply {
                        arguments = Bundle().apply {
                            // Each fragment gets its game's code under the "game" key.
                            putString("game", gameTypes[index].code)
                        }
                    }
                }
            }
        ).titleCreator { _, _ ->
            ""
        }.build()

        with(binding){
            vpLeague.adapter = adapter
            // Keeps up to three pages on each side alive, so with the three default games no
            // fragment is dropped while swiping.
            vpLeague.offscreenPageLimit = 3
            vpLeague.currentItem = 0


            // Collected in lifecycleScope, so the subscription ends with the activity.
            vpLeague.pageChangeAsFlow().onEach { position ->
                tlFirstLevelTab.setCurrentItem(position)
                GlideHelper.loadImage(ivTopBg, gameTypes[position].img_url, bgs.getOrElse(position) { bgs[0] })
            }.launchIn(lifecycleScope)

            // Loads the first page's header directly. gameTypes must be non-empty, or index 0
            // throws.
            GlideHelper.loadImage(ivTopBg, gameTypes[0].img_url, bgs[0])


        }

    }


    override fun initData() {
        with(binding){
            tvBack.setOnClickListener {
                finish()
            }

            tlFirstLevelTab.setTabLayoutConfig {
                onSelectIndexChange = { fromIndex, selectList, reselect, fromUser ->
                    Logger.d("选择:[$fromIndex]->${selectList} reselect:${reselect} fromUser:${fromUser}")
                    binding.vpLeague.currentItem = selectList[0]
                }
                // Both colours are white, so only the 1 to 1.3 scale marks the selected tab.
                tabSelectColor = Color.parseColor("#ffffff")
                tabDeselectColor = Color.parseColor("#ffffff")
                tabMaxScale = 1.3F
                tabMinScale = 1f
                tabEnableGradientScale = true
            }

            setupPager(gameTypes)
        }




    }
}
