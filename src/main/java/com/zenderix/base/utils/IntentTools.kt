/*
 * Declares a class with no members or behavior.
 */
package com.zenderix.base.utils

class IntentTools
