/*
 * Renders one user row inside a shared ConstraintLayout scope: a gradient name banner, a gender
 * badge, follower and post counts, an avatar in a white circle, and a follow button. All five
 * lateinit fields must be assigned before invoke. Each pass saves the helper hash, resets the
 * scope and creates five refs. The banner, badge and avatar use fixed constraints, while the
 * counts follow the badge and the button follows the avatar. Later children are drawn over earlier
 * ones where they overlap, so the avatar sits above the banner and badge. A changed helper hash
 * flips toggleState to invalidate its readers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenderix.base.business.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.transform.RoundedCornersTransformation
import com.zenderix.base.bo.lkr.UserBo
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.formatWithSeparators
import com.zenderix.resource.R
import unnamed.UserAvatarConstraint
import unnamed.UserBannerConstraint
import unnamed.UserFansConstraint
import unnamed.UserFollowAction
import unnamed.UserFollowButtonConstraint
import unnamed.UserFollowLabel
import unnamed.UserGenderConstraint

/** Content of the user item's constraint layout, filled in by the enclosing composable. */
class UserItemContent {

    lateinit var scope: ConstraintLayoutScope
    lateinit var toggleState: MutableState<Boolean>
    lateinit var user: UserBo
    lateinit var onClick: (Boolean) -> Unit
    /**
     * Given to both UserFollowAction and UserFollowLabel, so the button's handler and its label
     * share one value.
     */
    lateinit var pressed: MutableState<Boolean>

    @Composable
    operator fun invoke() {
        // Read before reset, because reset restarts the helper bookkeeping.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (Avatar, MBg, MGender, MFans, FuncBtn) = createRefs()
            // With only startX given, the gradient runs to the default endX, which spans the whole
            // width being painted.
            val bannerBrush = Brush.horizontalGradient(
                listOf(
                    Color(0xFF154BFF),
                    Color(0xFF00B4FF)
                ),
                startX = 0f
            )
            // background comes before the size and padding modifiers, so the gradient also covers
            // the 10dp end padding. wrapContentWidth lets the banner grow with the name; only the
            // top-end corner is rounded.
            Row(
                Modifier
                    .background(bannerBrush, RoundedCornerShape(0.dp, 25.dp, 0.dp, 0.dp))
                    .constrainAs(MBg, UserBannerConstraint)
                    .height(19.dp)
                    .wrapContentWidth(Alignment.Start)
                    .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // Keeps the name 30dp from the banner's start edge.
                Spacer(Modifier.width(30.dp))
                Text(
                    user.name,
                    style = TextStyle(color = Color.White, fontSize = 12.sp)
                )
            }
            // 1 and 2 choose their own colours and anything else is grey. The gradient spans 0 to
            // 750 pixels, and the 2 and fallback cases use two equal stops, which gives a solid
            // fill.
            val gradient = when (user.gender) {
                1 -> Brush.horizontalGradient(
                    listOf(
                        Color(0xFF154BFF),
                        Color(0xFF00B4FF)
                    ),
                    startX = 0f,
                    endX = 750f
                )
                2 -> Brush.horizontalGradient(
                    listOf(
                        Color(0xFFE93093),
                        Color(0xFFE93093)
                    ),
                    startX = 0f,
                    endX = 750f
                )
                else -> Brush.horizontalGradient(
                    listOf(
                        Color(0xFFBBBBBB),
                        Color(0xFFBBBBBB)
                    ),
                    startX = 0f,
                    endX = 750f
                )
            }
            // The badge is fixed at 38 by 12dp, with only its bottom-end corner rounded.
            Row(
                Modifier
                    .background(gradient, RoundedCornerShape(0.dp, 0.dp, 25.dp, 0.dp))
                    .constrainAs(MGender, UserGenderConstraint)
                    .size(38.dp, 12.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // The icon is 8dp and pushed 23dp from the start, so it spans 23 to 31dp of the
                // 38dp badge and leaves 7dp at the end.
                Image(
                    painter = when (user.gender) {
                        1 -> R.drawable.man_icon
                        2 -> R.drawable.woman_icon
                        else -> R.drawable.secret_icon
                    }.let { painterResource(it) },
                    contentDescription = null,
                    modifier = Modifier.size(8.dp).offset(x = 23.dp)
                )
            }
            // Remembered on the MGender ref, so the counts line follows the badge's position.
            Row(
                Modifier.constrainAs(MFans, remember(MGender) { UserFansConstraint(MGender) }),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // The follower count comes first, with a fixed suffix after it.
                Text(
                    "${user.fansCount}粉丝",
                    style = TextStyle(color = Color(0xFF666666), fontSize = 12.sp)
                )
                Spacer(Modifier.width(19.dp))
                // The post count goes through formatWithSeparators before the label_subject text
                // is added; the label is read through AppManager's context.
                Text(
                    user.postCount.formatWithSeparators() + AppManager.getContext()
                        .getString(R.string.label_subject),
                    style = TextStyle(color = Color(0xFF666666), fontSize = 12.sp)
                )
            }
            // A 44dp white circle around a 40dp centred image leaves a 2dp white ring on every
            // side.
            Box(
                Modifier
                    .size(44.dp)
                    .constrainAs(Avatar, UserAvatarConstraint)
                    .padding(0.dp)
                    .background(Color.White, CircleShape),
                Alignment.Center
            ) {
                // The image is loaded by Coil with a 22dp corner radius converted to pixels. No
                // placeholder or error drawable is set, so only the white circle shows until it
                // loads.
                Image(
                    painter = rememberImagePainter(
                        data = user.icon,
                        imageLoader = LocalImageLoader.current,
                        builder = {
                            transformations(RoundedCornersTransformation(DensityTools.dpToPx(22)))
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )
            }
            // Remembered on the Avatar ref, so the button's constraint object is rebuilt only when
            // that ref changes.
            Button(
                modifier = Modifier.constrainAs(FuncBtn, remember(Avatar) { UserFollowButtonConstraint(Avatar) })
                    .size(57.dp, 23.dp),
                border = BorderStroke(1.dp, Color(0xFF3B87EB)),
                shape = RoundedCornerShape(6.dp),
                contentPadding = PaddingValues(),
                onClick = remember(onClick, pressed) { UserFollowAction(onClick, pressed) }
            ) {
                UserFollowLabel(
                    pressed
                )
            }
        }
        // Changed helpers require the layout to be measured again.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // Flipping makes the write differ from the stored value, so readers of toggleState are
            // invalidated.
            toggleState.value = !toggleState.value
        }
    }
}
