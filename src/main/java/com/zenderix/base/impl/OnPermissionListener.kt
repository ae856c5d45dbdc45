/*
 * A single callback that runs once a requested permission is granted.
 */
package com.zenderix.base.impl

interface OnPermissionListener {

    fun onPermissionGranted()

}
