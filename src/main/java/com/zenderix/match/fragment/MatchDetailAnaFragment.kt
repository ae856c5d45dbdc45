package com.zenderix.match.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.zenderix.base.utils.intOrZero
import com.zenderix.base.utils.setImpactText
import com.zenderix.match.data.PerfCompareBo
import com.zenderix.match.databinding.MtItemDataCompareFromCenterBinding
import com.orhanobut.logger.Logger

fun bindCompareView(parent: ViewGroup, compareBo: PerfCompareBo) {
    // attachToParent is true, so each call appends one more row to parent.
    val binding = MtItemDataCompareFromCenterBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, true
    )
    // Bar widths depend on measured sizes, so fill after layout
    binding.root.post {
        fillCompareItem(binding,compareBo)
    }
}

private fun fillCompareItem(binding: MtItemDataCompareFromCenterBinding, compareBo: PerfCompareBo) {
    binding.title.text = compareBo.name
    binding.tvHostValue.setImpactText(compareBo.hostValueStr)
    binding.tvGuestValue.setImpactText(compareBo.guestValueStr)
    binding.tvHostSubValue.setImpactText(compareBo.hostValueExtStr)
    binding.tvGuestSubValue.setImpactText(compareBo.guestValueExtStr)
    // Sub-values are hidden when their text is null or empty, leaving only the main value.
    binding.tvHostSubValue.isGone = compareBo.hostValueExtStr.isNullOrEmpty()
    binding.tvGuestSubValue.isGone = compareBo.guestValueExtStr.isNullOrEmpty()
    binding.pbLeft.layoutParams = binding.pbLeft.layoutParams.apply {
        // Each bar takes its side's share of its own container, e.g. host 30, guest 10, container
        // 400 gives a 300 left bar.
        width = intOrZero {
            compareBo.hostValue * binding.flPbLeft.measuredWidth / (compareBo.hostValue + compareBo.guestValue)
        }
    }
    Logger.c("compare ${binding.pbLeft.layoutParams.width}")
    binding.pbRight.layoutParams = binding.pbRight.layoutParams.apply {
        width = intOrZero {
            compareBo.guestValue * binding.flPbRight.measuredWidth / (compareBo.hostValue + compareBo.guestValue)
        }
    }
}
