package com.zenderix.smelt.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.BaseListActivity
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.zenderix.smelt.R
import com.zenderix.smelt.data.MixGuessedBo
import com.zenderix.smelt.databinding.MixActivityGuessBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Route(path = LkrRouter.MixPagePath.AC_GUESS)
class MixGuessedActivity :
    BaseListActivity<MixActivityGuessBinding, MixGuessedBo>() {

    override fun initData() {
        super.initData()
        setStatusBarDarkMode(true)
        binding.cvMain.setContent {
            content()
        }

        listViewModel.run {
            setEmptyLayoutRes(R.layout.empty_common_layout)
            // Empty and footer views share one layout.
            setFooterLayoutRes(R.layout.empty_common_layout)
        }

        // 4dp converted to pixels for the current screen density.
        binding.root.findViewById<RecyclerView>(R.id.rvItem).addItemDecoration(
            SpacesItemDecoration(
                DensityTools.dpToPxInt(4), 0
            )
        )
    }

    override fun getModelData(page: Int) {
        // Each call starts a separate collector in the activity's lifecycle scope, cancelled when
        // the activity is destroyed.
        lifecycleScope.launch {
            viewModel.loadMixGuessed(page).collect {
                if (it.success) {
                    bindNetHelper(it.result?.data)
                } else {
                    updateState(2)
                }
            }
        }
    }

    val viewModel by lazy { MixGuessedViewModel() }

    override fun createBinding(): MixActivityGuessBinding {
        return MixActivityGuessBinding.inflate(layoutInflater)
    }
}
