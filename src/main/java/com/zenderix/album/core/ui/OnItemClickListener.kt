/*
 * Callbacks for taps on a media cell and on its checkbox.
 */
package com.zenderix.album.core.ui

import com.zenderix.album.core.bo.MediaBo

interface OnItemClickListener {

    fun onItemClick(data:MediaBo?, position:Int)
    fun onCheckChanged(data:MediaBo?, position: Int)
}
