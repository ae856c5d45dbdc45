package com.zenderix.base.bo

/**
 * 不需要混淆的bean
 */
interface NotProguard {
}
