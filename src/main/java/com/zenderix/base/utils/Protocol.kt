/*
 * Sealed type: Data carries a string, and OPENED, CLOSED and FAILURE are singletons.
 */
package com.zenderix.base.utils

sealed class Protocol{
    class Data(val data: String): Protocol()
    object OPENED: Protocol()
    object CLOSED: Protocol()
    object FAILURE: Protocol()
}
