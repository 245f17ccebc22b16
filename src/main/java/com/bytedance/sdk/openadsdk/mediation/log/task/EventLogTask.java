package com.bytedance.sdk.openadsdk.mediation.log.task;

import com.bytedance.sdk.openadsdk.mediation.event.EventRequest;

/** The log record of one mediation event: its JSON is what is uploaded. */
public class EventLogTask extends BaseLogTask {

    private final String id;
    private final EventRequest request;

    public EventLogTask(String id, EventRequest request) {
        this.id = id;
        this.request = request;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        return request.getJson().toString();
    }
}
