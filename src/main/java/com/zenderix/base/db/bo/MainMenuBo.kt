package com.zenderix.base.db.bo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenderix.base.bo.BaseBo

/**
 * 主体的菜单栏实体
 */
@Entity
class MainMenuBo : BaseBo() {
    @PrimaryKey
    @ColumnInfo
    var id = 0

    @ColumnInfo
    var locationId = 0

    @ColumnInfo
    var sort = 0

    @ColumnInfo
    var indicatorSelect = ""  //选中指示器

    @ColumnInfo
    var indicatorNormal = ""  //普通指示器

    @ColumnInfo
    var name = ""

    @ColumnInfo
    var nameColor = ""//普通字体颜色

    @ColumnInfo
    var nameColorSelect = ""//选中字体颜色
    /**
     * Log labels iconLight and iconShade stand for indicatorSelect and indicatorNormal.
     */
    override fun toString(): String {
        return "id:$id, name:$name, location:$locationId, sort:$sort, iconLight:$indicatorSelect, iconShade:$indicatorNormal, nameColor:$nameColor, nameColorSelect:$nameColorSelect"
    }
}
