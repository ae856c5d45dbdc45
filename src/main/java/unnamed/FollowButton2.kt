/*
 * Produces a follow button's row content as a lambda over RowScope, choosing one of two layouts
 * from a shared MutableState. The state is read only when the lambda runs during composition. A
 * change to followed.value therefore triggers recomposition and swaps the layout. Nothing here
 * changes the state; the caller holds and toggles it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Builds the content of a follow button: a filled label when [followed] is set, otherwise an
 * add icon followed by a label.
 */
fun FollowButton2(
    followed: MutableState<Boolean>
): @Composable RowScope.() -> Unit {
    // The lambda captures the state object rather than its current value, so each run sees the
    // latest value; the caller decides which Row scope hosts it.
    return {
        if (followed.value) {
            // Followed layout: a fixed 57 by 23 dp box with a 6 dp rounded background, with the
            // label centred both ways.
            Row(
                modifier =
                    Modifier.size(
                            width = 57.dp,
                            height = 23.dp
                        )
                        .background(
                            color = Color(4282091499),
                            shape = RoundedCornerShape(6.dp)
                        ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                content = {
                    Text(
                        text = "已关注",
                        style =
                        TextStyle(
                            color = Color(4294967295),
                            fontSize = 11.sp
                        )
                    )
                }
            )
        } else {
            // Unfollowed layout: no size or background, so the row wraps its content; the 10 dp
            // icon and label sit at the start, and the label reuses the followed background's
            // colour value.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                content = {
                    Image(
                        painter = painterResource(
                            com.zenderix.resource.R.drawable.add_icon
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(10.dp)
                    )
                    Text(
                        text = "关注",
                        style =
                        TextStyle(
                            color = Color(4282091499),
                            fontSize = 11.sp
                        )
                    )
                }
            )
        }
    }
}
