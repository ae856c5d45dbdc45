/*
 * Renders nothing of its own and forwards straight to MixMainComposableLambda, so callers need the
 * same experimental Material and Compose UI opt-ins.
 */
package com.zenderix.smelt.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi

/**
 * The smelt tab's backdrop: the animated town with the currency bar over it.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun MixHomePage() {
    MixMainComposableLambda()
}
