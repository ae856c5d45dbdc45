/*
 * Shows one mission entry as an icon beside a name: the companion factory inflates the mission
 * item layout, and setMissionData fills the two child views, which are found on first use and then
 * kept.
 */
package com.zenderix.mix.guide.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderix.app.mix.guide.R

class MixMissionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {

    private val iconView by lazy { findViewById<ImageView>(R.id.ivMisIcon) }
    private val nameView by lazy { findViewById<TextView>(R.id.tvMissionName) }

    companion object {
        fun inflate6(context: Context): MixMissionItemView {
            // With a null root, the cast succeeds only if the layout's root element is this class.
            return LayoutInflater.from(context).inflate(
                R.layout.mg_item_mix_mission,
                null
            ) as MixMissionItemView
        }
    }

    fun setMissionData(iconResId: Int, name: String) {
        iconView.setImageResource(iconResId)
        nameView.text = name
    }

}
