/*
 * Base presenter holding the attached view, a lifecycle owner and a CompositeDisposable created on
 * demand; attachView stores the first two, addDisposable collects subscriptions, and detachView
 * disposes them and clears the view.
 */
package com.zenderix.component.ui

import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenter<T : Contract.IView> : Contract.IPresenter<T> {
    private val lock = Any()
    var view: T? = null
        private set
    var disposables: CompositeDisposable? = null
        get() {
            // The getter builds a container whenever the field is null, so callers never see null
            // after this point.
            if (field == null) {
                synchronized(lock) { field = CompositeDisposable() }
            }
            return field
        }
        private set
    var lifecycleOwner: LifecycleOwner? = null

    fun addDisposable(disposable: Disposable) {
        // Because the getter recreates the container, adding after detachView lands in a fresh
        // one.
        disposables?.add(disposable)
    }

    @Suppress("UNCHECKED_CAST")
    open fun attachView(view: Contract.IView, lifecycleOwner: LifecycleOwner?) {
        this.view = view as T
        this.lifecycleOwner = lifecycleOwner
    }

    open fun detachView() {
        disposables?.run {
            if (!isDisposed) {
                dispose()
                clear()
            }
            // Nulled so the next access builds a new container, since a disposed
            // CompositeDisposable disposes anything added to it.
            disposables = null
        }
        view = null
    }

}
