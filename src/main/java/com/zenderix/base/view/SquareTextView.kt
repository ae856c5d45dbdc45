/*
 * Keeps a text view square, using its width spec to set both sides.
 */
package com.zenderix.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * textview正方形
 */
class SquareTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// getDefaultSize returns the spec's size for exact and at-most specs and 0 when
		// unspecified, so an unspecified width yields a 0 by 0 view.
		val getDefaultSize = TextView.getDefaultSize(0, widthMeasureSpec);
		val getDefaultSize1 = TextView.getDefaultSize(0, heightMeasureSpec);

		// This call only fills measuredWidth for the next step.
		setMeasuredDimension(getDefaultSize, getDefaultSize1);

		val getSquareSize = measuredWidth;
		val getSquareMeasureSpec =
			MeasureSpec.makeMeasureSpec(getSquareSize, MeasureSpec.EXACTLY);

		// The square spec sets both the width and the height; a width of 300 px gives 300×300.
		super.onMeasure(getSquareMeasureSpec, getSquareMeasureSpec);
	}
}
