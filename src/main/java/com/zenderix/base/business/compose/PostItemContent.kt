/*
 * Renders one post row inside a shared ConstraintLayout scope: a cover image, a two-line title,
 * the post type, and a line with the time and comment count. The scope, toggleState and post must
 * all be assigned before invoke runs. Each pass saves the helper hash, resets the scope, creates
 * four refs and chains the constraints Cover to Title to Type to Sub. If the helper hash changes,
 * toggleState is flipped to invalidate its readers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenderix.base.business.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.zenderix.base.bo.lkr.PostAbstractBo
import com.zenderix.base.utils.DensityTools
import com.zenderix.resource.R
import unnamed.PostCommentConstraint
import unnamed.PostCoverConstraint
import unnamed.PostTitleConstraint
import unnamed.PostTypeConstraint

/** Content of the post item's constraint layout, filled in by the enclosing composable. */
class PostItemContent {

    lateinit var scope: ConstraintLayoutScope
    lateinit var toggleState: MutableState<Boolean>
    lateinit var post: PostAbstractBo

    @Composable
    operator fun invoke() {
        // Taken before reset, which starts the helper bookkeeping over.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (Cover, Title, Type, Sub) = createRefs()
            // The corner radius goes to Coil in pixels, so 4dp is converted first; the default
            // post icon covers both loading and failure.
            Image(
                painter = rememberImagePainter(
                    data = post.icon,
                    imageLoader = LocalImageLoader.current,
                    builder = {
                        transformations(RoundedCornersTransformation(DensityTools.dpToPx(4)))
                        placeholder(R.drawable.default_post_icon)
                        error(R.drawable.default_post_icon)
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(58.dp).constrainAs(Cover, PostCoverConstraint)
            )
            // Fixed at 264dp wide and two lines, with an ellipsis on the rest, so long titles
            // never push the layout wider.
            Text(
                post.title,
                Modifier.constrainAs(Title, remember(Cover) { PostTitleConstraint(Cover) }).width(264.dp),
                style = TextStyle(color = Color(0xFF333333), fontSize = 13.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Remembered on both Cover and Title, so it is rebuilt only when one of those refs
            // changes.
            Text(
                post.type,
                Modifier.constrainAs(Type, remember(Cover, Title) { PostTypeConstraint(Cover, Title) }),
                style = TextStyle(color = Color(0xFF666666), fontSize = 12.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Positioned only from the Type ref, so this line moves with the type text.
            Row(
                Modifier.constrainAs(Sub, remember(Type) { PostCommentConstraint(Type) }),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                Text(
                    post.time,
                    style = TextStyle(color = Color(0xFF999999), fontSize = 11.sp)
                )
                Spacer(Modifier.width(19.dp))
                // Raised by 2dp; offset shifts only the drawing, so the row's measured height and
                // spacing stay as they were.
                Text(
                    post.commentNum.toString(),
                    Modifier.offset(y = (-2).dp),
                    style = TextStyle(color = Color(0xFF999999), fontSize = 11.sp)
                )
                // Adds a 4dp gap between the comment count and the icon after it.
                Spacer(Modifier.width(4.dp))
                Image(
                    painter = painterResource(R.drawable.home_item_msg),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
        // Changed helpers require the layout to be measured again.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            toggleState.value = !toggleState.value
        }
    }
}
