package com.bytedance.sdk.openadsdk.mediation.event;

import android.content.Context;

import java.util.Iterator;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One mediation event ready for upload: its id and its JSON. The JSON of an event is the
 * builder's fields with the caller's params on top; sessionId names this process's session.
 */
public class EventRequest {

    public static final String sessionId = UUID.randomUUID().toString();

    public final String id;
    private final JSONObject json;

    private EventRequest(String id, JSONObject json) {
        this.id = id;
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    /** A null builder gives the params alone. */
    public static JSONObject buildJson(Context context, EventBuilder builder, JSONObject params) {
        JSONObject json = builder != null ? builder.buildEventJson(context) : new JSONObject();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    json.putOpt(key, params.opt(key));
                } catch (JSONException e) {
                    // ignore
                }
            }
        }
        return json;
    }

    /** The event's id is its event_id when it has one. */
    public static EventRequest create(Context context, EventBuilder builder, JSONObject json) {
        JSONObject eventJson = json != null ? json : new JSONObject();
        String eventId = eventJson.optString("event_id");
        return new EventRequest(eventId.isEmpty() ? UUID.randomUUID().toString() : eventId, eventJson);
    }
}
