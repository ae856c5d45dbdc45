/*
 * Declares Action, an empty interface with no members.
 */
package com.zenderix.base.utils

interface Action
