/*
 * Renders one player row inside a shared ConstraintLayout scope: a rounded avatar, the name with a
 * game badge, a club and position line, and a follow button. All five lateinit fields must be
 * assigned before invoke runs, or the first read of an unset one throws. Each pass resets the
 * scope, creates fresh refs and attaches every child through constrainAs with a constraint object.
 * It then compares the scope's helper hash with the value taken before the reset, and flips
 * toggleState when the two differ so that readers of that state are invalidated.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.transform.RoundedCornersTransformation
import com.zenderix.base.bo.lkr.PlayerBo
import com.zenderix.base.utils.DensityTools
import com.zenderix.resource.R
import unnamed.PlayerFollowAction
import unnamed.PlayerFollowButtonConstraint
import unnamed.PlayerFollowLabel
import unnamed.PlayerIconConstraint
import unnamed.PlayerNameConstraint
import unnamed.PlayerTeamTextConstraint

/** Content of the player item's constraint layout, filled in by the enclosing composable. */
class PlayerItemContent {

    /**
     * Layout scope shared with the enclosing ConstraintLayout; invoke empties and refills it on
     * every composition.
     */
    lateinit var scope: ConstraintLayoutScope
    lateinit var toggleState: MutableState<Boolean>
    lateinit var player: PlayerBo
    lateinit var onClick: (Boolean) -> Unit
    /**
     * The same state object goes to both the follow action and the follow label, so the two always
     * see one shared value.
     */
    lateinit var pressed: MutableState<Boolean>

    @Composable
    operator fun invoke() {
        // Read before reset, because reset starts the helper bookkeeping over and the old value
        // would otherwise be lost.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Created after reset, so each pass builds its four refs in an emptied scope.
            val (Icon, Name, Team, FuncBtn) = createRefs()
            // Coil takes the corner radius in pixels, so 22dp goes through dpToPx first; the same
            // default player drawable stands in while loading and on failure.
            Image(
                painter = rememberImagePainter(
                    data = player.icon,
                    imageLoader = LocalImageLoader.current,
                    builder = {
                        transformations(RoundedCornersTransformation(DensityTools.dpToPx(22)))
                        placeholder(R.drawable.ic_player_normal)
                        error(R.drawable.ic_player_normal)
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(42.dp).constrainAs(Icon, PlayerIconConstraint)
            )
            // The constraint object is remembered per Icon ref, so recompositions pass constrainAs
            // the same instance until the ref changes.
            Row(
                Modifier.constrainAs(Name, remember(Icon) { PlayerNameConstraint(Icon) }).width(264.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                Text(
                    player.name,
                    style = TextStyle(color = Color(0xFF333333), fontSize = 13.sp)
                )
                Spacer(Modifier.width(5.dp))
                // Any game value other than csgo or dota falls through to the lol icon.
                Image(
                    painter = when (player.game) {
                        "csgo" -> R.drawable.csgo_small_icon
                        "dota" -> R.drawable.dota_small_icon
                        else -> R.drawable.lol_small_icon
                    }.let { painterResource(it) },
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
            // Blank parts are dropped before joining: club X with a null pos gives X, both set
            // gives X · Y, and both missing gives an empty string.
            Text(
                listOf(
                    player.club ?: "",
                    player.pos ?: ""
                ).filter { it.isNullOrEmpty().not() }
                    .joinToString(" · "),
                Modifier.constrainAs(Team, remember(Icon, Name) { PlayerTeamTextConstraint(Icon, Name) }),
                style = TextStyle(color = Color(0xFF666666), fontSize = 12.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The handler is remembered on onClick and pressed, so the Button gets a new one only
            // when either of them changes.
            Button(
                modifier = Modifier.constrainAs(FuncBtn, remember(Icon) { PlayerFollowButtonConstraint(Icon) })
                    .size(57.dp, 23.dp),
                border = BorderStroke(1.dp, Color(0xFF3B87EB)),
                shape = RoundedCornerShape(6.dp),
                contentPadding = PaddingValues(),
                onClick = remember(onClick, pressed) { PlayerFollowAction(onClick, pressed) }
            ) {
                PlayerFollowLabel(
                    pressed
                )
            }
        }
        // Changed helpers require the layout to be measured again.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // Flipping, rather than writing a fixed value, makes every detected change a real
            // state change; writing an equal value would notify no reader.
            toggleState.value = !toggleState.value
        }
    }
}
