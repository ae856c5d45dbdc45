/*
 * Draws one row of a blocked-user list: a round avatar, a gradient name tag over the top of the
 * avatar, an added-time line, and a toggle button on the right. ShieldUser places all four
 * children in one ConstraintLayout using the refs it creates. The block state lives in a
 * remembered state value. The button flips that value, and Compose then redraws the button either
 * filled with "解除" or outlined with "屏蔽". No callback tells the caller about the change.
 */
package com.zenderix.user.cmp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.transform.RoundedCornersTransformation
import com.zenderix.base.utils.DensityTools

/**
 * 用户屏蔽
 * @param userIcon 用户头像
 * @param userName 用户昵称
 * @param addTime 添加时间
 * @param isAddShield 是否添加屏蔽
 */
@Composable
fun ShieldUser(
    userIcon: String,
    userName: String,
    addTime: String,
    isAddShield: Boolean
) {
    // 使用 remember 记录状态
    val isShieldState = remember {
        // remember has no key, so the value is read from isAddShield only on first composition.
        // Later recompositions with a different isAddShield keep the toggled value.
        mutableStateOf(isAddShield)
    }
    // 外部容器，用于定位和渲染
    ConstraintLayout(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 14.dp, top = 10.dp, end = 14.dp, bottom = 10.dp)
            .fillMaxWidth()
    ) {
        // 使用 ConstraintLayout 组件进行布局

        // 创建约束引用
        val (avatarBox, banFirmText, addTimeText, shieldButton) = createRefs()

        // 昵称标签的渐变色
        val gradient = Brush.horizontalGradient(
            listOf(
                Color(0xFF154BFF), Color(0xFF00B4FF)
            ),
            startX = 0f
        )

        // 渐变背景的昵称标签
        Row(
            modifier = Modifier
                .background(
                    gradient,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 25.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .constrainAs(banFirmText) {
                    // The tag is pinned to the top edge, while the avatar is centred vertically,
                    // so the tag overlaps the upper part of the avatar.
                    top.linkTo(parent.top)
                    // The tag starts 20dp in, inside the 44dp avatar. The avatar is emitted later,
                    // so it draws over the tag's left part.
                    start.linkTo(parent.start, margin = 20.dp)
                }
                .height(19.dp)
                .wrapContentWidth(Alignment.Start)
                .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 20dp start margin plus this 30dp spacer puts the name 50dp from the left. That
            // is 6dp past the avatar's right edge, so the name is never hidden.
            Spacer(modifier = Modifier.width(30.dp))
            // The tag has wrapContentWidth and 10dp end padding, so its width follows the name
            // length.
            Text(
                text = userName,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp
                )
            )
        }
        // 头像背景
        Box(
            modifier = Modifier
                .size(44.dp)
                .constrainAs(avatarBox) {
                    // Linking both top and bottom to the parent centres the 44dp avatar vertically
                    // in the row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The 40dp image sits inside this 44dp white circle, leaving a 2dp white ring
                    // on each side.
                    start.linkTo(parent.start)
                }
                .padding(0.dp)
                .background(Color.White, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // 头像
            Image(
                painter = rememberImagePainter(
                    data = userIcon,
                    imageLoader = LocalImageLoader.current,
                    builder = {
                        transformations(RoundedCornersTransformation(DensityTools.dpToPx(22)))
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
        }
        // 添加时间文本
        Text(
            text = "添加时间：$addTime",
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(addTimeText) {
                    // The time text is anchored to the bottom while the tag is anchored to the
                    // top, so the two lines stack beside the avatar.
                    bottom.linkTo(parent.bottom)
                    // maxLines = 1 keeps a long time string from growing the row's height.
                    start.linkTo(avatarBox.end, margin = 3.dp)
                },
            maxLines = 1,
            style = TextStyle(
                color = Color(0xFF666666),
                fontSize = 12.sp
            )
        )
        // 使用 constrainAs 函数设置子元素的约束
        OutlinedButton(
            onClick = {
                isShieldState.value = !isShieldState.value
            },
            modifier = Modifier
                .constrainAs(shieldButton) {
                    // Top and bottom are both tied to the avatar, so the 23dp button is centred on
                    // the avatar's vertical middle.
                    top.linkTo(avatarBox.top)
                    bottom.linkTo(avatarBox.bottom)
                    // The button is anchored to the parent end, inside the 14dp end padding of the
                    // row.
                    end.linkTo(parent.end)
                }
                .size(57.dp, 23.dp),
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(1.dp, Color(0xFF3B87EB)),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
        ) {
            // 根据 isAddShield 判断是否添加屏蔽
            if (isShieldState.value) {
                // contentPadding is zero, so this 57×23dp Row covers the whole button. Its blue
                // fill with the same 6dp corners makes the blocked state look like a solid button.
                Row(
                    modifier = Modifier
                        .size(57.dp, 23.dp)
                        .background(
                            Color(0xFF3B87EB),
                            RoundedCornerShape(6.dp),
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // In the blocked state, the label is white so it reads on the blue fill.
                    Text(
                        text = "解除",
                        style = TextStyle(
                            color = Color(0xFFFFFFFF),
                            fontSize = 11.sp
                        )
                    )
                }
            } else {
                // In the unblocked state, no background is set, so only the button's own surface
                // and its 1dp blue border show.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Tapping here sets the state to true, and the next composition takes the
                    // filled branch above.
                    Text(
                        text = "屏蔽",
                        style = TextStyle(
                            color = Color(0xFF3B87EB),
                            fontSize = 11.sp
                        )
                    )
                }
            }
        }
    }
}
