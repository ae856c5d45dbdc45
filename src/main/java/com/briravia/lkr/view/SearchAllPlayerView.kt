/*
 * A search result row for a player. setPlayerInfo loads the icon as a 50dp circle with a default
 * player drawable, shows the name, and makes the whole row open the player detail screen through
 * DataLaunch. Rows come from inflate3, which inflates view_item_search_all_player without a
 * parent. The cast there needs that layout's root to be this class.
 */
package com.briravia.lkr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briravia.lkr.R
import com.briravia.lkr.data.helper.SearchPlayerHelper
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.bridge.router.launch.DataLaunch

class SearchAllPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val userIconView by lazy { findViewById<ImageView>(R.id.ivUserIcon) }
    private val userNameView by lazy { findViewById<TextView>(R.id.tvUserName) }

    fun setPlayerInfo(searchPlayerHelper: SearchPlayerHelper) {
        GlideHelper.loadOssCircleImage(
            userIconView,
            searchPlayerHelper.icon,
            50.dpToPxExt(),
            50.dpToPxExt(),
            R.drawable.ic_player_normal
        )
        userNameView.text = searchPlayerHelper.name
        // Each call replaces the row's click listener, so a reused row opens the player it was
        // bound to most recently. A null categoryCode is passed as an empty string.
        setOnClickListener {
            DataLaunch.openPlayerDetail(
                searchPlayerHelper.id.toString(),
                searchPlayerHelper.categoryCode.orEmpty()
            )
        }
    }

    companion object {
        fun inflate3(context: Context): SearchAllPlayerView {
            return LayoutInflater.from(context)
                .inflate(R.layout.view_item_search_all_player, null) as SearchAllPlayerView
        }
    }
}
