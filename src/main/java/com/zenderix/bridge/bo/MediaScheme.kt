/*
 * Describes a media item that can travel in a Parcel or through Java serialization. writeToParcel
 * and the Parcel constructor must handle fields in one shared order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.zenderix.bridge.bo

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

open class MediaScheme() : Parcelable, Serializable {

    var filePath: String? = ""
    var host: String? = ""
    var urlPath: String? = ""
    var mediaName: String? = ""
    var cover: String? = ""
    var duration= 0

    /**
     * Duration is written between mediaName and cover, not in declaration order. The constructor
     * reads in exactly this sequence, so reordering one side alone shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeString(host)
        parcel.writeString(urlPath)
        parcel.writeString(mediaName)
        parcel.writeInt(duration)
        parcel.writeString(cover)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        filePath = parcel.readString()
        host = parcel.readString()
        urlPath = parcel.readString()
        mediaName = parcel.readString()
        duration = parcel.readInt()
        cover = parcel.readString()
    }

    /**
     * Android looks up Parcelable creators by the static name CREATOR; newArray returns arrays
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<MediaScheme> {
        override fun createFromParcel(parcel: Parcel): MediaScheme {
            return MediaScheme(parcel)
        }

        override fun newArray(size: Int): Array<MediaScheme?> {
            return arrayOfNulls(size)
        }
    }
}
