package com.zenderix.component.ui

interface Contract {
    /**
     * Has no members and only ties a presenter to its view type.
     */
    interface IPresenter<T : IView>

    /** Views with no loading state of their own leave these empty. */
    interface IView {
        fun showLoading() {}
        fun hideLoading() {}
    }
}
