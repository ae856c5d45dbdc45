/*
 * Renders one topic row inside a shared ConstraintLayout scope: a cover image, the topic name, and
 * a line with the follower and post counts. The scope, toggleState and topic must be assigned
 * before invoke. Each pass resets the scope, creates three refs, and positions the name from the
 * cover and the stats line from the name. Afterwards, a changed helper hash flips toggleState so
 * that readers of it are invalidated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenderix.base.business.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.transform.RoundedCornersTransformation
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.DensityTools
import com.zenderix.resource.R
import unnamed.TopicCoverConstraint
import unnamed.TopicNameConstraint
import unnamed.TopicStatsConstraint

/** Content of the topic item's constraint layout, filled in by the enclosing composable. */
class TopicItemContent {

    lateinit var scope: ConstraintLayoutScope
    lateinit var toggleState: MutableState<Boolean>
    lateinit var topic: TopicBo

    @Composable
    operator fun invoke() {
        // Saved before reset clears the helper bookkeeping.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (IconId, TitleId, SubjectId) = createRefs()
            // Only the corner transformation is set, so no placeholder or error drawable is shown.
            Image(
                painter = rememberImagePainter(
                    data = topic.cover,
                    imageLoader = LocalImageLoader.current,
                    builder = {
                        transformations(RoundedCornersTransformation(DensityTools.dpToPx(4)))
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(42.dp).constrainAs(IconId, TopicCoverConstraint)
            )
            // No width limit or maxLines is set, so long names wrap instead of ending in an
            // ellipsis.
            Text(
                topic.name,
                Modifier.constrainAs(TitleId, remember(IconId) { TopicNameConstraint(IconId) }),
                style = TextStyle(color = Color(0xFF333333), fontSize = 13.sp)
            )
            // Top alignment lines both counts up by their top edge rather than their centre.
            Row(
                Modifier.constrainAs(SubjectId, remember(TitleId) { TopicStatsConstraint(TitleId) }),
                Arrangement.Start,
                Alignment.Top
            ) {
                // The count comes first, with a fixed suffix after it.
                Text(
                    "${topic.hotCount}粉丝",
                    style = TextStyle(color = Color(0xFF666666), fontSize = 12.sp)
                )
                Spacer(Modifier.width(24.dp))
                // The label comes from the application context through AppManager rather than from
                // the composition; for example, a postCount of 12 gives 12 followed by the
                // label_subject text.
                Text(
                    topic.postCount.toString() + AppManager.getContext()
                        .getString(R.string.label_subject),
                    style = TextStyle(color = Color(0xFF666666), fontSize = 12.sp)
                )
            }
        }
        // Changed helpers require the layout to be measured again.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // Flipping guarantees the state write is never equal to the old value.
            toggleState.value = !toggleState.value
        }
    }
}
