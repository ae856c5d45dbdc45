/*
 * Declares an empty CharSequenceTools class with no members or behavior.
 */
package com.zenderix.base.utils

class CharSequenceTools
