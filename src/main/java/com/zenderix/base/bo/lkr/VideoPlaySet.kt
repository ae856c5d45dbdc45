package com.zenderix.base.bo.lkr

/**
 * setValue is fixed per entry, so reordering entries leaves it unchanged, unlike ordinal.
 */
enum class VideoPlaySet(val setValue : Int) {
    ALL(0),       //播放全部视频
    WiFi(1),      //仅在wifi下播放
    FORBID(2)     //不播放视频
}
