/*
 * Gives a shared UNKNOWN instance with preset name "unknown" and forProcessing set to false.
 */
package unnamed;

public final class UnknownFormatInfo extends FormatInfoBase {
    public static final UnknownFormatInfo UNKNOWN = new UnknownFormatInfo("unknown", false);

    public UnknownFormatInfo(String presetName, boolean forProcessing) {
        super(presetName, forProcessing);
    }
}
