/*
 * Counts distinct launch days using two SharedPreferences keys: the last launch date as a yyyyMMdd
 * string and a running day counter. The first call with no stored date writes today's date and
 * returns 0 without touching the counter. Later calls raise the counter by one only when the
 * current day count is past the stored date's, then store today, so several launches on one day
 * add at most one. The class also holds three ad-related flags that only its callers read or set,
 * and a static list of intro feature cards.
 */
package unnamed

import android.content.SharedPreferences
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.model.FeatureType
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LaunchStatsTracker(
    val configRepository: ConfigRepository,
    val prefProvider: SharePreferenceProvider
) {
    val firstPair = 2 to 4
    val secondPair = 3 to 5

    var dayChecked = false
    var skipNextAd = false
    var isShowInterAdSuccess = false
    fun getLastLaunchDate(): String? {
        // Returns an empty string when the date has never been stored, which getNumberDayUse
        // treats as a first launch.
        return prefProvider.preferences.getString("PREF_DATE_LAST_LAUNCH_APP", "") as String
    }

    fun getNumberDayUse(): Int {
        if (getLastLaunchDate() == null || getLastLaunchDate().isNullOrBlank()) {
            val currentDate = System.currentTimeMillis()
            val date = Date(currentDate)
            // Written with the same yyyyMMdd pattern that the later parse uses, so the stored
            // string can be read back.
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val dateString = dateFormat.format(date)
            val editor: SharedPreferences.Editor = prefProvider.preferences.edit()
            editor.putString("PREF_DATE_LAST_LAUNCH_APP", dateString)
            editor.apply()
            return 0
        } else {
            // The counter defaults to 0, so the first new day after the initial launch returns 1.
            var result = prefProvider.preferences.getInt("PREF_TIMES_LAUNCH_APP", 0)
            val dateFormatOldData = SimpleDateFormat(
                "yyyyMMdd", Locale.getDefault()
            )
            val lastDateTimestamp =
                dateFormatOldData.parse(getLastLaunchDate().orEmpty()) ?: Date()
            val isAfterLastInstall =
                DateTimeUtils.toDayCount(null) > DateTimeUtils.toDayCount(lastDateTimestamp)

            if (isAfterLastInstall) {
                // nếu hiện tại sau hơn cái lưu lần trước thì tăng 1 ngày mới
                result++
                val editor: SharedPreferences.Editor = prefProvider.preferences.edit()
                // The counter is saved before the date; both use apply, so the writes are queued
                // rather than confirmed before returning.
                editor.putInt("PREF_TIMES_LAUNCH_APP", result)
                editor.apply()
                val currentDate = System.currentTimeMillis()
                val date = Date(currentDate)
                val dateFormat =
                    SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val dateString = dateFormat.format(date)
                val dateEditor: SharedPreferences.Editor = prefProvider.preferences.edit()
                // Moving the stored date to today is what stops later launches on the same day
                // from incrementing again.
                dateEditor.putString("PREF_DATE_LAST_LAUNCH_APP", dateString)
                dateEditor.apply()
            }
            val logTree = timber.log.Timber.tag("AdsStrategyController")
            logTree.d("getNumberDayUse: $result")
            return result
        }
    }

    companion object {
        @JvmField
        val introFeatures = listOf(
            IntroFeatureModel(
                FeatureType.CAMERA,
                R.drawable.img_function_camera, R.string.camera_title, R.string.camera_desc
            ),
            IntroFeatureModel(
                FeatureType.QUICK_TRANSLATE, R.drawable.img_function_quick_translate,
                R.string.quick_translate_title, R.string.quick_translate_desc
            ),
            IntroFeatureModel(
                FeatureType.FILE, R.drawable.img_function_file, R.string.file_title,
                R.string.file_desc
            ),
            IntroFeatureModel(
                FeatureType.CONVERSATION, R.drawable.img_function_conversation,
                R.string.conversation_title, R.string.conversation_desc
            ),
            IntroFeatureModel(
                FeatureType.PHRASE, R.drawable.img_function_phrase, R.string.phrase_title,
                R.string.phrase_desc
            ),
            IntroFeatureModel(FeatureType.GPT, R.drawable.img_function_gpt, R.string.gpt_title, R.string.gpt_desc)
        )
    }
}
