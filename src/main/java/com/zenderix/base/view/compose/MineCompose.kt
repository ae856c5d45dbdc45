/*
 * Lays out one list row with ConstraintLayout. A 58dp thumbnail with rounded corners sits on the
 * left. To its right are a nickname, a one-line content text, and a row pairing a reply icon and
 * reply text with a time label at the far end. The content width reaches the time label's end
 * edge, so the time label also bounds the content line.
 */
package com.zenderix.base.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.compose.rememberImagePainter

import com.zenderix.base.R

@Composable
fun collectItemConvert(
    iconUrl: String?,
    nickname: String,
    content: String,
    timeText: String,
    replyText: String
) {
    ConstraintLayout {
        // All references are created up front so constraints can point at items declared later, as
        // the content text does with timeRef.
        val (icon, nicknameRef, contentRef, replyTextRef, replyIcon, timeRef) = createRefs()
        // A null or empty iconUrl falls back to a local placeholder drawable; otherwise Coil loads
        // the URL, cropped and clipped to 4dp corners.
        Image(
            rememberImagePainter(
                data = if (iconUrl.isNullOrEmpty()) R.drawable.shape_f5f5f5_cor8 else iconUrl
            ), contentDescription = "item icon",
            Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(58.dp)
                .clip(
                    RoundedCornerShape(4.dp)
                ), contentScale = ContentScale.Crop
        )
        // The nickname is pinned only at top and start, 10dp after the thumbnail, and shows at
        // most two lines before ellipsizing.
        Text(
            nickname, Modifier.constrainAs(nicknameRef) {
                top.linkTo(icon.top)
                start.linkTo(icon.end, 10.dp)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = Color(0xFF333333),
                fontSize = 13.sp,
                fontFamily = FontFamily.SansSerif
            )
        )
        Text(
            content, Modifier.constrainAs(contentRef) {
                top.linkTo(nicknameRef.bottom, 4.dp)
                start.linkTo(icon.end, 10.dp)
                end.linkTo(timeRef.end)
                // fillToConstraints stretches the width from 10dp after the thumbnail to the time
                // label's end, which is the parent's end.
                width = Dimension.fillToConstraints
            },
            maxLines = 1,
            style = TextStyle(color = Color(0xFF666666), fontSize = 12.sp)
        )
        Image(
            painter = painterResource(id = R.drawable.home_item_msg),
            contentDescription = "reply icon",
            modifier = Modifier
                .constrainAs(replyIcon) {
                    // The reply row starts 4dp under the content text, aligned with its start
                    // edge.
                    top.linkTo(contentRef.bottom, 4.dp)
                    start.linkTo(contentRef.start)
                }
                .size(15.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            replyText, Modifier.constrainAs(replyTextRef) {
                // Linking both top and bottom centers the reply text vertically on the 15dp icon.
                top.linkTo(replyIcon.top)
                bottom.linkTo(replyIcon.bottom)
                start.linkTo(replyIcon.end, 4.dp)
            },
            maxLines = 1,
            style = TextStyle(color = Color(0xFF999999), fontSize = 12.sp)
        )
        Text(
            timeText, Modifier.constrainAs(timeRef) {
                // The time label shares the reply text's top and sits against the parent's end.
                top.linkTo(replyTextRef.top)
                end.linkTo(parent.end)
            },
            maxLines = 1,
            style = TextStyle(color = Color(0xFF999999), fontSize = 12.sp)
        )
    }
}
