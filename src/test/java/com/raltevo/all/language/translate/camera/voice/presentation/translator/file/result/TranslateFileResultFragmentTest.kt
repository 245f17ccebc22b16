package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.WorkInfo
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.DocumentTranslatedRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.LanguageRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.awaitOnMain
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.ObserveWorkRequestBlock
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.writePdf
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.DocumentTranslateUseCase
import unnamed.InterAdManager
import unnamed.LanguageDetectorWrapper
import unnamed.SaveDecryptedPdfFileUseCase

/** The result of a document translation: the translated file is shown and saved where the user picks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateFileResultFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun showsTheTranslatedFileAndSavesItWhereThePickerPoints() {
        val moshi = AppModule().provideMoshi()
        val prefs = SharePreferenceProvider(app.getSharedPreferences("result", 0), moshi)
        val files = FileProviderImpl(app, Dispatchers.IO)
        AppDatabase.INSTANCE = null
        val database = AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor())
        val session = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
        val fileViewModel = FileTranslateViewModel(
            LanguageDetectUseCase(LanguageDetectorWrapper(null), Dispatchers.IO),
            GetLanguageByCodeUseCase(LanguageRepositoryImpl(Dispatchers.IO, app, moshi)), session, EventChannel(),
            DocumentTranslateUseCase(DocumentTranslatedRepositoryImpl(database, Dispatchers.IO)), Dispatchers.IO,
            Dispatchers.Main.immediate, app, prefs, ConfigRepository(prefs, moshi), SaveDecryptedPdfFileUseCase(files)
        )
        HiltTestActivity.inject = { target ->
            if (target is TranslateFileResultFragment) {
                target.appSessionStateManager = session
                target.mainDispatcherIntermediate = Dispatchers.Main
                target.interAd = InterAdManager()
            }
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        // The translation screens and this one share the activity's FileTranslateViewModel; its
        // worker's result names the translated file.
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = fileViewModel as T
        })[FileTranslateViewModel::class.java]
        val translated = writePdf(File(app.filesDir, "letter_es.pdf"), "Hola mundo")
        val output = Data.Builder().putString("file_translated_key", translated.path).build()
        ObserveWorkRequestBlock(WorkInfo(UUID.randomUUID(), WorkInfo.State.SUCCEEDED, emptySet(), output), fileViewModel)()

        val fragment = TranslateFileResultFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitOnMain { fragment.binding.tvNameFile.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("letter_es.pdf", fragment.binding.tvNameFile.text.toString())

        fragment.binding.btnSave.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT to "letter_es.pdf", picker.action to picker.getStringExtra(Intent.EXTRA_TITLE))
        val target = File(app.cacheDir, "saved.pdf")
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(target)))
        awaitOnMain { target.takeIf { it.length() == translated.length() } }
        assertEquals(translated.readBytes().toList(), target.readBytes().toList())
    }
}
