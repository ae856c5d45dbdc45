/*
 * Base view model that combines ViewModel, LifecycleObserver and KoinComponent so subclasses can
 * resolve Koin dependencies. onCleared also cancels viewModelScope, which stops any coroutines
 * still running.
 */
package com.zenderix.base.net

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent

@KoinApiExtension
abstract class BaseViewModel: ViewModel(), LifecycleObserver, KoinComponent {

    //在 onCleared 取消viewModel的协程作用域
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
