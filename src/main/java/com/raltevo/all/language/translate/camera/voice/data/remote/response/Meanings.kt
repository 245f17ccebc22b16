/*
 * Models one part-of-speech entry, with a required list of definitions and optional synonym and
 * antonym lists. Parcelling writes four parts in a fixed order: the part-of-speech string, a
 * definition count with each definition inline, then the synonym and antonym string lists.
 * createFromParcel reads them back in exactly that order, so any change to one side must be
 * mirrored in the other.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class Meanings(
    @Json(name = "partOfSpeech")
    val partOfSpeech: String? = null,

    @Json(name = "definitions")
    val definitions: List<Definitions> ,

    @Json(name = "synonyms")
    val synonyms: List<String>? = null,

    @Json(name = "antonyms")
    val antonyms: List<String>? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partOfSpeech)
        // Size followed by each definition written inline
        parcel.writeInt(definitions.size)
        for (definition in definitions) {
            definition.writeToParcel(parcel, flags)
        }
        // writeStringList records a null list differently from an empty one, and
        // createStringArrayList returns null for it, so missing synonyms or antonyms stay null
        // after a round trip.
        parcel.writeStringList(synonyms)
        parcel.writeStringList(antonyms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meanings> {
        override fun createFromParcel(parcel: Parcel): Meanings {
            val partOfSpeech = parcel.readString()
            val size = parcel.readInt()
            val definitions = ArrayList<Definitions>(size)
            var i = 0
            while (i != size) {
                definitions.add(kotlinx.parcelize.parcelableCreator<Definitions>().createFromParcel(parcel))
                i++
            }
            val synonyms = parcel.createStringArrayList()
            val antonyms = parcel.createStringArrayList()
            return Meanings(partOfSpeech, definitions, synonyms, antonyms)
        }

        override fun newArray(size: Int): Array<Meanings?> {
            return arrayOfNulls(size)
        }
    }
}
