/*
 * Semantics block that sets designInfoProvider to the shared measurer; assign measurer before the
 * block runs, or reading it throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenderix.base.business.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class TeamItemSemantics : (SemanticsPropertyReceiver) -> Unit {

    internal lateinit var measurer: Measurer

    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
