/*
 * A search result row for a team, built like the player row. setTeamInfo loads the team icon at
 * 50dp with a team placeholder, shows the name, and binds a click that opens the team detail
 * screen through DataLaunch. Rows come from inflate4, which inflates view_item_search_all_team
 * without a parent and casts its root to this class.
 */
package com.briravia.lkr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briravia.lkr.R
import com.briravia.lkr.data.helper.SearchTeamHelper
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.dpToPxIntExt
import com.zenderix.bridge.router.launch.DataLaunch

class SearchAllTeamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val userIconView by lazy {
        // The placeholder is set once, on first access, so the first setTeamInfo shows it before
        // the Glide load begins.
        findViewById<ImageView>(R.id.ivUserIcon).also {
            it.setImageResource(R.drawable.ic_team_normal)
        }
    }
    private val userNameView by lazy { findViewById<TextView>(R.id.tvUserName) }

    fun setTeamInfo(teamHelper: SearchTeamHelper) {
        GlideHelper.loadOssImage(
            userIconView,
            teamHelper.icon,
            50.dpToPxExt(),
            50.dpToPxExt(),
            R.drawable.ic_team_normal,
            4.dpToPxIntExt()
        )
        userNameView.text = teamHelper.name
        // The numeric id is passed as a String, and a null categoryCode becomes an empty string. A
        // later call replaces this listener.
        setOnClickListener {
            DataLaunch.openTeamDetail(
                teamHelper.id.toString(),
                teamHelper.categoryCode.orEmpty()
            )
        }
    }

    companion object {
        fun inflate4(context: Context): SearchAllTeamView {
            return LayoutInflater.from(context)
                .inflate(R.layout.view_item_search_all_team, null) as SearchAllTeamView
        }
    }
}
