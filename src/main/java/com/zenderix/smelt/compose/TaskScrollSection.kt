/*
 * Draws a screen section made of a full-size background image, a looping Lottie animation over it,
 * and a bar of two currency counts on top. TaskScrollSection stacks the background and the bar in
 * one centered Box. CurrencyRow gets a MixViewModel from Koin and observes its currency LiveData,
 * so both counts redraw whenever that LiveData emits.
 */
package com.zenderix.smelt.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenderix.base.bo.lkr.MixHomeBo
import com.zenderix.base.refresh.rememberLottieAnimatable
import com.zenderix.base.utils.formatWithSeparators
import com.zenderix.smelt.R
import com.zenderix.smelt.model.MixViewModel

import org.koin.java.KoinJavaComponent

/**
 * Box draws later children above earlier ones, so the background must come first for the currency
 * bar to stay visible.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun TaskScrollSection() {
    Box(contentAlignment = Alignment.Center) {
        TaskScrollBackground()
        CurrencyBar()
    }
}

/**
 * No default value: reading this local with no CompositionLocalProvider above the caller throws
 * IllegalStateException.
 */
val LocalCardWidth: ProvidableCompositionLocal<Int> =
    compositionLocalOf<Int> { throw IllegalStateException("No card width found!") }
/**
 * The type is nullable, but the default still throws, so a provider must be present even to supply
 * null.
 */
private val LocalMixHome = compositionLocalOf<MixHomeBo?> { throw IllegalStateException("No data found!") }

@Composable
fun TaskScrollBackground() {
    val showSuhuTask = remember {
        mutableStateOf(false)
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.mix_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.Center
        )
        // The composition loads asynchronously and is null until parsed; LottieAnimation draws
        // nothing for a null composition, so only the static image shows at first.
        val bgComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.town))
        val animatable = rememberLottieAnimatable(
            bgComposition,
            true,
            true,
            null,
            0f,
            Int.MAX_VALUE
        )
        // The progress comes from the animatable on each frame, so playback follows the
        // animatable's value rather than running on its own.
        LottieAnimation(
            composition = bgComposition,
            progress = animatable.value,
            modifier = Modifier
                .fillMaxSize()
                .run {
                    // Offset moves the drawing 40dp down without changing the measured size, so
                    // the animation may extend past the Box's bottom edge.
                    offset(0.dp, 40.dp)
                },
            alignment = Alignment.Center
        )
    }
}

@Composable
fun CurrencyBar() {
    // The parent Box centers this row, so the offset places the bar 45dp below the vertical
    // center.
    Row(
        modifier = Modifier.offset(0.dp, 45.dp)
    ) {
        // The whole row is centered, so this leading gap shifts the pills 19dp further right than
        // they would otherwise sit.
        Spacer(modifier = Modifier.width(19.dp))
        CurrencyRow()
    }
}

@Composable
fun CurrencyRow() {
    val mixViewModel: MixViewModel by KoinJavaComponent.inject<MixViewModel>(MixViewModel::class.java)
    // observeAsState starts as null until the LiveData holds a value, which is why both Text calls
    // fall back to 0.
    val currencyBo = mixViewModel.getCurrencyLiveData().observeAsState()
    Row {
        // widthIn lets a pill grow for longer numbers but never shrink below 96dp.
        Row(
            Modifier
                .widthIn(min = 96.dp)
                .height(29.dp)
                .background(
                    color = Color(0, 0, 0, 88),
                    shape = RoundedCornerShape(19.dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.mix_diamond_icon),
                contentDescription = "",
                modifier = Modifier.padding(start = 15.dp),
                alignment = Alignment.CenterStart
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = "${(currencyBo.value?.crystal ?: 0).formatWithSeparators()}",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.width(15.dp))
        }
        Spacer(modifier = Modifier.width(19.dp))
        // Same pill layout as the first one, but with the rock icon and the ore count.
        Row(
            Modifier
                .widthIn(min = 96.dp)
                .height(29.dp)
                .background(
                    color = Color(0, 0, 0, 88),
                    shape = RoundedCornerShape(19.dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.mix_rock_icon),
                contentDescription = "",
                modifier = Modifier.padding(start = 15.dp),
                alignment = Alignment.CenterStart
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = "${(currencyBo.value?.ore ?: 0).formatWithSeparators()}",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.width(15.dp))
        }
    }
}
