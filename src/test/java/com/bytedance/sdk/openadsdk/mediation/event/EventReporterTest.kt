/*
 * Checks that an event built with EventBuilder reaches the uploader only after EventReporter is
 * marked initialized, and that the uploaded JSON holds the builder's fields, the caller's params
 * and the ids derived from them. Each test turns the reporter's static initialized flag back off
 * and clears Robolectric's log, because the uploader's output is read back from that log under its
 * own tag. uploaded() waits on the event executor first, so every event sent before it has been
 * handed over. The fill tests then check which fields each event type and fillParams input
 * produce, and which are left out.
 */
package com.bytedance.sdk.openadsdk.mediation.event

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponseInfo
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnRequestInfo
import com.bytedance.sdk.openadsdk.mediation.core.model.MediationRequestInfo
import com.bytedance.sdk.openadsdk.mediation.event.upload.EventUploader
import com.bytedance.sdk.openadsdk.mediation.runtime.bid.BidInfo
import com.bytedance.sdk.openadsdk.mediation.thread.pool.ThreadPools
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Pangle mediation events: built by EventBuilder, sent by EventReporter, uploaded (to logcat here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventReporterTest {

    /**
     * The Robolectric application, passed as the context to every send and report call.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // The flag is static, so it outlives a test. setBoolean(null, ...) writes it without an
        // instance, and resetting it means each test starts with events being dropped. The log is
        // cleared so uploads from an earlier test don't show up in uploaded().
        EventReporter::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        ShadowLog.clear()
    }

    /** The events uploaded so far, after the event thread has run what was handed to it. */
    private fun uploaded(): List<JSONObject> {
        // A no-op task is queued behind the events already sent. The test depends on the executor
        // finishing those earlier tasks before this one, and it fails if the executor has not
        // reached this task within 5 s.
        val latch = CountDownLatch(1)
        ThreadPools.getEventExecutor().execute { latch.countDown() }
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        // Each log message under the uploader's tag is parsed as one JSON object, in the order it
        // was logged; any message under that tag that is not JSON would throw here.
        return ShadowLog.getLogsForTag(EventUploader.TAG).map { JSONObject(it.msg) }
    }

    @Test
    fun aSentEventIsUploadedWithTheBuildersFieldsAndTheCallersParams() {
        // The same builder is sent twice, once before init and once after, so the two sends differ
        // only in the reporter's state.
        val builder = EventBuilder.create().setType("media_fill").setAdnName("pangle")
            .setLinkId("L1").setMediationRit("R9").setDuration(120).setResult(1)
        EventReporter.sendEvent(context, builder, mapOf("scene" to "home"))
        // Nothing reaches the uploader from this first send. The later destructuring expects
        // exactly the two events sent after markInitialized.
        assertTrue(uploaded().isEmpty()) // dropped before the SDK is initialized

        EventReporter.markInitialized()
        EventReporter.sendEvent(context, builder, mapOf("scene" to "home"))
        // A null context and null params still produce an upload; this event only sets a type.
        EventReporter.sendEvent(null, EventBuilder.create().setType("media_show"), null)
        // Destructuring takes the first two uploads in send order. It throws if fewer than two
        // were logged.
        val (fill, show) = uploaded()

        assertEquals("media_fill", fill.getString("type"))
        assertEquals("pangle", fill.getString("adn_name"))
        // req_id joins the link id and the mediation rit with an underscore: "L1" + "_" + "R9"
        // gives "L1_R9".
        assertEquals("L1_R9", fill.getString("req_id"))
        assertEquals(120, fill.getInt("duration"))
        assertEquals(1, fill.getInt("result"))
        assertEquals("home", fill.getString("scene"))
        assertTrue(fill.getBoolean("if_use_new_loglib"))
        // eventIndex goes up by one for each uploaded event, so the show event's index is the
        // fill's plus 1.
        assertEquals(fill.getLong("eventIndex") + 1, show.getLong("eventIndex"))
        assertFalse(fill.getString("event_id").isEmpty())
        // Every event carries the same session id, taken from EventRequest.sessionId.
        assertEquals(EventRequest.sessionId, show.getString("msdk_session_id"))
        // event_extra is a JSON string nested inside the event, so it is parsed a second time to
        // read config_source.
        assertEquals(0, JSONObject(fill.getString("event_extra")).getInt("config_source"))
        // Fields the builder never set, such as duration here, are left out rather than written as
        // defaults.
        assertFalse(show.has("duration"))
    }

    @Test
    fun fillParamsAndTheEventTypeDecideWhichFieldsAreReported() {
        val request = MediationRequestInfo().apply {
            linkId = "L1"; primeRit = "P1"; scenario = "home"
            // The waterfall floor is 0.0 and the adn floor is 0.5. Only the floor above 0 is
            // expected in the output (rit_bidfloor, and no waterfall_bidfloor).
            waterfallConfig.apply { waterfallId = 7; bidFloor = 0.0; isReportWaterfallStats = true; ruleId = "r" }
        }
        val adn = AdnRequestInfo().apply { adnName = "pangle"; mediationRit = "R9"; linkId = "L2"; showSort = 0; bidFloor = 0.5 }
        val response = AdResponseInfo().apply {
            // The response's own adn rit, R8, is what the client request id uses when fillParams
            // gets no adn request (the media_request case).
            reqId = "Q1"; cpm = 1.5; adapterInfo.sdkVersion = "6.5"; adnRequestInfo.mediationRit = "R8"
            // Only the non-empty win callback is expected in the bidding event; the fail callback
            // and the pricing type are not asserted.
            bidInfo = BidInfo().apply { winCallback = "https://win"; failCallback = ""; pricingType = 2 }
        }
        val transparent = JSONObject()
        // putExtra with a null value adds no key. The timestamp of 5 is replaced for this event
        // type, unlike sdk_init below, which keeps it.
        EventBuilder.create().setType("bidding_win_event").fillParams(request, adn, response, null)
            .setTimestamp(5).setDuration(9).putExtra("skipped", null).report(context)
        EventBuilder.create().setType("media_request").fillParams(request, null, response, transparent).report(context)
        EventBuilder.create().setType("sdk_init").setTimestamp(5).report(context)
        EventBuilder.create().setType("total_load_fail").setLinkId("L1").report(context)
        // Four uploads, in the order they were reported.
        val (win, mediaRequest, init, totalFail) = uploaded()

        // The adn's link id, its floor above 0; the response's request id, cpm and sdk version.
        assertEquals("L2", win.getString("link_id"))
        assertEquals(0.5, win.getDouble("rit_bidfloor"), 0.0)
        assertFalse(win.has("waterfall_bidfloor"))
        assertEquals("Q1", win.getString("req_id"))
        // cpm 1.5 and showSort 0 are reported as strings ("1.5" and "0"), not numbers.
        assertEquals("1.5", win.getString("rit_cpm"))
        assertEquals("6.5", win.getString("ad_sdk_version"))
        assertEquals("0", win.getString("show_sort"))
        assertEquals(7, win.getLong("waterfall_id"))
        // client_req_id takes the request's link id "L1" with the adn's rit "R9", while link_id
        // above comes from the adn's own "L2".
        assertEquals("L1_R9", win.getString("client_req_id"))
        assertEquals("https://win", win.getString("win_callback"))
        assertFalse(win.has("fail_callback") || win.has("skipped") || win.has("duration"))
        // A value above 5 shows that the builder's timestamp was replaced at report time for this
        // event.
        assertTrue(win.getLong("timestamp") > 5)

        // Without an adn request the response's rit makes the client request id; no win callback.
        assertEquals("L1_R8", mediaRequest.getString("client_req_id"))
        // With no adn request there is no bid info source, so no win_callback is written.
        assertFalse(mediaRequest.has("win_callback"))
        assertTrue(mediaRequest.has("event_extra") && mediaRequest.has("grouping_params"))
        // A media-level event gets the waterfall's rule id but not its max and min.
        assertEquals("r", transparent.getString("waterfall_rule_id"))
        assertFalse(transparent.has("waterfall_max"))

        // sdk_init keeps the timestamp the builder set.
        assertEquals(5, init.getLong("timestamp"))
        // A link id with no mediation rit yields no req_id.
        assertFalse(totalFail.has("req_id"))
    }
}
