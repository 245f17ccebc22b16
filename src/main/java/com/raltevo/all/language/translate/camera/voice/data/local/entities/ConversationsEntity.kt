/*
 * A saved conversation session stored as one Room row keyed by timeStamp. The row holds the whole
 * list of ConversationEntity lines, which RoomTypeConverters can store as a single JSON array.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import unnamed.ParcelCreator

@Entity(
    tableName = "ConversationsEntity",
    primaryKeys = ["timeStamp"]
)
class ConversationsEntity(
    val timeStamp: Long,
    val conversations: List<ConversationEntity>
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationsEntity> = ParcelCreator(17)
    }

    override fun describeContents() = 0;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timeStamp)
        // The count is written first, then each item in order. Two lines give a long, the int 2,
        // then two ConversationEntity blocks.
        dest.writeInt(conversations.size)
        for(item in conversations) {
            item.writeToParcel(dest,flags)
        }
    }
}
