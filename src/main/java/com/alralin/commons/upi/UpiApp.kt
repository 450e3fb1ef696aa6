package com.alralin.commons.upi

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** An installed UPI app that can take a UPI intent; [upiHealth] when the server reports one for it. */
data class UpiApp(
    val packageName: String?,
    val className: String?,
    val displayName: String?,
    val iconUrl: String?,
    val upiHealth: UpiHealth? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(className)
        dest.writeString(displayName)
        dest.writeString(iconUrl)
        dest.writeSerializable(upiHealth)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpiApp> = object : Parcelable.Creator<UpiApp> {
            override fun createFromParcel(source: Parcel): UpiApp =
                UpiApp(source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readSerializable() as UpiHealth?)

            override fun newArray(size: Int): Array<UpiApp?> = arrayOfNulls(size)
        }
    }
}
