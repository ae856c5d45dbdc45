/*
 * Turns Activity Result API requests into Flows. Each helper registers a launcher when it is
 * called, and that launcher's callback stores the result in a MutableLiveData. The returned
 * callbackFlow observes that LiveData forever, launches the request when collected, and removes
 * its observer when collection ends. Because registration happens inside the helper, the helpers
 * need to be called before the host reaches STARTED.
 */
package com.zenderix.base.utils

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The launcher is registered immediately, but block is not run here; it runs once per collection,
 * just before the launch.
 */
inline fun ComponentActivity.componentStartActivityResultFlow(
    noinline block: () -> Intent
): Flow<ActivityResult> {
    val result = MutableLiveData<ActivityResult?>(null)
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result.value = it
    }
    return launcher.activityResultFlow(result, block)
}

/**
 * 确保在onCreate里调用，Fragment启动前完成registerForActivityResult注册
 */
inline fun Fragment.fragmentStartActivityResultFlow(
    noinline block: () -> Intent
): Flow<ActivityResult> {
    val result = MutableLiveData<ActivityResult?>(null)
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result.value = it
    }
    return launcher.activityResultFlow(result, block)
}

/**
 * Emits a map from each requested permission to whether it was granted, using the same LiveData
 * and callbackFlow pattern as activityResultFlow.
 */
fun FragmentActivity.activityPermissionsFlow(
    permissions: Array<String>,
): Flow<Map<String, Boolean>> {
    val result = MutableLiveData<Map<String, Boolean>?>(null)
    val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        result.value = it
    }
    var observer: Observer<Map<String, Boolean>?>? = null
    // A new observer is created for each collection and cleared when that collection closes.
    return callbackFlow<Map<String, Boolean>?> {
        if (observer == null) {
            observer = Observer<Map<String, Boolean>?> { trySendSafely(it) }
            result.observeForever(observer!!)
        }
        // The observer is attached before launch, so the result set by the launcher callback
        // reaches this collection.
        launcher.launch(permissions)
        awaitClose {
            result.removeObserver(observer!!)
            observer = null
        }
    }.filterNotNull()
}

fun Fragment.fragmentPermissionsFlow(
    permissions: Array<String>,
): Flow<Map<String, Boolean>> {
    val result = MutableLiveData<Map<String, Boolean>?>(null)
    val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        result.value = it
    }
    var observer: Observer<Map<String, Boolean>?>? = null
    return callbackFlow<Map<String, Boolean>?> {
        if (observer == null) {
            observer = Observer<Map<String, Boolean>?> { trySendSafely(it) }
            result.observeForever(observer!!)
        }
        launcher.launch(permissions)
        awaitClose {
            result.removeObserver(observer!!)
            observer = null
        }
    }.filterNotNull()
}

/**
 * result must be the LiveData that the launcher's own callback writes to; otherwise nothing is
 * emitted.
 */
fun ActivityResultLauncher<Intent>.activityResultFlow(
    result: LiveData<ActivityResult?>,
    block: () -> Intent
): Flow<ActivityResult> {
    var observer: Observer<ActivityResult?>? = null
    // LiveData 以 null 初始化，观察时会先分发一次 null，由 filterNotNull 过滤
    return callbackFlow<ActivityResult?> {
        if (observer == null) {
            observer = Observer<ActivityResult?> { trySendSafely(it) }
            result.observeForever(observer!!)
        }
        this@activityResultFlow.launch(block())
        awaitClose {
            // Clearing observer lets the null check above attach a new observer on the next
            // collection.
            observer?.let { result.removeObserver(it) }
            observer = null
        }
    }.filterNotNull()
}
