/*
 * Displays a paged list of guess records. The base list activity requests each page through
 * getModelData, which collects the view model's record flow and passes a successful page's data to
 * setNetHelper, or calls updateState(2) when the result is not successful. initData sets up the
 * screen once, adding spacing between list items and assigning the layouts used for the empty
 * state and the footer.
 */
package com.zenderix.smelt.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.BaseListActivity
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.zenderix.smelt.R
import com.zenderix.smelt.data.MixGuessRecordBo
import com.zenderix.smelt.databinding.MixActivityGuessBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MixGuessRecordActivity :
    BaseListActivity<MixActivityGuessBinding, MixGuessRecordBo>() {
    companion object

    val recordViewModel: MixGuessRecordViewModel by lazy { MixGuessRecordViewModel() }
    private val matchId by lazy { intent.getStringExtra("MATCH_ID") ?: "0" }

    /**
     * Each page request launches its own coroutine. The flow is held open by awaitClose, so every
     * collector stays active until lifecycleScope is cancelled.
     */
    override fun getModelData(page: Int) {
        lifecycleScope.launch {
            recordViewModel.fetchRecords(page).collect {
                if (it.success) {
                    setNetHelper(it.result?.data)
                } else {
                    updateState(2)
                }
            }
        }
    }

    override fun createBinding(): MixActivityGuessBinding {
        return MixActivityGuessBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        setStatusBarDarkMode(true)
        binding.cvMain.setContent {
            MainContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
            ) {
                Column {

                }
            }
        }
        val rvItem = binding.root.findViewById<RecyclerView>(R.id.rvItem)
        // The 4 dp value is converted to whole pixels and used as the horizontal gap between
        // items.
        rvItem.addItemDecoration(SpacesItemDecoration(spaceX = DensityTools.dpToPxInt(4)))
        viewModel.emptyLayoutRes = R.layout.empty_common_layout
        viewModel.footerLayoutRes = R.layout.empty_common_layout
    }

}
