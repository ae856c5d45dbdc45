/*
 * Declares the main module's router service contract, which has no methods.
 */
package com.zenderix.bridge.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface IMainModuleProvider : IProvider {
}
