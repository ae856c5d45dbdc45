/*
 * Open serializable base for business objects, also implementing NotProguard.
 */
package com.zenderix.base.bo

import java.io.Serializable

open class BaseBo : NotProguard, Serializable
