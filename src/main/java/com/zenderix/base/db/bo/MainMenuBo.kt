/*
 * Room entity for the main_menu table, with one row per menu id holding its placement, sort order,
 * selected and normal indicator icons, and selected and normal name colors.
 */
package com.zenderix.base.db.bo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenderix.base.bo.BaseBo

/**
 * 主体的菜单栏实体
 */
@Entity(tableName = "main_menu")
class MainMenuBo : BaseBo() {
    @PrimaryKey
    @ColumnInfo(name = "menu_id")
    var id = 0

    /**
     * The property is locationId but the column is named position, so SQL queries must use
     * position.
     */
    @ColumnInfo(name = "position")
    var locationId = 0

    @ColumnInfo(name = "sort")
    var sort = 0

    @ColumnInfo(name = "icon_light")
    var indicatorSelect = ""  //选中指示器

    @ColumnInfo(name = "icon_shade")
    var indicatorNormal = ""  //普通指示器

    @ColumnInfo(name = "name")
    var name = ""

    @ColumnInfo(name = "name_color")
    var nameColor = ""//普通字体颜色

    @ColumnInfo(name = "name_color_select")
    var nameColorSelect = ""//选中字体颜色
    override fun toString(): String {
        return "id:$id, name:$name, location:$locationId, sort:$sort, iconLight:$indicatorSelect, iconShade:$indicatorNormal, nameColor:$nameColor, nameColorSelect:$nameColorSelect"
    }
}
