/*
 * Shows one paged list of messages in Jetpack Compose inside a Fragment. The fragment picks a
 * UserUrlService call by its type argument and adds each fetched page to a snapshot state list. A
 * LazyColumn draws that list, choosing MessageItem or RemindItem by each entry's runtime class.
 * Paging is driven by the list itself: when the last row is composed it asks for the next page,
 * and the loading and hasMore flags keep it to one request at a time and stop it after a short
 * page. Both card composables read their width from LocalCardWidth, which the fragment provides.
 */
package com.zenderix.smelt.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.utils.DensityTools
import com.zenderix.user.data.GuessMessageBo
import com.zenderix.user.data.NotifyBo
import com.zenderix.user.data.RemindBo
import com.zenderix.user.net.UserUrlService
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenderix.base.utils.openUrl
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.smelt.R
import com.zenderix.smelt.activity.MixMessageDetailActivity
import com.zenderix.smelt.compose.LocalCardWidth

/**
 * Draws one notice card and must be composed under a LocalCardWidth provider, since every width
 * here is derived from it. A tap opens the in-app detail screen when jumpUrl is null or empty, and
 * otherwise passes jumpUrl to context.openUrl.
 */
@Composable
fun MessageItem(
    messageId: Int,
    jumpUrl: String?,
    title: String,
    content: String,
    time: String,
    isNew: State<Boolean>
) {
    // The context is read during composition because the click lambda runs outside composition,
    // where LocalContext.current cannot be read.
    val context = LocalContext.current

    ConstraintLayout(
        modifier = Modifier
            .background(Color(0xFFFFFFFF), shape = RoundedCornerShape(14.dp))
            .width(LocalCardWidth.current.dp)
            .clickable(onClick = {
                if (jumpUrl.isNullOrEmpty()) {
                    // The in-app detail screen gets the message id as the Int extra "MESSAGE_ID".
                    val intent = Intent(context, MixMessageDetailActivity::class.java)
                    intent.putExtra("MESSAGE_ID", messageId)
                    context.startActivity(intent)
                } else {
                    // jumpUrl is smart-cast to non-null here because of the isNullOrEmpty check.
                    context.openUrl(jumpUrl)
                }
            })
    ) {

        // The references form one vertical chain (title row, divider, content, time), and the
        // time's bottom link gives the card its height.
        val (row, divider, contentRef, timeRef, more) = createRefs()

        Row(
            modifier = Modifier.constrainAs(row) {
                top.linkTo(parent.top, 14.dp)
                start.linkTo(parent.start, 10.dp)
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A new message gets an 8dp dot and a 5dp spacer, which shifts the title 13dp to the
            // right.
            if (isNew.value) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(Color(0xFFFF6767), shape = CircleShape)
                )
                Spacer(modifier = Modifier.width(5.dp))
            }
            Text(
                text = title,
                style = TextStyle(Color(0xFF666666), fontSize = 12.sp),
            )
        }
        // The card width minus 20 leaves a 10dp inset on each side, so a 332 card gets a 312dp
        // divider.
        Box(
            modifier = Modifier
                .height(1.dp)
                .width((LocalCardWidth.current.minus(20)).dp)
                .background(Color(0xFFF0F0F0))
                .constrainAs(divider) {
                    top.linkTo(row.bottom, 10.dp)
                    start.linkTo(row.start)
                },
        )
        // The text is linked to both sides with 10dp margins and given an explicit width of card
        // width minus 20, so it wraps within exactly that span.
        Text(
            text = content,
            style = TextStyle(Color(0xFF333333), fontSize = 13.sp),
            modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(divider.bottom, 10.dp)
                start.linkTo(parent.start, 10.dp)
                end.linkTo(parent.end, 10.dp)
            }.width((LocalCardWidth.current.minus(20)).dp)
        )
        Text(
            text = time,
            style = TextStyle(Color(0xFF999999), fontSize = 12.sp),
            modifier = Modifier.constrainAs(timeRef) {
                top.linkTo(contentRef.bottom, 10.dp)
                start.linkTo(divider.start)
                bottom.linkTo(parent.bottom, 10.dp)
            }
        )
        // This row is centred on the time text and right-aligned with the divider's end, so the
        // detail link lines up with the divider's right edge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.constrainAs(more) {
                top.linkTo(timeRef.top)
                bottom.linkTo(timeRef.bottom)
                end.linkTo(divider.end)
            }
        ) {
            Text(
                text = "查看详情",
                style = TextStyle(Color(0xFF999999), fontSize = 12.sp),
            )
            Spacer(
                modifier = Modifier.width(2.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.small_right_arrow),
                contentDescription = null
            )
        }
    }
}

