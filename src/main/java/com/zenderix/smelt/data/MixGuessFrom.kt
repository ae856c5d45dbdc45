/*
 * Declares an empty singleton object with no members or state.
 */
package com.zenderix.smelt.data

object MixGuessFrom
