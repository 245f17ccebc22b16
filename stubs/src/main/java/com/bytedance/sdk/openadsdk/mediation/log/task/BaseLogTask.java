// Stand-in for the Pangle mediation SDK (not served by any registry): one log record waiting for
// upload, with its priority and channel.
package com.bytedance.sdk.openadsdk.mediation.log.task;

public abstract class BaseLogTask {
    private byte priority;
    private byte channel;

    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public byte getPriority() {
        return priority;
    }

    public void setChannel(byte channel) {
        this.channel = channel;
    }

    public byte getChannel() {
        return channel;
    }

    /** The id of the record. */
    public abstract String getId();

    /** The text that is uploaded. */
    public abstract String getContent();
}
