/*
 * Declares a singleton object with no members in this package.
 */
package com.zenderix.base.net

object NetUrlAddress {
}
