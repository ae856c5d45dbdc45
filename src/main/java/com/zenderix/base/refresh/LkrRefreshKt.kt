/*
 * Builds Compose content for a pull-to-refresh header and a load-more footer, each a centered 50dp
 * row whose contents depend on the refresh layout's current RefreshState. Lottie clips from raw
 * resources either loop while a load or refresh runs, or show a frame set by caller-supplied
 * progress while the user pulls. Looping goes through rememberLottieAnimatable, which keeps one
 * LottieAnimatable per call site and restarts its animate coroutine when the composition, play
 * flag, clip, speed or iteration count changes.
 */
package com.zenderix.base.refresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.resetToBeginning
import com.zenderix.base.R
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * Both states are read during composition, so a change to either recomposes the row. States not
 * named in the when leave the row empty, though it stays 50dp tall.
 */
@Composable
/**
 * 为加载更多FooterView定义的UI布局
 */
fun loadMoreFooter(refreshState: State<RefreshState>, hasMoreData: State<Boolean>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),verticalAlignment = Alignment.CenterVertically,horizontalArrangement= Arrangement.Center

    ) {
        when (refreshState.value) {
            // These three pull-up states share one text that depends only on hasMoreData: true
            // shows the load-more prompt, false shows the no-more-data text.
            RefreshState.PullUpToLoad,RefreshState.LoadReleased,RefreshState.PullUpCanceled -> {
                Spacer(modifier = Modifier.width(0.dp))
                Text(
                    text = if (hasMoreData.value) "加载更多数据" else "没有更多数据",
                    style = TextStyle(
                        color = Color(0xff666666),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            RefreshState.Loading -> {
                // Starts true and is only read in this branch, so the loop is told to play from
                // the first composition of Loading.
                val isHasMoreData = remember { mutableStateOf(true) }
                // The value is null until the raw resource is parsed. Because the composition is a
                // key of the animatable's effect, the effect reruns once it arrives.
                val compositionResult = rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(R.raw.loadmore)
                )
                // Called only inside the Loading branch, so leaving Loading removes it from
                // composition and cancels its endless loop.
                val progress = rememberLottieAnimatable(
                    composition = compositionResult.value,
                    iterations = LottieConstants.IterateForever,
                    isPlaying = getHasMoreState(isHasMoreData),
                    restartOnPlay = true,
                )
                LottieAnimation(
                    composition = compositionResult.value,
                    progress = progress.value,
                    modifier = Modifier.size(40.dp)
                )
                Spacer(modifier = Modifier.width(0.dp))

                Text(
                    text = "加载中...",
                    style = TextStyle(
                        color = Color(0xff666666),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            RefreshState.LoadFinish -> {
                Spacer(modifier = Modifier.width(0.dp))

                Text(
                    text = "加载完成",
                    style = TextStyle(
                        color = Color(0xff666666),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            else -> {}
        }
    }
}

private fun getHasMoreState(state: MutableState<Boolean>) = state.value

/**
 * While pulling, the clip shows the frame given by progressState, a Lottie progress in 0..1. The
 * default of 0.001 shows the clip just past its start. On Refreshing, the same clip loops instead.
 */
@Composable
/**
 * 为下拉刷新Header定义的UI布局
 */
fun refreshHeaderContent(refreshState:State<RefreshState>,progressState: State<Float> = mutableStateOf(0.001f) ) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),verticalAlignment = Alignment.CenterVertically,horizontalArrangement= Arrangement.Center

    ) {
        // Remembered at row level, outside the when, so it survives moves between states. Only the
        // Refreshing branch writes it.
        val isAnimating = remember { mutableStateOf(false) }
        val lottieComposition = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.refresh)
        )
        when (refreshState.value) {
            RefreshState.Refreshing -> {
                setAnimationFlag(isAnimating, true)
                // Called only inside this branch, so its animatable is forgotten when the state
                // moves on. The next Refreshing creates a fresh one at progress 0.
                val lottieAnimatableState = rememberLottieAnimatable(
                    composition = getRefreshComposition(lottieComposition),
                    iterations = LottieConstants.IterateForever,
                    isPlaying = getAnimationFlag(isAnimating),
                    restartOnPlay = true,
                )
                LottieAnimation(
                    composition = getRefreshComposition(lottieComposition),
                    progress = lottieAnimatableState.value,
                    modifier = Modifier.size(30.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = "加载中...",
                style = TextStyle(
                    color = Color(0xff666666),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )

            }

            // Release and pull-down differ only in their prompt text. Both draw a static frame,
            // for example progress 0.5 shows the frame halfway through the clip.
            RefreshState.ReleaseToRefresh -> {
                LottieAnimation(
                    composition = getRefreshComposition(lottieComposition),
                    progress = progressState.value,
                    modifier = Modifier.size(30.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))

                Text(
                    text = "松开进行刷新",
                    style = TextStyle(
                        color = Color(0xff666666),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            RefreshState.PullDownToRefresh -> {
                LottieAnimation(
                    composition = getRefreshComposition(lottieComposition),
                    progress = progressState.value,
                    modifier = Modifier.size(30.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "下拉进行刷新",
                    style = TextStyle(
                        color = Color(0xff666666),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            RefreshState.RefreshFinish -> {
                Spacer(modifier = Modifier.width(0.dp))

                Text(
                    text = "刷新完成",
                    style = TextStyle(
                        color = Color(0xff666666),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            else -> {}
        }
    }

}


private fun getAnimationFlag(state: MutableState<Boolean>) = state.value

private fun setAnimationFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}


/**
 * Unwraps the result to its nullable composition, which is null while the resource is still
 * loading.
 */
private fun getRefreshComposition(state: LottieCompositionResult) = state.value

/**
 * Returns a remembered LottieAnimatable whose value is the progress to hand to LottieAnimation.
 * restartOnPlay and cancellationBehavior are not effect keys, so changing only them takes effect
 * at the next restart.
 */
@Composable
fun rememberLottieAnimatable(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    clipSpec: LottieClipSpec? = null,
    speed: Float = 1f,
    iterations: Int = 1,
    cancellationBehavior: LottieCancellationBehavior = LottieCancellationBehavior.Immediately,
): LottieAnimatable {
    // Both checks run on every recomposition and throw IllegalArgumentException.
    // LottieConstants.IterateForever is Int.MAX_VALUE, so it passes.
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    require(!speed.isInfinite() && !speed.isNaN()) { "Speed must be a finite number. It is $speed." }
    val lottieAnimatable = remember { LottieAnimatable() }
    // Holds the isPlaying seen by the previous effect run, so a switch from false to true can be
    // told apart from other restarts.
    val oldIsPlaying = remember { mutableStateOf(isPlaying) }
    // A change to any key cancels the running animate call and starts this block again. Example
    // with restartOnPlay: isPlaying goes true, false, true. The false run stores false and
    // returns, which leaves the progress frozen. The next true run sees the stored false, resets
    // to the start and plays from 0.
    LaunchedEffect(composition, isPlaying, clipSpec, speed, iterations) {
        // Restart from the beginning when playback is switched on again
        if (isPlaying && !oldIsPlaying.value && restartOnPlay) {
            lottieAnimatable.resetToBeginning()
        }
        oldIsPlaying.value = isPlaying
        if (!isPlaying) {
            return@LaunchedEffect
        }
        // Suspends until the iterations end or the effect is cancelled. Starting from the current
        // value means a key change such as speed continues from the same frame rather than
        // jumping.
        lottieAnimatable.animate(
            composition = composition,
            iterations = iterations,
            speed = speed,
            clipSpec = clipSpec,
            initialProgress = lottieAnimatable.value,
            continueFromPreviousAnimate = false,
            cancellationBehavior = cancellationBehavior,
        )
    }
    return lottieAnimatable
}
