/*
 * Article record passed through a Parcel: writeToParcel writes id, title, url and isNew in that
 * order, and the Parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package app.resources.model

import android.os.Parcel
import android.os.Parcelable

class Article() : Parcelable {
    var id: Int = 0
    var title: String? = null
    var url: String? = null
    var isNew: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        url = parcel.readString()
        // isNew travels as an int: writing gives 1 for true and 0 for false, and any nonzero value
        // reads back as true.
        isNew = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeInt(if (isNew) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel) = Article(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Article>(size)
    }
}
