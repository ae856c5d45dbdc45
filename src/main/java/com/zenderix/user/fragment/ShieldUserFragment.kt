/*
 * Shows a list of twenty rows, each of which hosts a ComposeView that draws ShieldUserComposable.
 * The Int items 1..20 only decide the row count and are never passed to the composable.
 */
package com.zenderix.user.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.createAdapter
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentShieldUserBinding

class ShieldUserFragment : BaseFragment<UeFragmentShieldUserBinding>() {

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): UeFragmentShieldUserBinding =
        UeFragmentShieldUserBinding.inflate(layoutInflater)

    override fun initData() {
        // The row layout must hold a ComposeView with id cvMain, because the convert block looks
        // it up by that id on every bind.
        binding.rvItem.createAdapter<Int, BaseViewHolder>(R.layout.ue_compose_list_item) {
            replaceDataFrom { (1..20).toMutableList() }
            setConvertBlock { holder, item ->
                holder.getView<ComposeView>(R.id.cvMain).setContent {
                    ShieldUserComposable()
                }
            }
        }
    }
}
