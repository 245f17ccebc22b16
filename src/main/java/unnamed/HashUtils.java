package unnamed;

/**
 * Outlined log helpers of the shrunk build: a Pangle mediation log line of one ad slot is its
 * slot prefix followed by the message.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Writes the slot's line to the log under the tag. */
    public static void C(String slotId, String message, String tag, StringBuilder builder) {
        D(slotId, message, builder);
        com.bytedance.sdk.openadsdk.mediation.QF.sy.QF.WKc(tag, builder.toString());
    }

    /** Starts the slot's line in the builder; the caller adds to it and logs it. */
    public static void D(String slotId, String message, StringBuilder builder) {
        builder.append(com.bytedance.sdk.openadsdk.mediation.QF.sy.sy.QF(slotId));
        builder.append(message);
    }
}
