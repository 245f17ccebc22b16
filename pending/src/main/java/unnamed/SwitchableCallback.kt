/*
 * Adapts one object to many callback interfaces: each method casts the two captured values,
 * receiver and argument, to the types that callback needs and either forwards to a helper or does
 * the work inline. Several methods branch on kind, so the kind given at construction must match
 * the interface method later called; a mismatch fails with ClassCastException only when the
 * callback fires. The largest inline paths are the SQLite work in applyToDatabase and the
 * track-suitability pass in create. Every field is a val, so an instance holds no mutable state of
 * its own; the mutation happens in the objects it casts and calls.
 */
package unnamed

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.util.Log
import androidx.camera.core.processing.util.GLUtils
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.api.gax.grpc.GrpcLoggingInterceptor
import com.google.api.gax.logging.LoggingUtils
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog
import java.io.File
import java.nio.file.Path
import java.time.chrono.ChronoZonedDateTime
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.function.Supplier
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import org.apache.commons.io.FileUtils
import org.apache.commons.io.filefilter.AgeFileFilter
import org.apache.commons.io.filefilter.EmptyFileFilter
import org.apache.commons.io.filefilter.HiddenFileFilter
import org.apache.commons.io.function.IOBiConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOQuadFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriConsumer
import org.apache.commons.io.function.IOTriFunction

/**
 * kind selects the branch in methods that serve more than one role; methods that ignore kind still
 * expect receiver and argument of one fixed pair of types.
 */
