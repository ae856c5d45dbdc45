/*
 * Declares an empty singleton object in the match data package.
 */
package com.zenderix.match.data

object MatchCSGOEventType
