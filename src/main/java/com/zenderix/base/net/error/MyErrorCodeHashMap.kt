/*
 * Maps each network error code string used by HttpError to its string resource id, filled once
 * when the map is constructed; codes with no entry, such as 1001 or 1005, look up as null.
 */
package com.zenderix.base.net.error

import com.zenderix.base.R
import java.util.HashMap

class MyErrorCodeHashMap : HashMap<String, Int>() {
    init {
        this["1000"] = R.string.base_net_connect_error
        this["1002"] = R.string.base_net_time_out
        this["1003"] = R.string.base_net_unable_network
        this["1004"] = R.string.base_net_remote_service_error
        this["1006"] = R.string.base_net_unknown_host
        this["1007"] = R.string.base_net_parse_error
        this["1008"] = R.string.base_net_params_error
    }

    companion object {
        private const val serialVersionUID = 2427025312680000207L
    }
}