/**
 * Draws the card for a reply. A tap opens the post through CommunityLaunch.openPostDetail with a
 * fixed source label. It has an optional reply-user line and no detail link.
 */
@Composable
fun RemindItem(postId:Int,title: String, content: String, time: String, isNew: State<Boolean>,replyUser:String) {
    ConstraintLayout(
        modifier = Modifier
            .background(Color(0xFFFFFFFF), shape = RoundedCornerShape(14.dp))
            .width(LocalCardWidth.current.dp)
            .clickable(onClick = {
                CommunityLaunch.openPostDetail(postId,"消息列表")
            })
    ) {

        val (row, divider, contentRef, timeRef, reply) = createRefs()

        Row(
            modifier = Modifier.constrainAs(row) {
                top.linkTo(parent.top, 14.dp)
                start.linkTo(parent.start, 10.dp)
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (isNew.value) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(Color(0xFFFF6767), shape = CircleShape)
                )
                Spacer(modifier = Modifier.width(5.dp))
            }
            Text(
                text = title,
                style = TextStyle(Color(0xFF666666), fontSize = 12.sp),
            )
        }
        // This divider has a fixed 312dp width rather than one derived from LocalCardWidth, so it
        // matches the 10dp insets only when the card is 332dp wide.
        Box(
            modifier = Modifier
                .height(1.dp)
                .width(312.dp)
                .background(Color(0xFFF0F0F0))
                .constrainAs(divider) {
                    top.linkTo(row.bottom, 10.dp)
                    start.linkTo(row.start)
                },
        )
        // replyUser is a non-null String, so this only tests whether it is empty. The list passes
        // "" when nickname is null.
        if (!replyUser.isNullOrEmpty()) {
            Row(
                modifier = Modifier.constrainAs(reply) {
                    top.linkTo(divider.bottom, 10.dp)
                    start.linkTo(row.start)
                },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ){
                // alignByBaseline on both texts puts the 12sp and 11sp text on a shared baseline.
                Text(
                    text = replyUser,
                    style = TextStyle(Color(0xFF666666), fontSize = 12.sp),
                    modifier = Modifier.alignByBaseline(),
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = "回复了你的评论",
                    style = TextStyle(Color(0xFF999999), fontSize = 11.sp),
                    modifier = Modifier.alignByBaseline(),
                )
            }
        }else{
            // A zero-size Spacer keeps the reply reference bound in both branches, so contentRef
            // can always link to reply.bottom. The content then sits 10dp under the divider.
            Spacer(modifier = Modifier.constrainAs(reply) {
                top.linkTo(divider.bottom, 0.dp)
                start.linkTo(row.start)
            })
        }
        Text(
            text = content,
            style = TextStyle(Color(0xFF333333), fontSize = 13.sp),
            modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(reply.bottom, 10.dp)
                start.linkTo(parent.start, 10.dp)
                end.linkTo(parent.end, 10.dp)
            }.width((LocalCardWidth.current.minus(20)).dp)
        )
        Text(
            text = time,
            style = TextStyle(Color(0xFF999999), fontSize = 12.sp),
            modifier = Modifier.constrainAs(timeRef) {
                top.linkTo(contentRef.bottom, 10.dp)
                start.linkTo(divider.start)
                bottom.linkTo(parent.bottom, 10.dp)
            }
        )
    }
}

