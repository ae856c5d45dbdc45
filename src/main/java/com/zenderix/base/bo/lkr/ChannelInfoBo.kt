/*
 * Mutable channel record that can be dragged in a reorderable list and passed between Android
 * components as a Parcelable. The dragState property that DragItemInfo requires is backed by
 * isDrag. The Parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * the two must change together. isDrag is never parcelled, so a restored copy starts with it
 * false.
 */
package com.zenderix.base.bo.lkr

import android.os.Parcel
import android.os.Parcelable
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.view.drag2.DragItemInfo

open class ChannelInfoBo() : BaseBo(), DragItemInfo, Parcelable {

    var isDrag: Boolean = false
    override var dragState: Boolean
        get() = isDrag
        set(value) {
            isDrag = value
        }
    var code: String = ""//标识码
    var icon: String = ""//地址
    var iconEffect: String = ""//地址
    var time: String = ""//更新时间
    var title: String = ""
    var createdAt: Int = 0//UTC时间
    var updateAt: String = ""// 更新时间
    var id: Int = 0//id
    var sort: Int = 0//编号
    var status: Int = 0//是否显示
    var type: Int = 0//类型
    var isShowIcon: Boolean = false
    var isEdit: Boolean = true //是否可编辑

    /**
     * A null string reads back as an empty string, and each boolean is one byte where any nonzero
     * value means true.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        code = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        iconEffect = parcel.readString() ?: ""
        time = parcel.readString() ?: ""
        createdAt = parcel.readInt()
        sort = parcel.readInt()
        status = parcel.readInt()
        type = parcel.readInt()
        updateAt = parcel.readString() ?: ""
        isShowIcon = parcel.readByte() != 0.toByte()
        isEdit = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(iconEffect)
        parcel.writeString(time)
        parcel.writeInt(createdAt)
        parcel.writeInt(sort)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeString(updateAt)
        // Booleans are written as 1 or 0 to match the nonzero test on read.
        parcel.writeByte(if (isShowIcon) 1 else 0)
        parcel.writeByte(if (isEdit) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Parcelable framework can find it, and newArray returns null slots for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ChannelInfoBo> {
        override fun createFromParcel(parcel: Parcel): ChannelInfoBo = ChannelInfoBo(parcel)

        override fun newArray(size: Int): Array<ChannelInfoBo?> = arrayOfNulls(size)
    }

}
