/*
 * Wraps a single Long time value, defaulting to zero.
 */
package com.zenderix.base.bo

class ServiceTimeBo : BaseBo() {
    var time = 0L
}
