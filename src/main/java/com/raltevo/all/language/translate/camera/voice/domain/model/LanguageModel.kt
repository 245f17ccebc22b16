/*
 * Describes a selectable language, mapping the JSON keys code, language_code, name and flag onto
 * properties, plus three local status flags that default to false. Instances travel as Parcels.
 * The companion supplies a DETECT sentinel for automatic detection along with ready-made English,
 * Japanese, Korean and Spanish entries.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.GenerateAdapterAnnotation
import unnamed.ParcelCreatorFactory

@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class LanguageModel(
    @Json(name = "code")
    val code: String,
    @Json(name = "language_code")
    val languageCode: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "flag")
    val flag: String,
    val isDownloaded: Boolean = false,
    val isOfflineAvailable: Boolean = false,
    val isDownloading: Boolean = false,
) : Parcelable {

    /**
     * This order is the wire format: four strings, then isDownloaded, isOfflineAvailable and
     * isDownloading, each as 1 or 0. Reading must follow the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(languageCode)
        parcel.writeString(name)
        parcel.writeString(flag)
        parcel.writeInt(if (isDownloaded) 1 else 0)
        parcel.writeInt(if (isOfflineAvailable) 1 else 0)
        parcel.writeInt(if (isDownloading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val DETECT = "DETECT"

        @JvmStatic
        fun isDetectLanguage(languageModel: LanguageModel) = languageModel.code == DETECT
        @JvmStatic
        fun detectLanguage() = LanguageModel(DETECT, DETECT, DETECT, "")
        // Shared creator; the argument selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> = ParcelCreatorFactory<LanguageModel>(15)

        const val DEFAULT_FLAG_EN = "https://flagcdn.com/w80/us.jpg"
        const val DEFAULT_LANGUAGE_NAME_EN = "English"
        const val DEFAULT_LANGUAGE_CODE_EN = "en"
        const val DEFAULT_LANGUAGE_COUNTRY_EN = "en-us"

        /**
         * Built from the EN constants above, so code is en and languageCode is en-us. Each preset
         * has all three flags false.
         */
        @JvmField
        val ENGLISH = LanguageModel(
            code = DEFAULT_LANGUAGE_CODE_EN,
            languageCode = DEFAULT_LANGUAGE_COUNTRY_EN,
            name = DEFAULT_LANGUAGE_NAME_EN,
            flag = DEFAULT_FLAG_EN
        )

        const val DEFAULT_FLAG_JA = "https://flagcdn.com/w80/jp.jpg"
        const val DEFAULT_LANGUAGE_NAME_JA = "Japanese"
        const val DEFAULT_LANGUAGE_CODE_JA = "ja"
        const val DEFAULT_LANGUAGE_COUNTRY_JA = "ja-jp"

        val JAPANESE = LanguageModel(
            code = DEFAULT_LANGUAGE_CODE_JA,
            languageCode = DEFAULT_LANGUAGE_COUNTRY_JA,
            name = DEFAULT_LANGUAGE_NAME_JA,
            flag = DEFAULT_FLAG_JA
        )

        const val DEFAULT_FLAG_KO = "https://flagcdn.com/w80/kr.jpg"
        const val DEFAULT_LANGUAGE_NAME_KO = "Korean"
        const val DEFAULT_LANGUAGE_CODE_KO = "ko"
        const val DEFAULT_LANGUAGE_COUNTRY_KO = "ko-kr"

        val KOREAN = LanguageModel(
            code = DEFAULT_LANGUAGE_CODE_KO,
            languageCode = DEFAULT_LANGUAGE_COUNTRY_KO,
            name = DEFAULT_LANGUAGE_NAME_KO,
            flag = DEFAULT_FLAG_KO
        )

        const val DEFAULT_FLAG_ES = "https://flagcdn.com/w80/es.jpg"
        const val DEFAULT_LANGUAGE_NAME_ES = "Spanish"
        const val DEFAULT_LANGUAGE_CODE_ES = "es"
        const val DEFAULT_LANGUAGE_COUNTRY_ES = "es-es"

        @JvmField
        val SPANISH = LanguageModel(
            code = DEFAULT_LANGUAGE_CODE_ES,
            languageCode = DEFAULT_LANGUAGE_COUNTRY_ES,
            name = DEFAULT_LANGUAGE_NAME_ES,
            flag = DEFAULT_FLAG_ES
        )
    }
}
