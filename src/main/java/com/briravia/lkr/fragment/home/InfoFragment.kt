/*
 * Page that only logs its lifecycle: initData, onFragmentResumed and onResume each write a Logger
 * debug line naming InfoFragment.
 */
package com.briravia.lkr.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.briravia.lkr.databinding.FragmentInfoBinding
import com.zenderix.base.view.BaseFragment
import com.orhanobut.logger.Logger

class InfoFragment : BaseFragment<FragmentInfoBinding>() {

    private val items : List<Any> = ArrayList<Any>()

    private val adapter = BaseBinderAdapter()


    override fun initData() {
        Logger.d("currFragment==InfoFragment")
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==InfoFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==InfoFragment")
    }

    /**
     * Inflates without attaching; the container is passed only so the root view gets its layout
     * params.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInfoBinding {
        return FragmentInfoBinding.inflate(inflater, container, false)
    }

    companion object
}
