/*
 * Mutable data record holding a section's id, two icon strings, title and sub-section list.
 */
package com.briravia.richedit.data

data class Section (
        var id: Int,
        var unSelectIcon: String,
        var selectIcon: String,
        var title: String,
        var itemList: List<SubSection>
)
