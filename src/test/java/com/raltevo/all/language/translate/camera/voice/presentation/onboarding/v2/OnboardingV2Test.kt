package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.HiltTestHost
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.SurveyAdapter

/** The v2 onboarding: the survey page's list and picks, and a page's "next" reaching the pager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingV2Test {
    private val app = RuntimeEnvironment.getApplication()

    private fun RecyclerView.row(position: Int): TextView {
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView.requireViewById(R.id.tvSurvey)
    }

    private fun settle() = repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aTapPicksAnAnswerAndASecondTapDropsIt() {
        val vm = OnboardingViewModel(EventChannel())
        val adapter = SurveyAdapter { vm.selectSurvey(it) }
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        FrameLayout(app).addView(list)
        adapter.updateData(vm.uiState.value.surveys)
        settle()
        assertEquals(app.getString(R.string.survey_answer_study), list.row(1).text.toString())

        (list.row(1).parent as FrameLayout).performClick()
        assertTrue(vm.uiState.value.surveys[1].selected)
        assertFalse(vm.uiState.value.surveys[0].selected)
        adapter.updateData(vm.uiState.value.surveys)
        settle()
        assertTrue(list.row(1).isSelected)

        vm.selectSurvey(vm.uiState.value.surveys[1])
        assertFalse(vm.uiState.value.surveys[1].selected)
    }

    @Test
    fun nextOnAPageReachesThePagerAndAPickAsksForAFreshBanner() = runBlocking {
        val vm = OnboardingViewModel(EventChannel())
        vm.onNextPage()
        assertSame(OnboardingNextPageEvent, vm.eventFlow.first())
        val reload = async(Dispatchers.Unconfined) { vm.reloadAdEvent.first() }
        vm.onReloadAd()
        assertEquals(Unit, reload.await())
    }
}
