/*
 * Builds two Jetpack Compose pieces of a match-guessing screen: a fixed-height card for one match
 * and a header bar. The card uses a ConstraintLayout that places host and guest avatars and names
 * symmetrically around a centered column of title, time, num and an action button. The header's
 * back row finishes the hosting Activity, and its record button either opens
 * MixGuessRecordActivity or routes to the login page, depending on isLoggedIn(). GuessTitle casts
 * LocalContext to Activity, so it only works when composed directly inside an Activity.
 */
package com.zenderix.smelt.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.base.bo.lkr.TeamBo
import com.zenderix.base.db.dao.isLoggedIn
import com.zenderix.base.utils.DensityTools
import com.zenderix.bridge.router.launch.MatchLaunch
import com.zenderix.smelt.R
import com.zenderix.smelt.compose.LocalCardWidth

/**
 * Draws one match card; the host side is anchored to the card's start and the guest side mirrors
 * it against the end, so the two halves use the same offsets with start and end swapped.
 */
@Composable
fun MixGuessMatchCard(
    host: TeamBo,
    guest: TeamBo,
    title: String,
    time: String,
    num: String,
    isGuessed: Boolean,
    isEnded: Boolean,
    matchId: String,
    game: String,
    expectedRightCount: Int = 1
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // The card width comes from the LocalCardWidth composition local, read as a plain number
        // and turned into dp; the height is fixed at 128dp, with a white background clipped to
        // 14dp rounded corners.
        ConstraintLayout(
            modifier = Modifier
                .background(Color(0xffffffff), RoundedCornerShape(14.dp))
                .size(LocalCardWidth.current.dp, 128.dp)
        ) {
            // Destructures the constraint references for the card's children; the two team name
            // references are created separately with createRef() next to their Text.
            val (avatar1, avatar2, column, btn, buttonLottie, icon, _, tag, _) = createRefs()
            val context = LocalContext.current
            val homeTeam = host
            val hostImageLoader = LocalImageLoader.current
            // Coil loads the host icon through the composition's image loader, rounding its
            // corners by 15dp converted to pixels with DensityTools; the ic_team_normal drawable
            // shows while the load is pending.
            val hostPainter = rememberImagePainter(
                ImageRequest.Builder(context)
                    .data(homeTeam.icon)
                    .transformations(
                        RoundedCornersTransformation(
                            DensityTools.dpToPx(15)
                        )
                    )
                    .placeholder(R.drawable.ic_team_normal)
                    .build(),
                imageLoader = hostImageLoader
            )
            Image(
                painter = hostPainter,
                contentDescription = null,
                modifier = Modifier
                    .size(38.dp)
                    .constrainAs(avatar1) {
                        // The 33dp top margin pairs with the guest avatar's margin, so both
                        // avatars sit on the same row.
                        top.linkTo(parent.top, 33.dp)
                        start.linkTo(parent.start, 40.dp)
                    }
            )

            val team1 = createRef()
            // Linking both start and end to the avatar centers the name under it; with the 90dp
            // cap, a single line and an ellipsis, a long name is cut off rather than stretching
            // under the center column.
            Text(
                text = host.name,
                style = TextStyle(
                    color = Color(0xff333333),
                    fontSize = 12.sp,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .widthIn(max = 90.dp)
                    .constrainAs(team1) {
                        top.linkTo(avatar1.bottom)
                        start.linkTo(avatar1.start)
                        end.linkTo(avatar1.end)
                    }
            )

            // Linking to both parent edges centers this column horizontally across the whole card,
            // between the two avatars.
            Column(
                modifier = Modifier.constrainAs(column) {
                    top.linkTo(parent.top, 19.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = Color(0xff333333),
                        fontSize = 13.sp,
                    ),
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = time,
                    style = TextStyle(
                        color = Color(0xff666666),
                        fontSize = 11.sp,
                    ),
                )
                Text(
                    text = num,
                    style = TextStyle(
                        color = Color(0xff999999),
                        fontSize = 11.sp,
                    ),
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Ended matches get a disabled, grey-bordered button; otherwise the button is
                // enabled with a blue border and opens the match.
                if (!isEnded) {
                    Button(
                        onClick = {
                            MatchLaunch.openMatch(matchId, game, "GUESS_TAB")
                        },
                        enabled = true,
                        shape = RoundedCornerShape(12.dp),
                        modifier = Modifier.size(86.dp, 23.dp),
                        contentPadding = PaddingValues(),
                        border = BorderStroke(1.dp, Color(0xff4089e8)),
                    ) {
                    }
                } else {
                    // Uses the same shape and size as the active button so the layout doesn't
                    // shift, but its click does nothing and enabled is false.
                    Button(
                        onClick = {},
                        enabled = false,
                        shape = RoundedCornerShape(12.dp),
                        modifier = Modifier.size(86.dp, 23.dp),
                        contentPadding = PaddingValues(),
                        border = BorderStroke(1.dp, Color(0xffeeeeee)),
                    ) {
                    }
                }


            }
            // When isGuessed is true, the guessed badge is pinned to the card's top-right corner
            // and drawn over the card's corner area.
            if (isGuessed) {
                Image(
                    painter = painterResource(R.drawable.mix_guessed_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(tag) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .size(59.dp, 19.dp)
                )
            }

            // Loads the guest icon the same way as the host icon, with the same 15dp rounding and
            // the same placeholder.
            val guestImageLoader = LocalImageLoader.current
            val awayTeam = guest
            val guestPainter = rememberImagePainter(
                ImageRequest.Builder(context)
                    .data(awayTeam.icon)
                    .transformations(
                        RoundedCornersTransformation(
                            DensityTools.dpToPx(
                                15
                            )
                        )
                    )
                    .placeholder(R.drawable.ic_team_normal)
                    .build(),
                imageLoader = guestImageLoader
            )
            Image(
                painter = guestPainter,
                contentDescription = null,
                modifier = Modifier
                    .size(38.dp)
                    .constrainAs(avatar2) {
                        // Mirrors the host avatar, 33dp from the top and 40dp in from the end
                        // edge.
                        top.linkTo(parent.top, 33.dp)
                        end.linkTo(parent.end, 40.dp)
                    }
            )

            val team2 = createRef()
            // Same rules as the host name: centered under the guest avatar, at most 90dp wide, one
            // line with an ellipsis.
            Text(
                text = guest.name,
                style = TextStyle(
                    color = Color(0xff333333),
                    fontSize = 12.sp,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .widthIn(max = 90.dp)
                    .constrainAs(team2) {
                        top.linkTo(avatar2.bottom)
                        start.linkTo(avatar2.start)
                        end.linkTo(avatar2.end)
                    }
            )

        }
    }
}


/**
 * Header bar that fills the space it is given, with a back control at the top-left and a record
 * button at the top-right; title defaults to the string shown.
 */
@Composable
fun GuessTitle(
    title: String = "比赛预测",
) {
    // The `as` cast throws ClassCastException if the current context is not an Activity, for
    // example a wrapped context.
    val activity = LocalContext.current as Activity
    ConstraintLayout(
        modifier = Modifier
            .background(Color(0xffffffff))
            .fillMaxSize()
    ) {
        val (backArrow, recordButton) = createRefs()

        // The whole 35dp-high row (arrow, spacer and title) is the tap target, and a tap finishes
        // the hosting Activity; it sits 40dp from the top and 14dp from the start.
        Row(
            modifier = Modifier
                .height(35.dp)
                .clickable {
                    activity.finish()
                }
                .constrainAs(backArrow) {
                    top.linkTo(parent.top, 40.dp)
                    start.linkTo(parent.start, 14.dp)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.left_black_arrow),
                contentDescription = null,
                modifier = Modifier.size(23.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = title,
                style = TextStyle(
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                )
            )
        }

        // Linking both top and bottom to the back row centers this 110x33dp button vertically on
        // the back row, 14dp from the end edge.
        Row(
            modifier = Modifier
                .clickable {
                    // Reads the login state at tap time, not at composition, so a login completed
                    // elsewhere takes effect on the next tap.
                    if (isLoggedIn()) {
                        // Starts MixGuessRecordActivity with an explicit Intent from the current
                        // Activity.
                        activity.startActivity(
                            Intent(
                                activity,
                                MixGuessRecordActivity::class.java
                            )
                        )
                    } else {
                        // When not logged in, navigates through ARouter to the path
                        // "/module_user/user_login" instead of opening the record screen.
                        ARouter
                            .getInstance()
                            .build("/module_user/user_login")
                            .navigation()
                    }
                }
                .constrainAs(recordButton) {
                    top.linkTo(backArrow.top)
                    bottom.linkTo(backArrow.bottom)
                    end.linkTo(parent.end, 14.dp)

                }
                .size(110.dp, 33.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The button has no text; this background image, sized to match the row, is its only
            // visible content.
            Image(
                painter = painterResource(R.drawable.guess_record_btn_bg),
                contentDescription = null,
                modifier = Modifier
                    .size(110.dp, 33.dp)
                    .offset(y = 0.dp)
            )
        }
    }
}
