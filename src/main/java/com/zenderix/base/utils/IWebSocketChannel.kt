/*
 * Declares an interface with no members, usable only as a marker type.
 */
package com.zenderix.base.utils

interface IWebSocketChannel {
}
