/*
 * Picks the list item whose player is fully visible once a RecyclerView stops scrolling, and
 * starts it 400 ms later if the stored network setting allows it and the player is idle or in
 * error. onScrolled caches the visible range, onScrollStateChanged calls schedulePlayer on idle,
 * and PlayRunnable runs on the handler and starts playback only if the player's vertical centre
 * lies within rangeTop..rangeBottom. The pending runnable is the state shared between calls, and
 * each new schedule cancels the previous one.
 */
package com.zenderix.player.impl

import android.graphics.Rect
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.base.bo.lkr.VideoPlaySet
import com.orhanobut.logger.Logger
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.tencent.mmkv.MMKV

class ScrollCalculatorHelper(private val playId: Int, val rangeTop: Int, val rangeBottom: Int) {
    private var firstVisibleItem = 0
    private var lastVisibleItem = 0
    private var visibleItemCount = 0
    /**
     * Handler() binds to the looper of the thread that builds it, so the helper must be created on
     * a looper thread such as the main thread.
     */
    private val handler = Handler()
    private var playRunnable: PlayRunnable? = null

    fun onScrolled(recyclerView: RecyclerView, firstVisibleItem: Int, lastVisibleItem: Int, visibleItemCount: Int) {
        // Updates only when the first visible position changes; a call with the same first
        // position leaves all three cached values unchanged.
        if (this.firstVisibleItem == firstVisibleItem) return
        this.firstVisibleItem = firstVisibleItem
        this.lastVisibleItem = lastVisibleItem
        this.visibleItemCount = visibleItemCount
    }

    fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) schedulePlayer(recyclerView)
    }


    fun schedulePlayer(recyclerView: RecyclerView) {
        // 找到屏幕内第一个完整显示的播放器，并判断是否可以自动播放
        val layoutManager = recyclerView.layoutManager
        var gsyBaseVideoPlayer: GSYBaseVideoPlayer? = null
        var isFullItemShow = false
        var currentState = 0
        if (visibleItemCount >= 0) {
            // The inclusive range visits visibleItemCount + 1 child indices, e.g. 0..3 when the
            // count is 3.
            for (i in 0..visibleItemCount) {
                val commentVideoItem = layoutManager?.getChildAt(i)
                val gsyBaseVideoPlayer0 = commentVideoItem?.findViewById<GSYBaseVideoPlayer>(playId)
                if (gsyBaseVideoPlayer0 != null) {
                    val rect = Rect()
                    gsyBaseVideoPlayer0.getLocalVisibleRect(rect)
                    // Fully shown means the local visible rect runs from 0 to the view's height; a
                    // 600 px player clipped by 100 px at the top gives top 100 and is passed over.
                    if (rect.top == 0 && rect.bottom == gsyBaseVideoPlayer0.height) {
                        gsyBaseVideoPlayer = gsyBaseVideoPlayer0
                        currentState = gsyBaseVideoPlayer.currentPlayer.currentState
                        // Autoplay needs the stored play-network setting (WiFi by default) to
                        // differ from FORBID, and the player to be in the normal or error state.
                        isFullItemShow =
                            (MMKV.defaultMMKV()
                                .getInt("SP_PLAY_NET_TYPE", VideoPlaySet.WiFi.setValue)
                                    != VideoPlaySet.FORBID.setValue
                                    && (currentState == GSYVideoView.CURRENT_STATE_NORMAL
                                    || currentState == GSYVideoView.CURRENT_STATE_ERROR))
                        // Only the first fully shown player is considered, even when it may not
                        // autoplay.
                        break
                    }
                }
            }
        }
        if (gsyBaseVideoPlayer != null && isFullItemShow) {
            // Cancels any pending start; if it targeted this same player, nothing is posted again,
            // so a second idle event on the same item cancels rather than reschedules.
            if (playRunnable != null) {
                val player = playRunnable!!.player
                handler.removeCallbacks(playRunnable!!)
                playRunnable = null
                if (player == gsyBaseVideoPlayer) return
            }
            playRunnable = PlayRunnable(gsyBaseVideoPlayer)
            // The screen-range check in PlayRunnable happens when this fires, 400 ms later, not at
            // scheduling time.
            handler.postDelayed(playRunnable!!, 400)
        }
    }


    /**
     * Keeps the target player so schedulePlayer can compare it with a new candidate.
     */
    inner class PlayRunnable(val player: GSYBaseVideoPlayer) : Runnable {

        override fun run() {
            val locInScreen = IntArray(2)
            player.getLocationOnScreen(locInScreen)
            // Vertical centre on screen: a top of 300 and height 400 give 500, which plays only if
            // rangeTop ≤ 500 ≤ rangeBottom.
            val rangePosition = locInScreen[1] + player.height / 2
            Logger.d(
                "PlayRunnable----rangePosition=" + rangePosition + "--" + "rangeTop=" + rangeTop + "--" + "rangeBottom=" +
                        rangeBottom
            )
            if (rangePosition <= rangeBottom && rangeTop <= rangePosition) player.startPlayLogic()
        }
    }
}
