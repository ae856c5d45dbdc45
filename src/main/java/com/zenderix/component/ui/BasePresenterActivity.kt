/*
 * Activity base for MVP screens: the presenter is created lazily, attached in initViews with the
 * activity as both view and lifecycle owner, and detached in onDestroy; showLoading and
 * hideLoading toggle one lazily built LoadingDialog.
 */
package com.zenderix.component.ui

import androidx.viewbinding.ViewBinding
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.LoadingDialog

/**
 * 需要使用 Mvp 模式时，继承自此类
 */
abstract class BasePresenterActivity<T : BasePresenter<*>, VB : ViewBinding> : BaseActivity<VB>(),
    Contract.IView {

    val presenter by lazy { createPresenter() }
    abstract fun createPresenter(): T?

    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    override fun initViews() {
        super.initViews()
        presenter?.attachView(this, this)
    }
}
