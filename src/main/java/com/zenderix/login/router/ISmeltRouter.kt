/*
 * Registers a "/doTask" route on the shared Router whose handler reads the "type" entry from the
 * request map, passes it to postActionType and returns an empty string.
 */
package com.zenderix.login.router

import android.app.Application
import com.zenderix.base.utils.Router
import com.zenderix.smelt.model.postActionType

class ISmeltRouter {
    companion object{
        fun register(context: Application) {
            Router.getInstanceLazy().apply {
                addHandler("/doTask" to DoTaskRoute)
            }
        }

        private object DoTaskRoute : suspend (Map<String, String>) -> String {
            override suspend fun invoke(map: Map<String, String>): String {
                // The cast throws if the map has no "type" entry.
                val type = map["type"] as String
                postActionType(type)
                return ""
            }
        }

    }
}
