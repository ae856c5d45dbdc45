/*
 * Fragment counterpart of the MVP base: the lazily created presenter is attached in onCreate with
 * the fragment as view and lifecycle owner, then detached in onDestroy, while both loading hooks
 * do nothing.
 */
package com.zenderix.component.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.zenderix.base.view.BaseFragment

abstract class BasePresenterFragment<P : BasePresenter<*>, VB : ViewBinding> : BaseFragment<VB>(),
    Contract.IView {

    override fun showLoading() {}

    override fun hideLoading() {}

    val presenter by lazy { createPresenter() }

    abstract fun createPresenter(): P?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter?.attachView(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }
}
