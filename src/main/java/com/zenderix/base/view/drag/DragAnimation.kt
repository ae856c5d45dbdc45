/*
 * Declares an empty singleton object with no members in this package.
 */
package com.zenderix.base.view.drag

object DragAnimation
