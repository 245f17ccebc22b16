package com.raltevo.all.language.translate.camera.voice.presentation.history

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.repository.FavoriteTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.testing.appNavController
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.FavoriteUseCase
import unnamed.HistoryUseCase
import unnamed.InterAdManager

/** The history screen lists the entries; un-starring goes through the removal dialog, and a long press then Delete removes the row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryFragmentTest {
    private val database = AppDatabase.also { it.INSTANCE = null }.getInstance(
        ApplicationProvider.getApplicationContext(), Moshi.Builder().add(KotlinJsonAdapterFactory()).build(), Executors.newSingleThreadExecutor()
    )

    @After
    fun close() {
        database.close()
        AppDatabase.INSTANCE = null
    }

    private fun await(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    @Test
    fun listsUnstarsAndDeletes() {
        val history = HistoryTranslateRepositoryImpl(database, Dispatchers.IO)
        val favourites = FavoriteTranslateRepositoryImpl(database, Dispatchers.IO)
        runBlocking {
            history.addHistory(HistoryModel(1L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
            history.addHistory(HistoryModel(2L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "dog", "inu"))
            favourites.addFavorite(FavoriteModel(1L, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
        }
        HiltTestActivity.viewModels = mapOf(HistoryViewModel::class.java to { _ ->
            HistoryViewModel(HistoryUseCase(history), FavoriteUseCase(favourites), FavoriteUseCase(favourites), DeleteFavoriteTranslateUseCase(favourites))
        })
        HiltTestActivity.inject = { fragment ->
            if (fragment is HistoryFragment) {
                fragment.mainDispatcherIntermediate = Dispatchers.Main
                fragment.interAd = InterAdManager()
            }
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val nav = appNavController(activity, R.navigation.nav_home_app, R.id.historyFragment)
        val fragment = HistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        val list = fragment.binding.rvHistory
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvText)!!.text == text }
        await("history listed") { list.childCount == 2 }

        row("cat").findViewById<android.view.View>(R.id.imvFavorite)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("RemoveFavoriteDialog") as DialogFragment
        dialog.dialog!!.findViewById<TextView>(R.id.tvOk)!!.performClick()
        await("cat un-starred") { runBlocking { database.favoriteDAO().getAllFavorite().first() }.isEmpty() }

        row("dog").performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding.btnDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("ConfirmDeleteHistoryDialog") as DialogFragment
        sheet.requireView().findViewById<TextView>(R.id.tvOk)!!.performClick()
        await("dog deleted") { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tvText)!!.text == "cat" }
    }
}