class SwitchableCallback(
  val kind: Int,
  val receiver: Any?,
  val argument: Any?,
) : IOSupplier<Any?>, AsyncTransform, Continuation<Any?, Any?>, ListenerFlagsAction, ListenerAction,
  CancelListener, InputInfoListener, TrackInfoFactory, OnCompleteListener<Any?>,
  LoggingUtils.ThrowingRunnable, ConsentFailureListener, IOBiConsumer<Any?, Any?>,
  IOQuadFunction<Any?, Any?, Any?, Any?, Any?>, IOTriConsumer<Any?, Any?, Any?>,
  IOTriFunction<Any?, Any?, Any?, Any?>, UpdateListener, RequestResultCallback, DatabaseFunction {

  override fun onEventsFinished(listener: Any?, flags: EventFlags) {
    val collector = receiver as PlaybackAnalyticsCollector
    val player = argument as PlayerHandle
    val analyticsListener = listener as PlaybackAnalyticsListener
    // The events bundle pairs the finished flags with the collector's current eventTimes, and the
    // listener must also be a PlaybackMetricsListener or the next cast fails.
    val events = PlaybackEvents(flags, collector.eventTimes)
    (analyticsListener as PlaybackMetricsListener).onEvents(player, events)
  }

  override fun accept(first: Any?, second: Any?) {
    // No kind check: both captured values must be IOBiConsumer instances, and the two inputs pass
    // through unchanged.
    IOBiConsumer.m(receiver as IOBiConsumer<Any?, Any?>, argument as IOBiConsumer<Any?, Any?>, first, second)
  }

  override fun applyToDatabase(input: Any?): Any? {
    val store = receiver as EventStore
    // Kind 28 runs a caller-supplied statement and then prunes events at the attempt threshold;
    // any other kind loads a batch of events for a transport target.
    when (kind) {
      28 -> {
        val sql = argument as String
        val database = input as SQLiteDatabase
        // The supplied statement runs before the count, so its changes are already visible to the
        // count and delete that follow.
        database.compileStatement(sql).execute()
        val cursor: Cursor = database.rawQuery(
          "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
          null
        )
        try {
          while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val transportName = cursor.getString(1)
            // One report per transport_name group, carrying that group's row count.
            store.recordDroppedEvents(count, Reason.MAX_RETRIES_REACHED, transportName)
          }
        } finally {
          // Closed in finally so the cursor is released even if recordDroppedEvents throws.
          cursor.close()
        }
        // Uses the same threshold as the count query, so the rows deleted are the ones just
        // reported, given nothing else writes the table in between.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
      }
      else -> {
        val target = argument as TransportTarget
        val database = input as SQLiteDatabase
        val settings = store.config
        // First fills the batch from the target's own priority, up to loadBatchSize.
        val list = store.loadEvents(database, target, settings.loadBatchSize)
        // Fill the batch with events of the other priorities while room is left
        for (priority in Priority.values()) {
          if (priority != target.priority) {
            // Example: loadBatchSize 100 and 70 events loaded, so 30 more may come from the next
            // priority; if that adds 30, remaining is 0 and the loop stops before later
            // priorities.
            val remaining = settings.loadBatchSize - list.size
            if (remaining <= 0) {
              break
            }
            list.addAll(store.loadEvents(database, target.withPriority(priority), remaining))
          }
        }
        val map = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds the id list from the batch order, for example ids 5, 9 and 12 give "event_id IN
        // (5,9,12)".
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
          builder.append((list[i] as StoredEvent).id)
          if (i < list.size - 1) {
            builder.append(',')
          }
        }
        val builder1 = builder.append(')')
        val cursor: Cursor = database.query(
          "event_metadata", arrayOf("event_id", "name", "value"),
          builder1.toString(), null, null, null, null
        )
        try {
          while (cursor.moveToNext()) {
            val eventId = cursor.getLong(0)
            // One set per event id, created the first time a metadata row for that id appears.
            var set = map[eventId]
            if (set == null) {
              set = HashSet()
              map[eventId] = set
            }
            set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
          }
        } finally {
          cursor.close()
        }
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
          val event = iterator.next() as StoredEvent
          val eventId = event.id
          // Events with no metadata rows keep their loaded object unchanged.
          if (!map.containsKey(eventId)) {
            continue
          }
          val eventBuilder = event.payload.toBuilder()
          for (entry in map[eventId]!!) {
            eventBuilder.addMetadata(entry.key, entry.value)
          }
          val eventTarget = event.target
          val record = eventBuilder.build()
          // Replaces the entry in place, so batch order and each event's id and target stay as
          // loaded while only the payload gains the metadata.
          iterator.set(StoredEvent(eventId, eventTarget, record))
        }
        return list
      }
    }
  }

  override fun onInfoUpdate(info: SurfaceInputInfo) {
    val holder = receiver as SurfaceProcessorHolder
    // YUV is chosen only when the config enables YUV support and this input asked for it;
    // otherwise the default format is used.
    val format = if ((argument as EffectProcessorConfig).yuvSupport.isEnabled() && info.yuvRequested) {
      GLUtils.InputFormat.YUV
    } else {
      GLUtils.InputFormat.DEFAULT
    }
    val renderer = holder.renderer
    // Both checks run before any renderer state is touched.
    GlChecks.checkInitialized(renderer.initialized, true)
    GlChecks.checkGlThread(renderer.glThread)
    // The shader is reactivated only on an actual format change, so repeated updates with the same
    // format do nothing.
    if (renderer.inputFormat != format) {
      renderer.inputFormat = format
      renderer.activateExternalShader(renderer.externalTextureId)
    }
  }

  override fun create(rendererIndex: Int, group: MediaTrackGroup, supports: IntArray): ImmutableList<Any?> {
    val params = receiver as TrackSelectionParams
    // Kind 11 builds video choices with a pixel limit; any other kind builds text choices with no
    // filtering.
    when (kind) {
      11 -> {
        val mixedSupport = (argument as IntArray)[rendererIndex]
        val width = params.viewportWidth
        val height = params.viewportHeight
        val orientationMayChange = params.viewportOrientationMayChange
        var maxPixels: Int
        // A viewport dimension of Int.MAX_VALUE means no limit, so maxPixels stays Int.MAX_VALUE
        // and every track counts as suitable.
        if (width != Int.MAX_VALUE && height != Int.MAX_VALUE) {
          maxPixels = Int.MAX_VALUE
          for (trackIndex in 0 until group.length) {
            val format = group.formats[trackIndex]
            val s = format.s
            val t = format.t
            if (s > 0 && t > 0) {
              val viewHeight: Int
              val viewWidth: Int
              // Swaps the viewport sides when orientation may change and the format's landscape
              // shape differs from the viewport's.
              if (orientationMayChange && (s > t) != (width > height)) {
                viewHeight = width
                viewWidth = height
              } else {
                viewWidth = width
                viewHeight = height
              }
              // Example: format 1920x1080 and viewport 1280x720 give 1382400 for both products, so
              // the point is (1280, divideRoundUp(1382400, 1920)) = (1280, 720).
              val scaledWidth = s * viewHeight
              val scaledHeight = t * viewWidth
              val point = if (scaledWidth >= scaledHeight) {
                Point(viewWidth, MediaMath.divideRoundUp(scaledHeight, s))
              } else {
                Point(MediaMath.divideRoundUp(scaledWidth, t), viewHeight)
              }
              val formatWidth = format.s
              val pixels = formatWidth * t
              // Continuing the example, 1920 >= (1280*0.98).toInt() = 1254 and 1080 >= 705, so
              // maxPixels becomes 2073600; the result is the smallest pixel count among formats
              // that reach these bounds.
              if (formatWidth >= (point.x * 0.98f).toInt() && t >= (point.y * 0.98f).toInt() && pixels < maxPixels) {
                maxPixels = pixels
              }
            }
          }
        } else {
          maxPixels = Int.MAX_VALUE
        }
        val builder = ImmutableList.builder<Any?>()
        for (trackIndex in 0 until group.length) {
          val format = group.formats[trackIndex]
          val s = format.s
          // -1 marks a format with an unknown dimension; under a limit such a track is never
          // suitable.
          val pixelCount = if (s != -1 && format.t != -1) s * format.t else -1
          // Example with maxPixels 2073600: a 1920x1080 track (2073600) is suitable, a 3840x2160
          // track (8294400) is not.
          val suitable = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
          builder.add(VideoTrackChoice(rendererIndex, group, trackIndex, params, supports[trackIndex], mixedSupport, suitable))
        }
        return builder.build()
      }
      else -> {
        // The language may be null and is passed to each text choice as is.
        val language = argument as String?
        val builder = ImmutableList.builder<Any?>()
        for (trackIndex in 0 until group.length) {
          builder.add(TextTrackChoice(rendererIndex, group, trackIndex, params, supports[trackIndex], language))
        }
        return builder.build()
      }
    }
  }

  override fun onResult(allGranted: Boolean, grantedList: ArrayList<*>, deniedList: ArrayList<*>) {
    val onAllGranted = receiver as GrantedAction
    val onPartialGrant = argument as PartialGrantAction
    // All granted runs only the receiver's action; otherwise only the argument's action runs, with
    // the granted list.
    if (allGranted) {
      onAllGranted.invoke()
      return
    }
    onPartialGrant.invoke(grantedList)
  }

  /**
   * Kinds 0, 13, 15, 17 and 20 each pick one helper; every other kind falls through to
   * IOFunction.j.
   */
  override fun get(): Any? = when (kind) {
    0 -> AgeFileFilter.a(receiver as AgeFileFilter, argument as Path)
    13 -> EmptyFileFilter.a(receiver as EmptyFileFilter, argument as Path)
    15 -> FileUtils.e(receiver as File, argument as ChronoZonedDateTime<*>)
    17 -> HiddenFileFilter.a(receiver as HiddenFileFilter, argument as Path)
    20 -> IOFunction.n(receiver as IOFunction<Any?, Any?>, argument as IOSupplier<Any?>)
    else -> IOFunction.j(receiver as IOFunction<Any?, Any?>, argument as Supplier<Any?>)
  }

  override fun invoke(listener: Any?) {
    val eventTime = receiver as PlaybackEventTime
    val loadData = argument as LoadData
    val metricsListener = listener as PlaybackMetricsListener
    val periodId = eventTime.periodId
    // Without a period id nothing is recorded.
    if (periodId != null) {
      val format = loadData.trackFormat
      val sessionId = metricsListener.sessionManager.getSessionId(eventTime.timeline, periodId)
      val update = SwitchableHolder(24, format, sessionId)
      // Track types 0 and 2 both set the pending video format; types other than 0 to 3 are
      // ignored.
      when (loadData.trackType) {
        0, 2 -> metricsListener.pendingVideoFormat = update
        1 -> metricsListener.pendingAudioFormat = update
        3 -> metricsListener.pendingTextFormat = update
      }
    }
  }

  override fun onUpdate(event: UpdateEvent) {
    (argument as UpdateListener).onUpdate(receiver as ForwardedUpdate)
  }

  override fun onCancel() {
    val animator = receiver as Animator
    val operation = argument as androidx.fragment.app.z
    // The animator is ended before the log check, so it ends whether or not the message is
    // written.
    animator.end()
    if (androidx.fragment.app.u.H(2)) {
      Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
    }
  }

  override fun onComplete(task: Task<Any?>) {
    // Kind 14 completes the intent service task; every other kind is treated as a review-request
    // completion.
    when (kind) {
      14 -> EnhancedIntentService.b(receiver as EnhancedIntentService, argument as Intent, task)
      else -> RatingAppDialog.onReviewRequestComplete(
        receiver as Activity,
        argument as com.google.android.play.core.review.b,
        task
      )
    }
  }

  override fun onConsentInfoUpdateFailure(error: ConsentError) {
    val handled = receiver as BooleanRef
    val callbackRef = argument as ObjectRef<Any?>
    SdkLogHelper.instance.showLogSdk("requestCMPForm", LogMessageProvider(24))
    com.dortalor.sdk.ik_sdk.d0.b.a("cmp_track", Pair("action", "no_need"))
    // Marks the request as handled before the callback runs.
    handled.element = true
    val callback = callbackRef.element as BooleanCallback?
    callback?.invoke(true)
    // Clearing the reference means a later failure through the same ref finds null and invokes
    // nothing.
    callbackRef.element = null
  }

  override fun run() {
    GrpcLoggingInterceptor.a(receiver as InterceptedCall, argument as HashMap<*, *>)
  }

  /**
   * Kinds 4 and 5 go to the fetch handler with a Date or a map; every other kind goes to the
   * realtime client.
   */
  override fun then(task: Task<Any?>): Any? = when (kind) {
    4 -> ConfigFetchHandler.c(receiver as ConfigFetchHandler, argument as Date, task)
    5 -> ConfigFetchHandler.d(receiver as ConfigFetchHandler, argument as HashMap<*, *>, task)
    else -> ConfigRealtimeHttpClient.a(receiver as ConfigRealtimeHttpClient, argument as Task<*>, task)
  }

  override fun accept(first: Any?, second: Any?, third: Any?) {
    // Like the two-argument accept, both captured values must be IOTriConsumer instances.
    IOTriConsumer.i(
      receiver as IOTriConsumer<Any?, Any?, Any?>,
      argument as IOTriConsumer<Any?, Any?, Any?>,
      first, second, third
    )
  }

  override fun apply(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
    // The receiver is the four-argument function and the argument an IOFunction, both passed with
    // the inputs to IOQuadFunction.h.
    return IOQuadFunction.h(
      receiver as IOQuadFunction<Any?, Any?, Any?, Any?, Any?>,
      argument as IOFunction<Any?, Any?>,
      first, second, third, fourth
    )
  }

  override fun apply(first: Any?, second: Any?, third: Any?): Any? {
    // Same pairing as the four-argument form, with a three-argument function.
    return IOTriFunction.p(
      receiver as IOTriFunction<Any?, Any?, Any?, Any?>,
      argument as IOFunction<Any?, Any?>,
      first, second, third
    )
  }

  override fun apply(input: Any?): ListenableFuture<*> = when (kind) {
    // Kind 1 calls the session and completion methods in this order and returns the session's
    // future from m().
    1 -> {
      val session = receiver as androidx.camera.camera2.internal.m
      val completion: CompletionTask = argument as QueuedCompletionTask
      session.b()
      completion.a()
      session.m()
    }
    else -> {
      val retryScheduler = receiver as RetryScheduler
      val connectionTask = argument as ConnectionTask
      val scheduler = retryScheduler.scheduler
      // Any other kind wraps the connection task in a DelayedFutureTask on the retry scheduler's
      // scheduler and returns the future from FutureFactory.fromResolver.
      FutureFactory.fromResolver(DelayedFutureTask(connectionTask, scheduler, 3000L, 1))
    }
  }
}
