/*
 * Shows the paged list of guessed matches, plus a composable card for a single host-versus-guest
 * match. BaseListActivity asks for each page through getModelData. That method collects
 * MixGuessedViewModel's flow and either hands the list to setNetHelper or reports a failure
 * through updateState. initData sets up the Compose header, the layouts for the empty and footer
 * states, and the spacing between items. matchCard places the host icon and name on the left and
 * the guest's on the right. Between them sits a column with the title, deadline and status,
 * positioned with ConstraintLayout inside a card of fixed height.
 */
package com.zenderix.smelt.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.compose.rememberImagePainter
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.base.bo.lkr.TeamBo
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.BaseListActivity
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.zenderix.bridge.router.LkrRouter
import com.zenderix.smelt.R
import com.zenderix.smelt.compose.LocalCardWidth
import com.zenderix.smelt.data.MixGuessedBo
import com.zenderix.smelt.databinding.MixActivityGuessBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Route(path = LkrRouter.MixPagePath.AC_GUESS)
class MixGuessedActivity :
    BaseListActivity<MixActivityGuessBinding, MixGuessedBo>() {

    override fun initData() {
        super.initData()
        setStatusBarDarkMode(true)
        // cvMain hosts Compose content inside this view-based layout.
        binding.cvMain.setContent {
            SmeltComposables.MixGuessedActivityKt.contentLambda()
        }

        // The empty state and the footer reuse the same layout resource.
        viewModel.run {
            emptyLayoutRes = R.layout.empty_common_layout
            footerLayoutRes = R.layout.empty_common_layout
        }

        // The RecyclerView is looked up by id from the root view. The 4dp spacing is converted to
        // whole pixels before it is passed in, and 0 is passed as the second argument.
        binding.root.findViewById<RecyclerView>(R.id.rvItem).addItemDecoration(
            SpacesItemDecoration(
                DensityTools.dpToPxInt(4), 0
            )
        )
    }

    /**
     * Each page request launches a new coroutine in lifecycleScope, so collection stops when the
     * activity is destroyed.
     */
    override fun getModelData(page: Int) {
        lifecycleScope.launch {
            guessedViewModel.loadMixGuessed(page).collect {
                if (it.success) {
                    setNetHelper(it.result?.data)
                } else {
                    // A failed result skips setNetHelper, so no list data reaches the base class
                    // for this page.
                    updateState(2)
                }
            }
        }
    }

    /**
     * The view model is built on first access, which is normally the first getModelData call.
     */
    val guessedViewModel by lazy { MixGuessedViewModel() }

    override fun createBinding(): MixActivityGuessBinding {
        return MixActivityGuessBinding.inflate(layoutInflater)
    }
}

@Composable
fun matchCard(
    host: TeamBo,
    guest: TeamBo,
    title: String,
    time: String,
    num: String,
    isLive: Boolean,
    isFinished: Boolean,
    matchId: String,
    game: String,
    status: Int,
    extra: Int = 1,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The card width comes from the LocalCardWidth composition local, read as a number and
        // converted to dp. The height is fixed at 88dp.
        ConstraintLayout(
            modifier = Modifier.size(LocalCardWidth.current.dp, 88.dp)
        ) {
            // These references let the constraints below position the icons, names and centre
            // column relative to each other.
            val (hostIcon, guestIcon, column) = createRefs()
            val hostName = createRef()
            val guestName = createRef()
            val rawDefaultImg = R.drawable.head_default
            // head_default is shown until host.icon loads. The corners are rounded by 15dp
            // converted to pixels.
            val painter = rememberImagePainter(
                data = host.icon,
                builder = {
                    transformations(RoundedCornersTransformation(DensityTools.dpToPx(15)))
                    placeholder(rawDefaultImg)
                }
            )
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(38.dp).constrainAs(hostIcon) {
                    // The host icon sits 10dp from the top and 29dp from the start. The guest icon
                    // mirrors this at the end.
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start, 29.dp)
                }
            )
            Text(
                text = host.name,
                style = TextStyle(color = Color(0xFF333333), fontSize = 12.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .widthIn(max = 90.dp)
                    .constrainAs(hostName) {
                        // Linking both start and end to the icon centres the name under it. The
                        // 90dp width cap with single-line ellipsis keeps long names out of the
                        // centre column.
                        top.linkTo(hostIcon.bottom)
                        start.linkTo(hostIcon.start)
                        end.linkTo(hostIcon.end)
                    }
            )
            // Linking the column to both parent edges centres it horizontally, and its top lines
            // up with the top of the host icon.
            Column(
                modifier = Modifier.constrainAs(column) {
                    top.linkTo(hostIcon.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = Color(0xFF333333),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(Modifier.height(5.dp))
                // A fixed suffix is appended directly to the time string.
                Text(
                    text = time + "截止",
                    style = TextStyle(color = Color(0xFF666666), fontSize = 11.sp)
                )
                Spacer(Modifier.height(5.dp))
                // 1 = not started, 2 = in progress, 3 = finished
                val statusName = if (status == 1) {
                    "未开始"
                } else if (status == 2) {
                    "进行中"
                } else if (status == 3) {
                    "已结束"
                } else {
                    "未开始"
                }
                // Any status other than 2 or 3 shows the same label as status 1.
                Text(
                    text = statusName,
                    style = TextStyle(color = Color(0xFF999999), fontSize = 11.sp)
                )
                // The 10dp bottom spacer pads the column below the status line.
                Spacer(Modifier.height(10.dp))
            }
            // The guest image gets its own remembered painter, so its load and placeholder are
            // handled separately from the host's.
            val rawDefaultImg2 = R.drawable.head_default
            val painter2 = rememberImagePainter(
                data = guest.icon,
                builder = {
                    transformations(RoundedCornersTransformation(DensityTools.dpToPx(15)))
                    placeholder(rawDefaultImg2)
                }
            )
            Image(
                painter = painter2,
                contentDescription = null,
                modifier = Modifier.size(38.dp).constrainAs(guestIcon) {
                    top.linkTo(parent.top, 10.dp)
                    end.linkTo(parent.end, 29.dp)
                }
            )
            Text(
                text = guest.name,
                style = TextStyle(color = Color(0xFF333333), fontSize = 12.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .widthIn(max = 90.dp)
                    .constrainAs(guestName) {
                        // The guest name follows the same centring and width cap as the host name,
                        // anchored to the guest icon.
                        top.linkTo(guestIcon.bottom)
                        start.linkTo(guestIcon.start)
                        end.linkTo(guestIcon.end)
                    }
            )
        }
    }
}
