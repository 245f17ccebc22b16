/*
 * Holds one dictionary entry parsed from JSON by a Moshi-generated adapter and passes it between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: word, phonetic, then each list as a size followed by its items. Each item is
 * handed to the Phonetics or Meanings parcel code.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class DetailDicResult(
    @Json(name = "word")
    val word: String? = null,

    @Json(name = "phonetic")
    val phonetic: String? = null,

    @Json(name = "phonetics")
    val phonetics: List<Phonetics>,

    @Json(name = "meanings")
    val meanings: List<Meanings>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(word)
        dest.writeString(phonetic)

        // The count comes first so createFromParcel knows how many Phonetics to read back; these
        // lists are non-null, so no null flag is written.
        dest.writeInt(phonetics.size)
        phonetics.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(meanings.size)
        meanings.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DetailDicResult> {
        override fun createFromParcel(parcel: Parcel): DetailDicResult {
            val word = parcel.readString()
            val phonetic = parcel.readString()

            val phoneticSize = parcel.readInt()
            val phonetics = ArrayList<Phonetics>(phoneticSize)
            // Reads exactly the written count; with a count of 0 the loop is skipped and the list
            // stays empty.
            for (i in 0..<phoneticSize) {
                phonetics.add(Phonetics.CREATOR.createFromParcel(parcel))
            }

            val meaningsSize = parcel.readInt()
            val meanings = ArrayList<Meanings>(meaningsSize)
            for (i in 0..<meaningsSize) {
                meanings.add(Meanings.CREATOR.createFromParcel(parcel))
            }

            return DetailDicResult(
                word = word,
                phonetic = phonetic,
                phonetics = phonetics,
                meanings = meanings
            )
        }

        override fun newArray(size: Int): Array<DetailDicResult?> {
            return arrayOfNulls(size)
        }
    }
}
