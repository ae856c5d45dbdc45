/*
 * Declares a singleton object that currently holds no members or state.
 */
package com.zenderix.match.fragment

object LongLogUtils {

}
