/*
 * Drives DownloadLanguageFragment inside MainActivity, opened through AppStart with the
 * dictionary's argument bundle. Helpers mark the device online and type into the search box until
 * exactly one row matches. Each test then taps a row or its download control and waits with
 * AppStart.await for a change in navigation, stored preferences or view-model state. Per-test
 * @Config shadows replace parts of ML Kit's RemoteModelManager: one makes download finish at once,
 * and one makes reading the downloaded models fail. Remote config is set by writing the stored
 * fetch into shared preferences before the screen opens.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModel
import com.google.mlkit.common.model.RemoteModelManager
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.DownloadLanguageDialog
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AndroidUiUtils

/**
 * The language screen, opened as the dictionary opens it (source language, English current): once
 * the languages are listed, a found and tapped one becomes the source and the screen closes; picked
 * from the translator's language bars, the languages show there and the next translation uses them; a
 * language's offline pack is behind the paywall while the remote lock holds, else it downloads.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadLanguageFragmentTest {
    /**
     * JUnit applies this AppStart rule around every test method in the class.
     */
    @get:Rule val server = AppStart.TranslateServer()

    /** The device is online: a language not downloaded is chosen only then. */
    private fun online() {
        // The double-bang makes a missing connectivity service fail the test at once instead of
        // later.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Only the INTERNET capability is added, on whatever network the shadow reports as active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    private fun open(): DownloadLanguageFragment {
        // Connectivity is set before the screen opens, so the screen sees a connection from its
        // first check.
        online()
        // Source side, no auto-detect, English current, FROM feature: the tests expect the
        // translate_from title and "English" shown because of these arguments.
        return AppStart.open(
            R.id.downloadLanguageFm,
            bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to true,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to false,
                "KEY_CURRENT_LANGUAGE" to LanguageModel.ENGLISH,
                "KEY_LANGUAGE_FEATURE" to TranslateFeature.FROM.key,
            ),
        ) as DownloadLanguageFragment
    }

    /** Types [name] in the search box and gives the one row shown for it. */
    private fun find(fragment: DownloadLanguageFragment, name: String): View {
        val list = fragment.binding.recycleAllLanguages
        // Rows are re-read on each call, because filtering replaces the RecyclerView's children.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        // The user types once the list has come.
        AppStart.await { (list.adapter?.itemCount ?: 0) > 1 }
        // Typing before the full list has loaded could let a late load replace the filtered
        // result.
        fragment.binding.edtWork.setText(name)
        // Measure and layout are repeated inside the wait, since filtering may finish later and
        // children only appear after a layout. The check passes only when one child remains and
        // its trimmed name equals the search text exactly, so typing "Japanese" must leave just
        // the Japanese row.
        AppStart.await {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            rows().size == 1 && rows()[0].findViewById<TextView>(R.id.lbLanguageInInternal)?.text.toString().trim() == name
        }
        // single() throws if the list changed to more than one row after the wait.
        return rows().single()
    }

    @Test
    fun aFoundLanguageBecomesTheSource() {
        val fragment = open()
        val nav = AppStart.navController(fragment.requireActivity() as MainActivity)
        assertEquals(fragment.getString(R.string.translate_from), fragment.binding.tvTitle.text.toString())
        assertEquals("English", fragment.binding.lbLanguageNameInInternal.text.toString())

        find(fragment, "Japanese").performClick()
        // Leaving the language screen is the sign that the pick has been handled.
        AppStart.await { nav.currentDestination?.id != R.id.downloadLanguageFm }
        val app = RuntimeEnvironment.getApplication()
        // The pick is read from the preferences file named after the package, under LANGUAGE_FROM.
        // An empty default keeps the contains check meaningful when nothing was stored.
        val from = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getString("LANGUAGE_FROM", "")!!
        // The quotes restrict the match to a JSON string value equal to ja, not any text
        // containing those letters.
        assertTrue(from, from.contains("\"ja\""))
        // After the screen closes, the controller is expected to rest on welcomeBackFragment.
        assertEquals(R.id.welcomeBackFragment, nav.currentDestination?.id)
    }

    @Test
    fun aTargetAndSourcePickedFromTheTranslatorShowThereAndTranslate() {
        online()
        val translator = AppStart.open(R.id.translatorFragment) as TranslatorFragment
        val activity = translator.requireActivity() as MainActivity
        // The translator's view is made anew each time it comes back.
        fun bar() = translator.binding.swapLanguageLayout.binding
        // Taps a language bar's drop-down and waits until the nav host's primary fragment is the
        // language screen, then returns that new instance.
        fun picker(dropDown: View): DownloadLanguageFragment {
            dropDown.performClick()
            AppStart.await { AppStart.host(activity).childFragmentManager.primaryNavigationFragment is DownloadLanguageFragment }
            return AppStart.host(activity).childFragmentManager.primaryNavigationFragment as DownloadLanguageFragment
        }
        // Both conditions are needed: the destination can already be the translator while its view
        // is still being recreated and is null.
        val back = { translator.view != null && AppStart.navController(activity).currentDestination?.id == R.id.translatorFragment }
        // The target is set first, then the source, each with a full return to the translator in
        // between.
        find(picker(bar().languageTargetDropDown), "Vietnamese").performClick()
        AppStart.await(back)
        // The auto-detect option stands for the source, so the bar should show the DETECT language
        // name.
        picker(bar().languageSourceDropDown).binding.autoLanguage.performClick()
        AppStart.await(back)
        val shown = { bar().tvLanguageFrom.text.toString() to bar().tvLanguageTo.text.toString() }
        // Expected labels come from the same name lookup the app uses, not from hard-coded
        // strings.
        val picked = AndroidUiUtils.getLanguageName(activity, LanguageModel.DETECT) to AndroidUiUtils.getLanguageName(activity, "vi")
        // The wait's result is not checked here; the assertEquals after it reports the actual pair
        // if the labels never matched.
        AppStart.await { shown() == picked }
        assertEquals(picked, shown())
        translator.binding.editTextTranslator.binding.editText.setText("Hello world")
        translator.binding.customAction.binding.btnTranslate.performClick()
        val output = translator.binding.viewTranslateComplete.binding.tvCompleteTranslate
        // The output view stays empty until a translation has arrived.
        AppStart.await { output.text.isNotEmpty() }
        assertEquals("Xin chào thế giới", output.text.toString())
    }

    @Test
    fun aPackIsBehindThePaywallWhileTheRemoteLockHolds() {
        val fragment = open()
        val nav = AppStart.navController(fragment.requireActivity() as MainActivity)
        // No remote config is stored in this test, so the lock is in whatever state the app uses
        // without a fetch. With that state, tapping the row's download control must lead to
        // iapFragment.
        find(fragment, "Japanese").findViewById<View>(R.id.imvRatio)!!.performClick()
        assertTrue(AppStart.await { nav.currentDestination?.id == R.id.iapFragment })
    }

    /** ML Kit's model download (Play services, which can't be had here) stood in: it ends at once. */
    @Implements(value = RemoteModelManager::class, isInAndroidSdk = false)
    class DownloadsAtOnce {
        @Implementation
        fun download(model: RemoteModel, conditions: DownloadConditions): Task<Void> = Tasks.forResult(null)
    }

    @Test
    @Config(shadows = [DownloadsAtOnce::class])
    fun anUnlockedPackIsConfirmedThenDownloads() {
        // The remote lock is off in the stored copy of the last fetch, which the app reads at start.
        RuntimeEnvironment.getApplication().getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE).edit()
            .putString("ik_remote_config_data", Gson().toJson(mapOf("config_lock_translate_offline" to IKRmConfigValue("false", 2)))).commit()
        // The stored config is committed before open(), because the app reads it while starting.
        val fragment = open()
        val row = find(fragment, "Japanese")
        row.findViewById<View>(R.id.imvRatio)!!.performClick()
        // The dialog is captured inside the wait's lambda, so it is set only once the wait has
        // seen it.
        lateinit var dialog: DownloadLanguageDialog
        assertTrue(AppStart.await {
            (fragment.childFragmentManager.findFragmentByTag(DownloadLanguageDialog::class.java.name) as DownloadLanguageDialog?)?.also { dialog = it } != null
        })
        // Confirming the dialog starts the download, which the shadow completes immediately.
        dialog.binding.btDownload.performClick()
        assertTrue(AppStart.await {
            // single() throws unless exactly one "ja" entry exists, and !! fails if the filtered
            // list was never set.
            fragment.viewModel.uiState.value.allLanguageFilter!!.single { it.code == "ja" }.isDownloaded
        })
    }

    /** ML Kit's list of the models on the device can't be read. */
    @Implements(value = RemoteModelManager::class, isInAndroidSdk = false)
    class LookupFails {
        /**
         * A failed task with an IOException replaces ML Kit's lookup of models already on the
         * device.
         */
        @Implementation
        fun <T : RemoteModel> getDownloadedModels(type: Class<T>): Task<Set<T>> = Tasks.forException(IOException("model store unreadable"))
    }

    @Test
    @Config(shadows = [LookupFails::class])
    fun theLanguagesAreListedWhenTheDownloadedModelsCantBeRead() {
        val fragment = open()
        val list = fragment.binding.recycleAllLanguages
        // The full list must still appear, with more than one row, despite the failed lookup.
        assertTrue(AppStart.await { (list.adapter?.itemCount ?: 0) > 1 })
        // The loading flag must also have been cleared on the failure path, not left set.
        assertFalse(fragment.viewModel.uiState.value.isLoading)
    }
}
