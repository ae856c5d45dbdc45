/*
 * Renders a round's event timeline inside a fragment whose view binding holds a header layout and
 * a Compose host. Round data arrives through initData, which uses the base-class round, or through
 * bindRound, which takes a new one. Both copy that round's events into eventsState and then call
 * bindLayout. bindLayout styles the header, hands header content to bindRoundHeader and installs a
 * Compose tree in setupEventsView that reads eventsState, so a later write to that state
 * recomposes the list without rebinding.
 */
package com.zenderix.match.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.compose.htmlText
import com.zenderix.match.R
import com.zenderix.match.data.MatchCSGOEventItemBo
import com.zenderix.match.data.MatchCSGORoundBo
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.databinding.MtItemMatchSituationCsgoRoundItemBinding
import com.orhanobut.logger.Logger

class SituationCSGORoundFragment : BaseCSGORoundFragment<MtItemMatchSituationCsgoRoundItemBinding> {
    /**
     * Android needs a public no-argument constructor to re-create a fragment, so this one must
     * stay alongside the data constructor.
     */
    constructor() : super()
    constructor(matchDetail: MatchDetailBo, round: MatchCSGORoundBo) : super(matchDetail, round)

    /**
     * Null draws an empty column. Because this is Compose state read inside setContent, assigning
     * a new list redraws the event list.
     */
    val eventsState: MutableState<List<MatchCSGOEventItemBo>?> = mutableStateOf(null)

    /**
     * Draws one event as a single start-aligned row of its elements. The ColumnScope is passed in
     * so that align(Alignment.Start) is reachable from the caller's Column. If elements is null,
     * the row is empty.
     */
    @Composable
    fun drawEventItem(scope: ColumnScope, item: MatchCSGOEventItemBo) {
        Row(
            modifier = with(scope) { Modifier.fillMaxWidth().align(Alignment.Start) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Index 0 is emphasised: an image there is 19dp tall and is followed by an 8dp gap,
            // while later images are 14dp with 4dp gaps. For example, [image, tag, text] gives
            // image 19dp, 8dp, tag, 4dp, text, 4dp.
            item.elements?.forEachIndexed { i, v ->
                // 1: image, 2-4: gradient tags, 5-6: html text
                when (v.type) {
                    1 -> {
                        // Shows the placeholder icon until the image at the URL in content loads.
                        // Width wraps, so it follows the image's aspect at the given height.
                        Image(
                            painter = rememberImagePainter(v.content, builder = {
                                placeholder(R.drawable.user_normal_ic)
                            }),
                            contentDescription = null,
                            modifier = Modifier
                                .height(if (i == 0) 19.dp else 14.dp)
                                .wrapContentWidth()
                        )
                    }
                    // Types 2, 3 and 4 are the same 17dp pill with 8dp side padding made by
                    // spacers; only the gradient colors differ.
                    2 -> {
                        Row(
                            modifier = Modifier
                                .height(17.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(Color(0xFF7CB7FF), Color(0xFF438EEA)),
                                        0f
                                    ),
                                    RoundedCornerShape(14.dp)
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "${v.content}",
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }
                    3 -> {
                        Row(
                            modifier = Modifier
                                .height(17.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(Color(0xFFFA98BA), Color(0xFFED6091)),
                                        0f
                                    ),
                                    RoundedCornerShape(14.dp)
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "${v.content}",
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }
                    4 -> {
                        Row(
                            modifier = Modifier
                                .height(17.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(Color(0xFFF6C071), Color(0xFFF3B452)),
                                        0f
                                    ),
                                    RoundedCornerShape(14.dp)
                                ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "${v.content}",
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }
                    // Types 5 and 6 have no background. The HTML content is drawn at 11sp in gray
                    // with 5dp before and 8dp after.
                    5, 6 -> {
                        Row(
                            modifier = Modifier.height(17.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(modifier = Modifier.width(5.dp))
                            htmlText("${v.content}", 11f, 0xFF666666.toInt())
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }
                }
                // Runs for every element, including unknown types that draw nothing, so such an
                // element still adds a 4dp or 8dp gap.
                Spacer(modifier = Modifier.width(if (i == 0) 8.dp else 4.dp))
            }
        }
    }

    /**
     * Draws a fixed 81dp by 17dp gray pill, centered horizontally in the caller's Column. Only the
     * text color varies by caller.
     */
    @Composable
    fun drawEventTag(scope: ColumnScope, str: String, color: Color) {
        Row(
            modifier = with(scope) {
                Modifier
                    .width(81.dp)
                    .height(17.dp)
                    .align(Alignment.CenterHorizontally)
            }.background(Color(0xFF999999), RoundedCornerShape(19.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = str,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = color,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }

    /**
     * Inflates the round item layout with the fragment's own layoutInflater, unattached to any
     * parent.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): MtItemMatchSituationCsgoRoundItemBinding =
        MtItemMatchSituationCsgoRoundItemBinding.inflate(layoutInflater)

    /**
     * If the base round is null, events stay null and the list is empty. bindLayout then fills the
     * header and the Compose host.
     */
    override fun initData() {
        eventsState.value = round?.events
        bindLayout(binding)
    }

    /**
     * Replaces the displayed round. Before the fragment has a view, only the round and the state
     * change and nothing is bound here.
     */
    fun bindRound(round: MatchCSGORoundBo) {
        Logger.d("situation--------------------------- $round")
        // Kept as the fragment's round, so the header below binds the new scores too.
        this.round = round
        // Set before binding, so the Compose content installed by bindLayout already reads the new
        // events.
        eventsState.value = round.events
        view?.let {
            // bind wraps the existing root view instead of inflating a new one, so the visible
            // header and ComposeView are updated in place.
            MtItemMatchSituationCsgoRoundItemBinding.bind(it).let { binding ->
                bindLayout(binding)
            }
        }
    }

    /**
     * Each call replaces any earlier content of cvEvents. The content only reads eventsState, so
     * it stays current across later state writes.
     */
    fun setupEventsView(view: View) {
        val composeView = view.findViewById<ComposeView>(R.id.cvEvents)
        composeView.setContent {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Every event is preceded by a 12dp gap, and a round-end tag also adds 14dp after
                // itself. For example, [start, item, end] gives 12, start tag, 12, item row, 12,
                // end tag, 14. Event types other than 1 to 3 leave only their 12dp gap.
                eventsState.value?.forEach { bo ->
                    Spacer(modifier = Modifier.height(12.dp))
                    when (bo.type) {
                        1 -> {
                            // Type 1 is the round-start tag in white text; type 2 uses a light
                            // gray text color.
                            drawEventTag(this, "回合开始", Color.White)
                        }
                        2 -> {
                            drawEventTag(this, "回合结束", Color(0xFFE6E6E6))
                            Spacer(modifier = Modifier.height(14.dp))
                        }
                        3 -> {
                            drawEventItem(this, bo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Header styling runs before bindRoundHeader fills in the header's data, and the events list
     * is installed last.
     */
    fun bindLayout(binding: MtItemMatchSituationCsgoRoundItemBinding) {
        binding.layoutHeader.gap.visibility = View.VISIBLE
        binding.layoutHeader.line.let { view ->
            (view.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.leftMargin = DensityTools.dpToPxInt(14)
                it.rightMargin = DensityTools.dpToPxInt(14)
                // Reassigning layoutParams makes the view request a new layout, so the changed
                // margins take effect.
                view.layoutParams = it
            }
        }
        bindRoundHeader(binding.layoutHeader.root)
        setupEventsView(binding.layoutEvents.root)
    }
}