/**
 * One tab of the message screen: type 0 lists notices, 1 prediction notices, 2 replies to the
 * user's posts. Pages load one after another as the list reaches its end.
 */
class MixMessageListFragment(type: Int = 0) : Fragment() {
    /**
     * type is kept in the arguments bundle and read lazily through requireArguments, so it takes
     * whatever that bundle holds when first used.
     */
    init { arguments = bundleOf("type" to type) }
    private val type by lazy { requireArguments().getInt("type") }
    /**
     * The Retrofit instance is taken from Koin and the service interface is built on the first
     * load, not when the fragment is constructed.
     */
    private val service by lazy { KoinJavaComponent.get<Retrofit>(Retrofit::class.java).create(UserUrlService::class.java) }
    /**
     * A snapshot state list, so each addAll recomposes the LazyColumn. Entries that are not
     * NotifyBo, GuessMessageBo or RemindBo draw nothing but still count when the list looks for
     * its last row.
     */
    val items = mutableStateListOf<Any>()
    /**
     * page is the next page to request. hasMore turns false after a short page, and loading is
     * true while a request is in flight.
     */
    private var page = 1
    private var hasMore = true
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // The card width is the second value from DensityTools.getScreenSizeDp, cut to
                // Int, minus 28 for the 14dp content padding on each side. For example, 360 gives
                // 332.
                CompositionLocalProvider(LocalCardWidth provides DensityTools.getScreenSizeDp(context).second.toInt() - 28) {
                    LazyColumn(
                        modifier = Modifier.background(Color(0xFFF5F5F5)),
                        contentPadding = PaddingValues(14.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        itemsIndexed(items) { index, item ->
                            when (item) {
                                is NotifyBo -> MessageItem(item.id, item.url, item.title, item.content, item.time, mutableStateOf(item.redSpot == 1))
                                is GuessMessageBo -> MessageItem(item.id, item.url, item.title, item.content, item.time, mutableStateOf(item.redSpot == 1))
                                is RemindBo -> RemindItem(item.postId, item.title, item.content, item.time, mutableStateOf(item.redSpot == 1), item.nickname ?: "")
                            }
                            // The effect is keyed by index, so it fires once when the last row is
                            // composed. After a page is added, the new last row has a new index
                            // and a new effect.
                            if (index == items.size - 1) LaunchedEffect(index) { loadPage() }
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first page is requested here because an empty list has no last row to start the
        // effect.
        loadPage()
    }

    private fun loadPage() {
        // Repeat triggers return at once while a request is running or after the final page.
        if (loading || !hasMore) return
        loading = true
        lifecycleScope.launch {
            // The request body carries the current page number through addPaging.
            val body = RequestBodyBuilder.newInstance().addPaging(page).build()
            // runCatching turns any thrown exception into null, and a null data field also ends up
            // as null. Either way the let block is skipped, so page and hasMore stay the same and
            // the next call asks for the same page again.
            runCatching {
                when (type) {
                    0 -> service.getNotice(body).data
                    1 -> service.getForecastNotice(body).data
                    else -> service.getRemind(body).data
                }
            }.getOrNull()?.let { helper ->
                val list = helper.list ?: emptyList()
                // A null list is treated as empty, so nothing is appended.
                items.addAll(list)
                // With pageSize 20, a full 20-item page keeps paging on. A 7-item page ends it,
                // and so does an empty page, even when pageSize is 0.
                hasMore = list.size >= helper.pageSize && list.isNotEmpty()
                // page moves forward only after a page has been received.
                page++
            }
            // The flag is cleared after both success and failure, because runCatching stops any
            // exception from skipping this line.
            loading = false
        }
    }
}
