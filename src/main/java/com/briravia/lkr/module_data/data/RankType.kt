/*
 * Declares a singleton object that has no members.
 */
package com.briravia.lkr.module_data.data

object RankType
