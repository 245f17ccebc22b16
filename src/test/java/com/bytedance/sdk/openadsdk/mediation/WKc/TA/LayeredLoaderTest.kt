package com.bytedance.sdk.openadsdk.mediation.WKc.TA

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.openadsdk.mediation.WKc.Ld.Ik
import com.bytedance.sdk.openadsdk.mediation.sy.sy
import com.bytedance.sdk.openadsdk.mediation.xr.QF_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import com.bytedance.sdk.openadsdk.mediation.WKc.Ld.fOp as LayerInfo

/**
 * The Pangle mediation layered waterfall (fOp) over the stand-in loader base: a loader whose
 * network slots answer as each test says.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayeredLoaderTest {

    /** A loader of the given layers (level to its slots' kinds); it records the slots it asks. */
    private class Loader(context: Context, layers: Map<Int, List<Int>>, parallel: Int = 1) : fOp(context, "slot") {
        val asked = mutableListOf<String>()
        val loaded = mutableListOf<List<sy>>()
        val failed = mutableListOf<QF_2>()
        val silent = mutableSetOf<String>()

        init {
            WKc_3.parallelNum = parallel
            layers.forEach { (level, kinds) -> TA_3[level] = kinds.mapIndexed { i, kind -> Ik(name(level, i), kind) } }
        }

        override fun QF(entry: Ik, levelSize: Int): Boolean {
            if (entry.slotId in silent) return false
            asked += entry.slotId
            return true
        }

        val layerTimeout get() = Ok

        fun destroy() { Ml = true }

        fun load() = loadAd(object : LoadListener {
            override fun onAdLoaded(ads: List<sy>) { loaded += ads }
            override fun onAdFailed(error: QF_2) { failed += error }
        })

        private fun info(slotId: String): LayerInfo {
            val level = slotId.substringAfter("L").substringBefore("#").toInt()
            return LayerInfo(slotId, "pangle", level, TA_3[level]!!.first().yn(), 1)
        }

        fun answer(slotId: String) {
            val info = info(slotId)
            QF(listOf(sy(slotId, info.XlZ(), info.KNe(), info.XlZ() < -100, true)), info)
        }

        fun fail(slotId: String) = QF(QF_2(3001, "no fill"), info(slotId))

        companion object {
            fun name(level: Int, i: Int) = "L$level#$i"
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aFailedPLayerHandsOnToTheNormalLayerWhoseAdIsDelivered() {
        val loader = Loader(context, mapOf(-101 to listOf(100), 1 to listOf(0), 2 to listOf(0)))
        loader.load()
        assertEquals(listOf("L-101#0"), loader.asked)

        loader.fail("L-101#0")
        assertEquals(listOf("L-101#0", "L1#0"), loader.asked)
        loader.answer("L1#0")

        assertEquals(listOf("L1#0"), loader.loaded.single().map { it.qnq() })
        assertEquals(listOf("L-101#0", "L1#0"), loader.asked)
        assertTrue(loader.failed.isEmpty())
    }

    @Test
    fun layersStartInParallelMoveOnAtFailuresAndTimeoutsAndTheLoadEndsOnce() {
        // Two P layers side by side; the third P layer waits for one of them, the normal one for all.
        val pLayers = Loader(context, mapOf(-101 to listOf(100), -102 to listOf(100), -103 to listOf(100), 5 to listOf(0)), parallel = 2)
        pLayers.load()
        assertEquals(listOf("L-101#0", "L-102#0"), pLayers.asked)
        pLayers.fail("L-101#0")
        assertEquals("L-103#0", pLayers.asked.last())
        // The P layers' timeouts end their wait: the normal layer starts.
        pass(pLayers.layerTimeout)
        assertEquals(listOf("L-101#0", "L-102#0", "L-103#0", "L5#0"), pLayers.asked)
        // A late answer of a timed-out P layer is still delivered.
        pLayers.answer("L-102#0")
        assertEquals(1, pLayers.loaded.size)
        pLayers.answer("L5#0")
        assertEquals(1, pLayers.loaded.size)

        // A normal layer that times out hands on to the next; a layer that asks nothing is skipped.
        val normal = Loader(context, mapOf(1 to listOf(0), 2 to listOf(0), 3 to listOf(0)))
        normal.silent += "L2#0"
        normal.load()
        pass(normal.layerTimeout)
        assertEquals(listOf("L1#0", "L3#0"), normal.asked)

        // A failed normal layer hands on to the next; when all have failed the load fails with
        // 20005, once.
        val failing = Loader(context, mapOf(1 to listOf(0), 2 to listOf(0)))
        failing.load()
        failing.fail("L1#0")
        assertEquals(listOf("L1#0", "L2#0"), failing.asked)
        failing.fail("L2#0")
        failing.fail("L2#0")
        assertEquals(listOf(20005), failing.failed.map { it.sy })
        assertTrue(failing.loaded.isEmpty())

        // Server bidding starts together with the normal layer after it and delivers its answer.
        val bidding = Loader(context, mapOf(0 to listOf(2), 1 to listOf(0)))
        bidding.load()
        assertEquals(listOf("L0#0", "L1#0"), bidding.asked)
        bidding.QF(listOf(sy("L0#0", 0, 0, false, false)), LayerInfo("L0#0", "pangle", 0, 2, 1))
        assertEquals(listOf("L0#0"), bidding.loaded.single().map { it.qnq() })

        // A destroyed loader asks nothing.
        val destroyed = Loader(context, mapOf(1 to listOf(0)))
        destroyed.destroy()
        destroyed.load()
        assertTrue(destroyed.asked.isEmpty())
    }
}
