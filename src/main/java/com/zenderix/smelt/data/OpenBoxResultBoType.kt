/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.zenderix.smelt.data

object OpenBoxResultBoType
