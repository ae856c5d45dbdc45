/*
 * Shows a demo RecyclerView of ten numbered rows, each holding a list video player that alternates
 * between two sources by row parity. A ScrollCalculatorHelper receives every scroll state change
 * and visible range from the listener set in initData. The activity forwards pause, resume and
 * destroy to the shared GSYVideoManager and lets it handle back first.
 */
package com.zenderix.player

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.utils.ResourceUtil
import com.zenderix.base.utils.StatusBarUtil
import com.zenderix.base.view.BaseActivity
import com.zenderix.player.databinding.ActivityIklistPlayerBinding
import com.zenderix.player.impl.ScrollCalculatorHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil

class PlayerListActivity : BaseActivity<ActivityIklistPlayerBinding>() {


    /**
     * Created in initData; the scroll listener calls it through ?., so nothing is forwarded before
     * then.
     */
    var scrollHelper: ScrollCalculatorHelper? = null

    override fun createBinding(): ActivityIklistPlayerBinding {
        return ActivityIklistPlayerBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        // When backFromWindowFull returns true the back press stops here and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) return
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Releases every video the shared manager holds once the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }


    override fun initData() {
        StatusBarUtil.applyTranslucentStatusBar(
            window,
            ResourceUtil.getColor(R.color.py_black),
            1.0f
        )
        // Row labels "1" to "10"; the item count comes from this list.
        val datas = arrayListOf<String>()
        for (index in 1..10) {
            datas.add("$index")
        }
        val screenHeight = CommonUtil.getScreenHeight(this)
        val layoutManager = LinearLayoutManager(context)
        binding.rcPlayerList.apply {
            this.layoutManager = layoutManager
        }
        // Gets the id of the player view inside each row, 20 and the screen height measured just
        // above.
        scrollHelper = ScrollCalculatorHelper(R.id.listPlayer, 20, screenHeight)
        val adapter = VideoListAdapter(R.layout.item_player_list, datas)
        binding.rcPlayerList.adapter = adapter
        binding.rcPlayerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Kept on the listener object and overwritten on each scroll.
            var firstVisibleItem = 0
            var lastVisibleItem = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollHelper?.onScrollStateChanged(
                    recyclerView,
                    newState
                )
            }


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // One less than the rows on screen: first 2 and last 4 give 2, though three rows
                // show.
                val visibleCount = lastVisibleItem - firstVisibleItem
                scrollHelper?.onScrolled(
                    recyclerView,
                    firstVisibleItem,
                    lastVisibleItem,
                    visibleCount
                )
            }
        })
    }

    inner class VideoListAdapter(layoutId: Int, dataList: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutId, dataList) {

        /**
         * Reassigned on every bind, so it points at the row player bound most recently.
         */
        lateinit var gsyVideoPlayer: IkListVideoPlayer

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvTitle, item)
            gsyVideoPlayer = holder.getView(R.id.listPlayer)
            val source1: String
            val title: String
            // Even positions get the first title and source, odd ones the second; position 0 is
            // even.
            when (holder.layoutPosition % 2) {
                0 -> {
                    title = "这是title"
                    source1 =
                        "https://video-test.example/goods.core.base/VIDEO/4007067452261301700161221090_VIDEO?version=0"
                }
                else -> {
                    title = "哦？Title？"
                    source1 = "http://vod.example/4e292f9a3dd011e6b4078980237cc3d3.f20.mp4"
                }
            }
            // Read at bind time; the same value goes to setUpPlayer and to the autoplay check
            // below.
            val position = holder.layoutPosition
            gsyVideoPlayer.setUpPlayer(
                activity,
                position,
                "PlayerListActivity"
            )


            // Called after setUpPlayer with the chosen source and title.
            gsyVideoPlayer.setUpLazy(source1, true, null, null, title)

            // Only the row at position 0 starts playing when bound; the others are only set up
            // here.
            if (position == 0) {
                gsyVideoPlayer.startPlayLogic()
            }
        }
    }

    companion object {

        /**
         * Opens this screen from the given activity with an explicit intent and no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PlayerListActivity::class.java))
        }
    }
}
