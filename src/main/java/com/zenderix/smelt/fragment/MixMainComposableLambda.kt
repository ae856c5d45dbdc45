/*
 * Exposes a composable lambda that renders TaskScrollSection and opts into experimental Material
 * and Compose UI APIs.
 */
package com.zenderix.smelt.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import com.zenderix.smelt.compose.TaskScrollSection

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
val MixMainComposableLambda = @Composable  {TaskScrollSection()}
