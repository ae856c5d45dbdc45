/*
 * Renders one team row inside a shared ConstraintLayout scope: a rounded logo, the name with a
 * game badge, the club line, and a follow button. The scope, toggleState, team, onClick and
 * pressed must be assigned before invoke, since each is lateinit. A pass saves the helper hash,
 * resets the scope, creates four refs and positions the name, club and button from the Logo ref.
 * When the helper hash differs afterwards, toggleState is flipped so its readers run again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenderix.base.business.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.transform.RoundedCornersTransformation
import com.zenderix.base.bo.lkr.TeamBo
import com.zenderix.base.utils.DensityTools
import com.zenderix.resource.R
import unnamed.TeamClubConstraint
import unnamed.TeamFollowAction
import unnamed.TeamFollowConstraint
import unnamed.TeamFollowLabel
import unnamed.TeamLogoConstraint
import unnamed.TeamNameConstraint

/** Content of the team item's constraint layout, filled in by the enclosing composable. */
class TeamItemContent {

    lateinit var scope: ConstraintLayoutScope
    lateinit var toggleState: MutableState<Boolean>
    lateinit var team: TeamBo
    lateinit var onClick: (Boolean) -> Unit
    /**
     * Shared by TeamFollowAction and TeamFollowLabel, so the handler and the label read the same
     * value.
     */
    lateinit var pressed: MutableState<Boolean>

    @Composable
    operator fun invoke() {
        // Must be read before reset, which restarts the helper bookkeeping.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (Logo, Name, Team, FuncBtn) = createRefs()
            // The corner radius is 22dp converted to pixels for Coil; head_default is shown both
            // while the image loads and if it fails.
            Image(
                painter = rememberImagePainter(
                    data = team.icon,
                    imageLoader = LocalImageLoader.current,
                    builder = {
                        transformations(RoundedCornersTransformation(DensityTools.dpToPx(22)))
                        placeholder(R.drawable.head_default)
                        error(R.drawable.head_default)
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(51.dp).constrainAs(Logo, TeamLogoConstraint)
            )
            // The row is fixed at 264dp wide; its constraint object is remembered per Logo ref, so
            // it is rebuilt only when that ref changes.
            Row(
                Modifier.constrainAs(Name, remember(Logo) { TeamNameConstraint(Logo) }).width(264.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                Text(
                    team.name,
                    style = TextStyle(color = Color(0xFF333333), fontSize = 13.sp)
                )
                Spacer(Modifier.width(5.dp))
                // csgo and dota pick their own badge; every other value, including unknown games,
                // shows the lol badge.
                Image(
                    painter = when (team.game) {
                        "csgo" -> R.drawable.csgo_small_icon
                        "dota" -> R.drawable.dota_small_icon
                        else -> R.drawable.lol_small_icon
                    }.let { painterResource(it) },
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
            // A null club renders as empty text. Unlike the title texts, no maxLines or overflow
            // is set, so long text wraps freely.
            Text(
                team.club ?: "",
                Modifier.constrainAs(Team, remember(Logo, Name) { TeamClubConstraint(Logo, Name) }),
                style = TextStyle(color = Color(0xFF666666), fontSize = 12.sp)
            )
            // The button is fixed at 57 by 23dp with no content padding, so the label gets the
            // whole inner area.
            Button(
                modifier = Modifier.constrainAs(FuncBtn, remember(Logo) { TeamFollowConstraint(Logo) })
                    .size(57.dp, 23.dp),
                border = BorderStroke(1.dp, Color(0xFF3B87EB)),
                shape = RoundedCornerShape(6.dp),
                contentPadding = PaddingValues(),
                onClick = remember(onClick, pressed) { TeamFollowAction(onClick, pressed) }
            ) {
                TeamFollowLabel(
                    pressed
                )
            }
        }
        // Changed helpers require the layout to be measured again.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // Flipping ensures the write always differs from the stored value, so the change is
            // seen.
            toggleState.value = !toggleState.value
        }
    }
}
