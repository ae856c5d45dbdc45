// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common). The served jar's bytecode has no
// stack map frames and fails the JVM's verifier, and there is no analytics service here: events
// are written to the log, nowhere else.
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {
    @JvmStatic
    fun onEventObject(context: Context?, eventId: String, params: Map<String, Any?>?) {
        // The context argument goes unused in this stub.
        Log.d("MobclickAgent", "$eventId $params")
    }
}
