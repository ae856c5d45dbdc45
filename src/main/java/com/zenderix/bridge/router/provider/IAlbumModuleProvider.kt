/*
 * Declares the album module's router service contract, with one call that opens the album.
 */
package com.zenderix.bridge.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface IAlbumModuleProvider : IProvider {
    fun openAlbum()
}
