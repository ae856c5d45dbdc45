/*
 * Builds the Compose pieces of the prediction screens: two headers whose title bars come from
 * lambdas held by SmeltComposables, a back-navigating title bar, and a card for one prediction
 * record. The card reads its width from the LocalCardWidth composition local, so that value must
 * be provided somewhere above it. None of these functions holds state; new arguments passed during
 * recomposition are the only thing that changes what they draw.
 */
package com.zenderix.smelt.activity

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenderix.smelt.R
import com.zenderix.smelt.compose.LocalCardWidth

/**
 * Header of the prediction list: the title bar with its record button.
 */
@Composable
fun GuessTypeTabRow() {
    // Everything drawn here comes from the lambda stored under
    // SmeltComposables.MixGuessActivityKt; this function adds no layout of its own.
    SmeltComposables.MixGuessActivityKt.contentLambda()
}

/**
 * The record screen's header: [modifier] sets its box, the title bar comes first and [content] below it.
 */
@Composable
fun MainContent(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Column(modifier = modifier) {
        // The bar is whatever the lambda held by SmeltComposables.MixGuessRecordActivityKt draws.
        SmeltComposables.MixGuessRecordActivityKt.contentLambda()
        content()
    }
}

/**
 * Back arrow and the "预测记录" title on a dark bar; the arrow closes the screen.
 */
@Composable
fun GuessRecordTitleBar(title: String = "预测记录") {
    // The cast requires the composition's context to be an Activity itself; hosted under any other
    // Context, it throws ClassCastException before anything is drawn.
    val activity = LocalContext.current as Activity
    // clickable comes after padding and height, so the tap target is the 35 dp bar inside the
    // padding, covering the arrow and the title alike.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, top = 40.dp)
            .height(35.dp)
            .clickable { activity.finish() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(R.drawable.left_white_arrow), contentDescription = null, modifier = Modifier.size(23.dp))
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = title, style = TextStyle(color = Color.White, fontSize = 16.sp))
    }
}

/**
 * One prediction record: the match, the side chosen and its stake, and the award once settled.
 * Status 1 is waiting for the result; any other status shows the winner and the award.
 */
@Composable
fun GuessRecordCard(
    status: Int,
    title: String,
    teamName: String,
    createdAtStr: String,
    betValueStr: String,
    winTeamName: String,
    betAwardStr: String,
) {
    // background is applied before width and padding, so the rounded white fill spans the whole
    // card width, including its 14 dp inner padding. LocalCardWidth.current is a plain number
    // turned into dp here.
    Column(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(14.dp))
            .width(LocalCardWidth.current.dp)
            .padding(14.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // weight(1f) gives the title only the space left after the status text is measured, so
            // a long title wraps instead of pushing the status out of the row.
            Text(text = title, style = TextStyle(color = Color(0xFF333333), fontSize = 13.sp), modifier = Modifier.weight(1f))
            // Any status other than 1, including 0 or negative values, shows winTeamName, even
            // when that string is empty.
            Text(
                text = if (status == 1) "待开奖" else winTeamName,
                style = TextStyle(color = Color(0xFFFF8127), fontSize = 12.sp)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "预测：$teamName", style = TextStyle(color = Color(0xFF666666), fontSize = 12.sp))
        Spacer(modifier = Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "投入", style = TextStyle(color = Color(0xFF999999), fontSize = 12.sp))
            Image(painter = painterResource(R.drawable.mix_rock_icon), contentDescription = null, modifier = Modifier.padding(horizontal = 4.dp).size(14.dp))
            Text(text = betValueStr, style = TextStyle(color = Color(0xFF333333), fontSize = 12.sp))
            // This uses the same test as the status text, so a card with status 1 shows only the
            // "投入" stake and omits the "获得" part.
            if (status != 1) {
                Spacer(modifier = Modifier.width(14.dp))
                Text(text = "获得", style = TextStyle(color = Color(0xFF999999), fontSize = 12.sp))
                Image(painter = painterResource(R.drawable.mix_rock_icon), contentDescription = null, modifier = Modifier.padding(horizontal = 4.dp).size(14.dp))
                Text(text = betAwardStr, style = TextStyle(color = Color(0xFF333333), fontSize = 12.sp))
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Box { Text(text = createdAtStr, style = TextStyle(color = Color(0xFF999999), fontSize = 11.sp)) }
    }
}
