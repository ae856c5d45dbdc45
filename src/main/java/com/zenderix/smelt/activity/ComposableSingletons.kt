/*
 * Holds ready-made composable lambdas for the guess screens, grouped in one nested object per
 * screen. Because they are vals in objects, each lambda is created once and shared by every use.
 */
package com.zenderix.smelt.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object SmeltComposables {

    object MixGuessedActivityKt {
        /**
         * Shows the title bar with the fixed title text.
         */
        val contentLambda: @Composable () -> Unit = {
            GuessTitle("我的预测")
        }
    }

    object MixGuessActivityKt {
        /**
         * A blue 12sp label for an item that can still be predicted, drawn inside a RowScope.
         */
        val unguessedLabelLambda: @Composable RowScope.() -> Unit = {
            Text(
                "去预测",
                style = TextStyle(color = Color(0xFF4089E8), fontSize = 12.sp)
            )
        }
        /**
         * A bold, near-white 12sp label for an item whose cutoff has passed.
         */
        val endedLabelLambda: @Composable RowScope.() -> Unit = {
            Text(
                "已截止", style = TextStyle(color = Color(0xFFEEEEEE), fontSize = 12.sp, fontWeight = FontWeight.Bold)
            )
        }
        /**
         * Shows GuessTitle with its default arguments.
         */
        val contentLambda: @Composable () -> Unit = {
            GuessTitle()
        }
    }

    object MixGuessRecordActivityKt {
        val contentLambda: @Composable () -> Unit = {
            GuessRecordTitleBar()
        }
    }
}
