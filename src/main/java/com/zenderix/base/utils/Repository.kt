/*
 * Declares an empty Repository class with no constructor parameters or members.
 */
package com.zenderix.base.utils

class Repository
