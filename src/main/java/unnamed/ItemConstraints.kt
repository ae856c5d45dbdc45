/*
 * Builds constraint blocks for rows laid out with ConstraintLayout in Compose, plus the follow
 * button's click handler and label. Four private builders do all the placing: a picture pinned to
 * the parent's start with vertical margins, a title beside the picture's top, a line under a given
 * reference, and a button at the parent's end. The public Player, Team, Post, Topic and User names
 * only pass those builders the right reference. A follow action and its label share one
 * MutableState, so flipping it in the action recomposes the label.
 */
@file:Suppress("FunctionName")

package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Placement of the parts of the list rows in com.zenderix.base.business.compose: a picture at the
 * start, a title beside it, a second line under the title, a follow button at the end.
 */
private val StartPicture: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, 15.dp)
    top.linkTo(parent.top, 12.dp)
    bottom.linkTo(parent.bottom, 12.dp)
}

/**
 * The start is the picture's end plus 10 dp and the tops are aligned, so the title's first line
 * sits level with the picture's top edge.
 */
private fun besideTop(picture: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(picture.end, 10.dp)
    top.linkTo(picture.top)
}

/**
 * Left-aligned with above and 4 dp below its bottom; the public callers pass the title or name
 * reference here, not the picture.
 */
private fun under(above: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(above.start)
    top.linkTo(above.bottom, 4.dp)
}

/**
 * The end is 15 dp from the parent's end, mirroring the picture's 15 dp start margin, and the
 * button is centred on the picture's vertical middle rather than the parent's.
 */
private fun endButton(picture: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    end.linkTo(parent.end, 15.dp)
    centerVerticallyTo(picture)
}

val PlayerIconConstraint = StartPicture
fun PlayerNameConstraint(icon: ConstrainedLayoutReference) = besideTop(icon)
fun PlayerTeamTextConstraint(icon: ConstrainedLayoutReference, name: ConstrainedLayoutReference) = under(name)
fun PlayerFollowButtonConstraint(icon: ConstrainedLayoutReference) = endButton(icon)

val TeamLogoConstraint = StartPicture
fun TeamNameConstraint(logo: ConstrainedLayoutReference) = besideTop(logo)
fun TeamClubConstraint(logo: ConstrainedLayoutReference, name: ConstrainedLayoutReference) = under(name)
fun TeamFollowConstraint(logo: ConstrainedLayoutReference) = endButton(logo)

val PostCoverConstraint = StartPicture
fun PostTitleConstraint(cover: ConstrainedLayoutReference) = besideTop(cover)
fun PostTypeConstraint(cover: ConstrainedLayoutReference, title: ConstrainedLayoutReference) = under(title)
/**
 * Unlike the other second-line items, the comment count sits on the same line as the type,
 * starting 10 dp after the type's end.
 */
fun PostCommentConstraint(type: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(type.end, 10.dp)
    top.linkTo(type.top)
}

val TopicCoverConstraint = StartPicture
fun TopicNameConstraint(cover: ConstrainedLayoutReference) = besideTop(cover)
fun TopicStatsConstraint(title: ConstrainedLayoutReference) = under(title)

/** The user row: the name banner and gender strip start under the avatar's middle, which overlaps them. */
val UserAvatarConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, 15.dp)
    top.linkTo(parent.top, 10.dp)
}
/**
 * Both strips start at 37 dp while the avatar starts at 15 dp, so they begin 22 dp to the right of
 * the avatar's start; the strips' top offsets are 14 dp and 35 dp.
 */
val UserBannerConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, 37.dp)
    top.linkTo(parent.top, 14.dp)
}
val UserGenderConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, 37.dp)
    top.linkTo(parent.top, 35.dp)
}
/**
 * Placed 10 dp after the gender strip and centred on it, so the count follows the strip's 35 dp
 * offset rather than the parent.
 */
fun UserFansConstraint(gender: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(gender.end, 10.dp)
    centerVerticallyTo(gender)
}
fun UserFollowButtonConstraint(avatar: ConstrainedLayoutReference) = endButton(avatar)

/** A tap on the follow button flips the followed state and reports the new one. */
private fun followAction(onClick: (Boolean) -> Unit, pressed: MutableState<Boolean>): () -> Unit = {
    pressed.value = !pressed.value
    onClick(pressed.value)
}

/**
 * Each wrapper returns a fresh lambda over the caller's state: a tap at false sets the state to
 * true and then calls onClick(true), so the callback always gets the state after the flip.
 */
fun PlayerFollowAction(onClick: (Boolean) -> Unit, pressed: MutableState<Boolean>) = followAction(onClick, pressed)
fun TeamFollowAction(onClick: (Boolean) -> Unit, pressed: MutableState<Boolean>) = followAction(onClick, pressed)
fun UserFollowAction(onClick: (Boolean) -> Unit, pressed: MutableState<Boolean>) = followAction(onClick, pressed)

@Composable
private fun FollowLabel(pressed: MutableState<Boolean>) {
    // The text and colour are both read from pressed.value inside the composable, so each flip
    // made by a follow action recomposes this label into its other form.
    Text(
        if (pressed.value) "已关注" else "+ 关注",
        style = TextStyle(color = if (pressed.value) Color(0xFF999999) else Color(0xFF3B87EB), fontSize = 12.sp)
    )
}

@Composable
fun PlayerFollowLabel(pressed: MutableState<Boolean>) = FollowLabel(pressed)

@Composable
fun TeamFollowLabel(pressed: MutableState<Boolean>) = FollowLabel(pressed)

@Composable
fun UserFollowLabel(pressed: MutableState<Boolean>) = FollowLabel(pressed)
