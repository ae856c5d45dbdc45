/*
 * Extends ChannelInfoBo with an optional list of SectionBo entries, null by default.
 */
package com.briravia.richedit.bo

import com.zenderix.base.bo.lkr.ChannelInfoBo
import com.zenderix.base.bo.lkr.SectionBo

class PublishSectionBo : ChannelInfoBo() {
    var section: List<SectionBo>? = null
}
