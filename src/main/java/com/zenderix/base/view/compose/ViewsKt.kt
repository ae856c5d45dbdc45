/*
 * Provides a font family built from a bundled font resource, and a composable that shows
 * HTML-formatted text in a wrapped classic TextView.
 */
package com.zenderix.base.view.compose

import android.view.Gravity
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

import com.zenderix.base.R

val lkrFontFamily = FontFamily(
    Font(
        R.font.lkr, weight = FontWeight.Normal
    ),
)

@Composable
fun htmlText(text: String, textSize: Float, @ColorInt textColor: Int) {
    // The factory runs only when the view is created; with no update block, later changes to text,
    // size or color are not applied.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(textSize)
                setTextColor(textColor)
                // Legacy mode treats block-level HTML elements as separate paragraphs.
                setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
    )
}
