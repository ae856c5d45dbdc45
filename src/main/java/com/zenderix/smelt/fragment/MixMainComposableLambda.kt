package com.zenderix.smelt.fragment

import androidx.compose.runtime.Composable
import com.zenderix.smelt.compose.TaskScrollSection

val MixMainComposableLambda = @Composable  {TaskScrollSection()}
