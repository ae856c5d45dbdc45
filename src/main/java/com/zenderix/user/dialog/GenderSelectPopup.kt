/*
 * Bottom popup offering three gender codes, 0, 1 and 2, shown by secretText, maleText and
 * femaleText, with the current code coloured blue. onCreate paints the code passed to the
 * constructor, then wires the clicks. Each click dismisses the popup, records and repaints the
 * code through updateGender, and then hands the code to the callback.
 */
package com.zenderix.user.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.zenderix.user.R
import com.lxj.xpopup.core.BottomPopupView
import unnamed.LazyFactory

class GenderSelectPopup(
    context: Context,
    selectGender: Int,
    block: (gender: Int) -> Unit
) : BottomPopupView(context) {
    private var selectedGender: Int = selectGender
    private var onSelect: (gender: Int) -> Unit = block
    private val secretText: TextView by LazyFactory.create { findViewById(R.id.tvGenderS) }
    private val maleText: TextView by LazyFactory.create { findViewById(R.id.tvGenderMale) }
    private val femaleText: TextView by LazyFactory.create { findViewById(R.id.tvGenderFemale) }

    private fun onSecretClick(v: View) {
        dismiss()
        // updateGender runs before onSelect, so selectedGender already holds the new code when the
        // callback fires.
        updateGender(0)
        onSelect(0)
    }


    private fun onMaleClick(v: View) {
        dismiss()
        updateGender(1)
        onSelect(1)
    }


    private fun onFemaleClick(v: View) {
        dismiss()
        updateGender(2)
        onSelect(2)
    }

    override fun getImplLayoutId(): Int = R.layout.ue_popup_gender_select

    override fun onCreate() {
        super.onCreate()

        updateGender()
        secretText.setOnClickListener(::onSecretClick)

        maleText.setOnClickListener(::onMaleClick)

        femaleText.setOnClickListener(::onFemaleClick)
    }

    // Without an argument, only repaints the current selection.
    private fun updateGender(gender: Int? = null) {
        // Passing the code that is already selected skips the repaint. For example, with
        // selectedGender 1, updateGender(1) does nothing, while updateGender(2) stores 2, colours
        // femaleText #159DFF and sets the other two to #333333.
        if (gender == null || gender != selectedGender) {
            selectedGender = gender ?: selectedGender
            secretText.setTextColor(Color.parseColor(if (selectedGender == 0) "#159DFF" else "#333333"))
            maleText.setTextColor(Color.parseColor(if (selectedGender == 1) "#159DFF" else "#333333"))
            femaleText.setTextColor(Color.parseColor(if (selectedGender == 2) "#159DFF" else "#333333"))
        }
    }
}
