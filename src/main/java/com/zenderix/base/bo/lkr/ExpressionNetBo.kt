/*
 * Adds nothing to NetListHelper and only gives it this name.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.NetListHelper

class ExpressionNetBo<T> : NetListHelper<T>()
