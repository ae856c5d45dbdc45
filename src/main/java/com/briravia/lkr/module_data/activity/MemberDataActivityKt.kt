/*
 * Renders a player's profile block in Compose and styles a classic follow button.
 * MemberInfoSection lays out two rows of grey label and dark value pairs taken from
 * dataMemberBo.playerInfo. A missing playerInfo or field shows as an empty value, not a crash.
 * bindFavoriteButton returns a lambda that restyles a TextView each time it is called with a
 * state. Java callers reach these top-level functions through the class name set by JvmName.
 */
@file:JvmName("MemberDataActivityKt")

package com.briravia.lkr.module_data.activity

import android.graphics.Color
import android.widget.TextView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.DataMemberBo

/**
 * Builds five label/value groups: three in the first row (club, position, region) and two in the
 * second (birth date, nationality), inside a 14dp horizontal inset.
 */
@Composable
fun MemberInfoSection(dataMemberBo: DataMemberBo){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Adds 14dp of empty space above the first row; in a Column only the height of this square
        // spacer affects layout.
        Spacer(modifier = Modifier.size(14.dp))
        // With SpaceBetween and three groups, the first sits at the start, the last at the end,
        // and the middle one gets the leftover space split evenly on both sides.
        Row(modifier = Modifier
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically // 垂直居中对齐
            ) {
                Text(
                    text = "现役战队",
                    style = TextStyle(
                        color = ComposeColor(0xFF999999),
                        fontSize = 12.sp,
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Capping the club at 60dp on one line keeps a long name from pushing the other
                // two groups aside; any excess is clipped, since no overflow is set.
                Text(
                    text = dataMemberBo.playerInfo?.club?:"",
                    modifier = Modifier.widthIn(max = 60.dp), // 限制文本的最大宽度为60dp
                    maxLines = 1,
                    style = TextStyle(
                        color = ComposeColor(0xFF333333),
                        fontSize = 12.sp,
                    )
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically // 垂直居中对齐
            ) {
                Text(
                    text = "出场位置",
                    style = TextStyle(
                        color = ComposeColor(0xFF999999),
                        fontSize = 12.sp,
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = dataMemberBo.playerInfo?.pos?:"",
                    style = TextStyle(
                        color = ComposeColor(0xFF333333),
                        fontSize = 12.sp,
                    )
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically // 垂直居中对齐
            ) {
                Text(
                    text = "赛区",
                    style = TextStyle(
                        color = ComposeColor(0xFF999999),
                        fontSize = 12.sp,
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A fixed 46dp width keeps this group the same size whatever the region name is;
                // longer names wrap, since maxLines is not limited.
                Text(
                    text = dataMemberBo.playerInfo?.regionName?:"",
                    modifier = Modifier.width(46.dp),
                    style = TextStyle(
                        color = ComposeColor(0xFF333333),
                        fontSize = 12.sp,
                    )
                )
            }
        }

        // Leaves a 10dp gap between the two rows.
        Spacer(modifier = Modifier.size(10.dp))

        // With only two groups, SpaceBetween pins one to each edge; this row centres them
        // vertically rather than aligning them to the top.
        Row( modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically // 垂直居中对齐
            ) {
                Text(
                    text = "出生日期",
                    style = TextStyle(
                        color = ComposeColor(0xFF999999),
                        fontSize = 12.sp,
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The birth date is shown exactly as stored, with no formatting.
                Text(
                    text = dataMemberBo.playerInfo?.birthDay?:"",
                    style = TextStyle(
                        color = ComposeColor(0xFF333333),
                        fontSize = 12.sp,
                    )
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically // 垂直居中对齐
            ) {
                Text(
                    text = "国籍",
                    style = TextStyle(
                        color = ComposeColor(0xFF999999),
                        fontSize = 12.sp,
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The nationality value has the same fixed 46dp width as the region, so it wraps
                // the same way.
                Text(
                    text = dataMemberBo.playerInfo?.country?:"",
                    modifier = Modifier.width(46.dp),
                    style = TextStyle(
                        color = ComposeColor(0xFF333333),
                        fontSize = 12.sp,
                    )
                )
            }
        }
    }
}

/**
 * Returns a closure that holds on to tvFav and changes nothing until it is invoked; call it again
 * with the new state after each follow toggle. true shows "已关注" in grey on data_fav_unselected_bg,
 * and false shows "关注" in white on data_fav_selected_bg.
 */
fun bindFavoriteButton(tvFav: TextView): (Boolean) -> Unit = { isFavor ->
    if (isFavor) {
        tvFav.text = "已关注"
        tvFav.setTextColor(Color.parseColor("#999999"))
        tvFav.setBackgroundResource(R.drawable.data_fav_unselected_bg)
    } else {
        tvFav.text = "关注"
        tvFav.setTextColor(Color.parseColor("#ffffff"))
        tvFav.setBackgroundResource(R.drawable.data_fav_selected_bg)
    }
}
