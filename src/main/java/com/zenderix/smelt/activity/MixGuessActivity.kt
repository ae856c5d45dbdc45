/*
 * Paged list screen routed at "/module_smelt/guess", with a Compose tab row placed in cvMain. The
 * base list activity calls getModelData for each page. That method collects
 * guessViewModel.loadPage and gives the returned data to setNetHelper on success, or calls
 * updateState(2) on failure.
 */
package com.zenderix.smelt.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.BaseListActivity
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.zenderix.smelt.R
import com.zenderix.smelt.data.MixGuessBo
import com.zenderix.smelt.databinding.MixActivityGuessBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Route(path = "/module_smelt/guess")
class MixGuessActivity : BaseListActivity<MixActivityGuessBinding, MixGuessBo>() {

    /**
     * ViewModelCreator acts as the lazy initializer, so the model comes from a direct constructor
     * call on first access and not from a ViewModelProvider.
     */
    private val guessViewModel: MixGuessViewModel by lazy(ViewModelCreator)
    /**
     * If the "FROM" extra is missing, fromType falls back to 1.
     */
    private val fromType: Int by lazy {
        intent.getIntExtra("FROM", 1)
    }

    override fun createBinding(): MixActivityGuessBinding {
        return MixActivityGuessBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        setStatusBarDarkMode(true)
        binding.cvMain.setContent {
            GuessTypeTabRow()
        }
        // The empty state and the footer share one layout.
        viewModel.emptyLayoutRes = R.layout.empty_common_layout
        viewModel.footerLayoutRes = R.layout.empty_common_layout
        // rvItem is found through the root view instead of the binding, and each item gets 4dp of
        // spacing.
        binding.root.findViewById<RecyclerView>(R.id.rvItem)
            .addItemDecoration(
                SpacesItemDecoration(
                    DensityTools.dpToPxInt(4),
                    0
                )
            )
    }

    override fun getModelData(page: Int) {
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            guessViewModel.loadPage(page).collect { rslt ->
                if (rslt.success) {
                    setNetHelper(rslt.result?.data)
                } else {
                    // Any failed result sets state 2 and hands no data to setNetHelper.
                    updateState(2)
                }
            }
        }
    }

    companion object
}
