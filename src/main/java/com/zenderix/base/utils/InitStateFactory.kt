/*
 * Supplies a new MutableLiveData holding false each time it is invoked.
 */
package com.zenderix.base.utils

import androidx.lifecycle.MutableLiveData

object InitStateFactory: () -> MutableLiveData<Boolean>{
    override fun invoke() = MutableLiveData(false)
}
