package com.zenderix.user.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.kQuickAdapter
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentShieldUserBinding

class ShieldUserFragment : BaseFragment<UeFragmentShieldUserBinding>() {

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): UeFragmentShieldUserBinding =
        UeFragmentShieldUserBinding.inflate(layoutInflater)

    override fun initData() {
        binding.rvItem.kQuickAdapter(R.layout.ue_compose_list_item) {
            // Twenty rows from 1 to 20; the item value is never read.
            replaceData { (1..20).toList() }
            setConvertBlock<Any> { holder, item ->
                holder.getView<ComposeView>(R.id.cvMain).setContent {
                    ComposeMain()
                }
            }
        }
    }
}
