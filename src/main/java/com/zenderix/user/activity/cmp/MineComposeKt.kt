/*
 * Draws one list row: a remote image on the left, a title and a one-line description beside it,
 * and under them a reply icon with its count plus a timestamp on the right. A single
 * ConstraintLayout places each child against earlier ones, so the links form a chain from image to
 * title, description, reply icon, reply count and timestamp. All five values arrive as
 * display-ready strings, and nothing is formatted here.
 */
@file:JvmName("MineComposeKt")

package com.zenderix.user.activity.cmp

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
import com.zenderix.user.R

/**
 * The image is loaded from imageUrl through Coil's rememberImagePainter, so it appears once the
 * load finishes, while the texts render at once.
 */
@Composable
fun collectItemConvert(
    imageUrl: String,
    title: String,
    description: String,
    timestamp: String,
    replyCount: String
) {
    ConstraintLayout {
        // There is one reference per child, and each is bound by exactly one constrainAs below so
        // that siblings can refer to each other through it.
        val (iconRef, titleRef, descriptionRef, replyCountRef, replyIconRef, timestampRef) = createRefs()

        // Image
        Image(
            painter = rememberImagePainter(imageUrl),
            contentDescription = "item icon",
            modifier = Modifier
                .constrainAs(iconRef) {
                    // Pinning the image to the top-left corner gives every other child its anchor,
                    // directly or through the title.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(58.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )

        // TextView title
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                // The title has no end link, so its width comes from its own text, wrapped to at
                // most two lines.
                start.linkTo(iconRef.end)
                top.linkTo(iconRef.top)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = Color(0xFF333333),
                fontSize = 13.sp,
                fontFamily = FontFamily.SansSerif
            )
        )

        // TextView description
        Text(
            text = description,
            modifier = Modifier.constrainAs(descriptionRef) {
                start.linkTo(titleRef.start)
                top.linkTo(titleRef.bottom)
                // With both top and bottom linked, the description is centred vertically between
                // the title's bottom and the image's bottom.
                bottom.linkTo(iconRef.bottom)
                end.linkTo(timestampRef.end)
                // The end is tied to the timestamp's end, which sits at the parent's end, so the
                // width stretches from the title's start to the right edge, for example 300dp
                // minus 58dp gives 242dp.
                width = Dimension.fillToConstraints
            },
            maxLines = 1,
            style = TextStyle(
                color = Color(0xFF666666),
                fontSize = 12.sp
            )
        )

        // The reply icon is aligned under the description's start, so the reply row begins in the
        // text column beside the image.
        Image(
            painter = painterResource(R.drawable.home_item_msg),
            contentDescription = "reply icon",
            modifier = Modifier
                .constrainAs(replyIconRef) {
                    start.linkTo(descriptionRef.start)
                    top.linkTo(descriptionRef.bottom)
                }
                .size(15.dp),
            contentScale = ContentScale.Crop
        )

        // TextView num
        Text(
            text = replyCount,
            modifier = Modifier.constrainAs(replyCountRef) {
                // Linking both top and bottom to the 15dp icon centres the count vertically on it.
                start.linkTo(replyIconRef.end)
                top.linkTo(replyIconRef.top)
                bottom.linkTo(replyIconRef.bottom)
            },
            maxLines = 1,
            style = TextStyle(
                color = Color(0xFF999999),
                fontSize = 12.sp
            )
        )

        // TextView time
        Text(
            text = timestamp,
            modifier = Modifier.constrainAs(timestampRef) {
                // The description's end depends on this edge, so moving the timestamp also changes
                // the description's width.
                top.linkTo(replyCountRef.top)
                end.linkTo(parent.end)
            },
            maxLines = 1,
            style = TextStyle(
                color = Color(0xFF999999),
                fontSize = 12.sp
            )
        )
    }
}
