package com.zenderix.component.ui

interface Contract {
    /**
     * Has no members and only ties a presenter to its view type.
     */
    interface IPresenter<T : IView>

    interface IView {
        fun showLoading()
        fun hideLoading()
    }
}
