/*
 * Gate and dispatcher for analytics events. sendEvent drops events while events are disabled in
 * MediationGlobal or before markInitialized has run. Otherwise it copies params into JSON, tags
 * the event with a running index and a fresh event_id, and leaves JSON building and queueing to
 * the event executor. markInitialized must be called for any event to pass.
 */
package com.bytedance.sdk.openadsdk.mediation.event;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.event.upload.EventUploader;
import com.bytedance.sdk.openadsdk.mediation.log.task.BaseLogTask;
import com.bytedance.sdk.openadsdk.mediation.log.task.EventLogTask;
import com.bytedance.sdk.openadsdk.mediation.runtime.MediationGlobal;
import com.bytedance.sdk.openadsdk.mediation.thread.pool.ThreadPools;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在 {@link #markInitialized()} 之前调用时，event 会被直接丢弃
 */
public class EventReporter {
            /**
             * Process-wide counter starting at 0; getAndIncrement gives each accepted event a
             * distinct, increasing eventIndex, and events dropped earlier don't use up a number.
             */
            private static final AtomicLong eventIndex = new AtomicLong(0);
            private static volatile int logLevel = 1;
            private static volatile boolean debugMode = false;
            private static volatile boolean logEnabled = true;

            /**
             * volatile so that markInitialized on one thread is seen by sendEvent on others;
             * nothing here resets it to false.
             */
            private static volatile boolean initialized;

    public static void sendEvent(final Context context, final EventBuilder builder, Map<String, Object> params) {

                if(!MediationGlobal.getInstance().isEventEnabled()) {
                    return;
                }

                if (!initialized) {
                    Log.d("PAGMediationSDK", "--==-- event The sdk has not been initialized yet");
                    // 数据丢弃
                    return;
                }


                // A null context falls back to the global one captured by MediationGlobal.
                final Context eventContext = (context == null) ? MediationGlobal.getContext() : context;

                final JSONObject paramsJson = new JSONObject();
                try {
                    if (params != null) {
                        Set<Map.Entry<String, Object>> paramsEntrySet = params.entrySet();
                        for (Map.Entry<String, Object> entry : paramsEntrySet) {
                            paramsJson.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Written after params, so they replace any params keys of the same name. A
                    // JSONException while copying skips the remaining entries and these two keys
                    // as well.
                    paramsJson.put("eventIndex", eventIndex.getAndIncrement());
                    paramsJson.put("if_use_new_loglib", true);
                } catch (JSONException e) {
                    // ignore
                }
                // Set on the caller's thread before dispatch, so the id is already in the builder
                // when the executor builds the JSON. A null builder is still passed on to
                // EventRequest.
                if (builder != null){
                    builder.putExtra("event_id", UUID.randomUUID().toString());
                }

                // Same EventRequest and EventLogTask steps as EventBuilder.report, but run off the
                // caller's thread and with params merged through EventRequest.buildJson.
                ThreadPools.getEventExecutor().execute(new Runnable() {
            @Override
                    public void run() {
                        JSONObject eventJson = EventRequest.buildJson(eventContext, builder, paramsJson);
                        EventRequest eventRequest = EventRequest.create(eventContext, builder, eventJson);
                        BaseLogTask instance = new EventLogTask(eventRequest.id, eventRequest);
                        instance.setPriority((byte) 3);
                        instance.setChannel((byte) 2);
                        EventUploader.submit(instance);
                    }
                });
            }

    public static void markInitialized() {
                initialized = true;
            }

    /**
     * Values other than 0 and 1 are replaced by 0, e.g. 5 becomes 0; both checks read the value
     * just written.
     */
    public static void setLogLevel(int logLevel) {
                EventReporter.logLevel = logLevel;
                if (logLevel != 1 && EventReporter.logLevel != 0) {
                    EventReporter.logLevel = 0;
                }
            }
}
