/*
 * Declares an empty class with no supertype, constructor parameters or members.
 */
package com.zenderix.base.view.recycle.lm

class NoScrollGridLayoutManager
