/*
 * Holds one album entry as a Parcelable. loadThumbnail chooses the thumbnail API by SDK level and
 * returns null on any failure. writeToParcel writes fields in a fixed order with a presence flag
 * before the nullable size, and the companion's CREATOR must read them back in that same order.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Size
import androidx.annotation.Keep
import unnamed.AlbumItemCallback
import unnamed.ParcelCreator

@Keep
data class AlbumModel(
    val id: Long,
    val thumb: Uri?,
    val name: String,
    val size: Int?,
    val numberSize: Int
) : Parcelable {

    fun loadThumbnail(
        contentResolver: ContentResolver,
        customSize: Size = Size(size ?: 150, size ?: 150),
        legacyKind: Int = MediaStore.Images.Thumbnails.MICRO_KIND,
        options: BitmapFactory.Options? = null,
    ): Bitmap? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q the Uri-based loader is used; a null thumb returns null early
                // instead of calling it.
                contentResolver.loadThumbnail(thumb ?: return null, customSize, null)
            } else {
                // Older releases look the thumbnail up by id and legacy kind, which defaults to
                // micro.
                MediaStore.Images.Thumbnails.getThumbnail(
                    contentResolver, id, legacyKind, options ?: BitmapFactory.Options()
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeParcelable(thumb, flags)
        dest.writeString(name)
        // Null is written as flag 0 alone; 42 is written as 1 then 42, so the reader must check
        // the flag first.
        if (size != null) {
            dest.writeInt(1)
            dest.writeInt(size)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(numberSize)
    }

    companion object {
        @JvmField
        val DiffUtilItemCallback = AlbumItemCallback()

        @JvmField
        val CREATOR: Parcelable.Creator<AlbumModel> = ParcelCreator<AlbumModel>(1)
    }
}
