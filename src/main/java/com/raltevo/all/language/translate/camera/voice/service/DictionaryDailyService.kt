/*
 * Background worker that posts a word-of-the-day notification once remote config enables
 * lock-screen notifications. doWork checks the flag, asks getDictionary for an entry, then builds
 * and posts the notification. getDictionary chains the use cases: it gets a random word,
 * translates it from English into the stored target language and sends it to the AI dictionary
 * lookup. If the input data asks for it, the first definition is also translated into the native
 * language. Any failure in that chain becomes null, and the notification is then posted with an
 * empty title and text.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiDictionaryRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryLiteTextUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random
import unnamed.AdTracker
import unnamed.RemoteConfigSetup
import unnamed.TrackingEvents
import unnamed.capitalizeFirstCharacter
import unnamed.toDictionaryModel

/**
 * Built by Hilt's worker factory: WorkManager supplies the context and parameters through assisted
 * injection, and the graph supplies the use cases and preference provider.
 */
@HiltWorker
internal class DictionaryDailyService @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val getRandomWordUseCase: GetRandomWordUseCase,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val aiDictionaryTextUseCase: AiDictionaryLiteTextUseCase,
) : CoroutineWorker(appContext, workerParams) {
    private val context = appContext

    override suspend fun doWork(): Result {
        // Setup runs before the config map is read, so the flag check reads the config only after
        // setup.
        RemoteConfigSetup.prepare()
        val data: Map<String, IKRemoteConfigValue?> = AdTracker.getRemoteConfigData()
        val enableNotification =
            data["enable_lock_screen_notification"]?.getBoolean() == true
        // A missing key, a null value or false all end the run as failure without posting
        // anything.
        if (!enableNotification) return Result.failure()
        // An absent input flag counts as false, and the dictionary entry is then used
        // untranslated.
        val useTranslation = inputData.getBoolean("key_dictionary_language_from", false)
        // The title is the word with a randomly picked meaning's part of speech in parentheses,
        // and the body is the last meaning's definition. With a noun and a verb meaning, for
        // example, either may appear in the title while the body always shows the verb's
        // definition. If randomOrNull succeeds the list is non-empty, so last() cannot throw; no
        // dictionary or no meanings gives two empty strings.
        val (mainText, description) = getDictionary(useTranslation)?.let { dataDic ->
            val main = "${dataDic.work} (${(dataDic.meanings.randomOrNull() ?: return@let null).partOfSpeech.capitalizeFirstCharacter()})"
            val desc = dataDic.meanings.last().definition
            main to desc
        } ?: ("" to "")
        val builder = NotificationCompat.Builder(context, "service_channel").apply {
            setSmallIcon(R.drawable.ic_app_notify)
            setContentTitle(mainText)
            setContentText(description)

            // A random request code keeps each run's PendingIntent from matching an earlier one
            // that has the same code.
            val randomNumber = Random.nextInt()
            val intent =
                Intent(applicationContext, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("ACTION_EXTRA_KEY", "key_is_lock_screen")
                    putExtra("ACTION_FROM_NOTIFY", true)
                    action = "key_is_lock_screen"
                }

            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added only on those versions.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    randomNumber,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    randomNumber,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            setContentIntent(pendingIntent)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCategory(NotificationCompat.CATEGORY_CALL)
            // An ongoing notification cannot be swiped away by the user.
            setOngoing(true)
        }.build().let { notification ->
            notification
        }
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //trackingEvent
        TrackingEvents.trackNotification("$mainText, $description", "word_of_day")

        // The fixed id makes each run replace the previous word notification instead of stacking a
        // new one.
        notificationManager.notify(100215, builder)
        return Result.success()
    }

    /**
     * The target language defaults to Spanish and the native language to English when nothing is
     * stored. The result is null when the word, its translation, the AI lookup or, when
     * translating, the first meaning is missing.
     */
    private suspend fun getDictionary(useTranslation: Boolean): DictionaryModel? {
        val targetLanguage = readLanguage("LANGUAGE_TO")?.code
            ?: LanguageModel.SPANISH.code

        val nativeLanguage = readLanguage("LANGUAGE_FROM")?.code
            ?: LanguageModel.ENGLISH.code
        return try {
            // A null word fails the !! below, and the Throwable handler then turns the
            // NullPointerException into a null result.
            val randomWord = getRandomWordUseCase().getOrThrow()
            val englishText = translate(
                randomWord!!, "en", targetLanguage
            ) ?: return null

            val dataDic = aiDictionaryTextUseCase(
                AiDictionaryRequest(
                    englishText, targetLanguage, OpenAiModel.GPT_4O_MINI.model
                )
            ).getOrThrow()
            val checkDictionary = dataDic.toDictionaryModel()
            // With translation off, the model keeps every meaning the lookup returned.
            if (!useTranslation) return checkDictionary
            val firstMeaning = checkDictionary.meanings.firstOrNull() ?: return null
            // With translation on, only the first meaning is kept, so three meanings become one
            // whose definition is translated into the native language. If this second translation
            // fails, the untranslated model with all its meanings is returned instead.
            val descriptionTranslated = translate(
                firstMeaning.definition,
                targetLanguage,
                nativeLanguage
            ) ?: return checkDictionary
            checkDictionary.copy(
                meanings = listOf(firstMeaning.copy(definition = descriptionTranslated))
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the worker's coroutine cancellation still propagates
            // instead of becoming a null result.
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Unwraps the translated text and maps any failure except cancellation to null, which lets
     * callers choose their fallback with ?:.
     */
    private suspend fun translate(
        text: String, sourceLanguage: String, targetLanguage: String
    ): String? = try {
        googleTranslateUseCase(text, sourceLanguage, targetLanguage, "yes").getOrThrow().translatedText
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }

    // Stored languages are kept as JSON strings in the shared preferences.
    private fun readLanguage(key: String): LanguageModel? {
        val json = sharePreferenceProvider.sharedPreferences.getString(key, "")
        val adapter = sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
        // A missing or empty entry gives null, and callers then use their default language.
        return if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
    }
}
